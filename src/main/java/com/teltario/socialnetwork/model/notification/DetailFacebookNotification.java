/*
 * Facebook notification that also carries its own id and the id of the object it refers to. It
 * adds a setter for the id, which the base class only reads. Both strings are appended to the
 * Parcel after all of FacebookNotification's fields, and the Parcel constructor reads them back in
 * that same order.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailFacebookNotification extends FacebookNotification {

	public DetailFacebookNotification(Parcel source) {
		super(source);
		mId = source.readString();
		mObjectId = source.readString();
	}

	/**
	 * Relies on the implicit FacebookNotification() call, which sets the source to FACEBOOK.
	 */
	public DetailFacebookNotification() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mId);
		dest.writeString(mObjectId);
	}

	public static final Parcelable.Creator<DetailFacebookNotification> CREATOR = new Parcelable.Creator<DetailFacebookNotification>() {
		@Override
		public DetailFacebookNotification[] newArray(int size) {
			return new DetailFacebookNotification[size];
		}

		@Override
		public DetailFacebookNotification createFromParcel(Parcel source) {
			return new DetailFacebookNotification(source);
		}
	};

	public void setId(String notificaitonId) {
		mId = notificaitonId;
	}

	public void setObjectId(String objectId) {
		mObjectId = objectId;
	}

	public String getObjectId() {
		return mObjectId;
	}
}
