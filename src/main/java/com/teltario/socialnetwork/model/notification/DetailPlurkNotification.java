/*
 * Plurk notification extended with its notification id and the id of the object it refers to, plus
 * setters for both. The two strings go into the Parcel after whatever PlurkNotification writes and
 * are read back in the same order, so the write and read sequences must stay aligned.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailPlurkNotification extends PlurkNotification {

	public DetailPlurkNotification(Parcel source) {
		super(source);
		mId = source.readString();
		mObjectId = source.readString();
	}

	public DetailPlurkNotification() {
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

	public static final Parcelable.Creator<DetailPlurkNotification> CREATOR = new Parcelable.Creator<DetailPlurkNotification>() {
		@Override
		public DetailPlurkNotification[] newArray(int size) {
			return new DetailPlurkNotification[size];
		}

		@Override
		public DetailPlurkNotification createFromParcel(Parcel source) {
			return new DetailPlurkNotification(source);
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
