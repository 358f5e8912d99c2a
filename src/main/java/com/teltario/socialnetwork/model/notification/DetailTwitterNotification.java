/*
 * Twitter notification extended with its notification id and the id of the object it refers to,
 * plus setters for both. The two strings are appended after TwitterNotification's Parcel data, and
 * the Parcel constructor reads them back in that order.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailTwitterNotification extends TwitterNotification {

	public DetailTwitterNotification(Parcel source) {
		super(source);
		mId = source.readString();
		mObjectId = source.readString();
	}

	/**
	 * Any defaults, such as the source, come from the implicit TwitterNotification() call.
	 */
	public DetailTwitterNotification() {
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

	public static final Parcelable.Creator<DetailTwitterNotification> CREATOR = new Parcelable.Creator<DetailTwitterNotification>() {
		@Override
		public DetailTwitterNotification[] newArray(int size) {
			return new DetailTwitterNotification[size];
		}

		@Override
		public DetailTwitterNotification createFromParcel(Parcel source) {
			return new DetailTwitterNotification(source);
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
