/*
 * Sina notification extended with its notification id and the id of the object it refers to, plus
 * setters for both. The two strings follow SinaNotification's Parcel data and are read back in the
 * same order.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailSinaNotification extends SinaNotification {

	public DetailSinaNotification(Parcel source) {
		super(source);
		mId = source.readString();
		mObjectId = source.readString();
	}

	/**
	 * Any defaults, such as the source, come from the implicit SinaNotification() call.
	 */
	public DetailSinaNotification() {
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

	public static final Parcelable.Creator<DetailSinaNotification> CREATOR = new Parcelable.Creator<DetailSinaNotification>() {
		@Override
		public DetailSinaNotification[] newArray(int size) {
			return new DetailSinaNotification[size];
		}

		@Override
		public DetailSinaNotification createFromParcel(Parcel source) {
			return new DetailSinaNotification(source);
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
