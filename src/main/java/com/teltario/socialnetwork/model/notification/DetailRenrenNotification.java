/*
 * Renren notification extended with its id, the referenced object id and a type string for that
 * object. The three strings are appended to the Parcel after RenrenNotification's data in the
 * order type, id, object id, and the Parcel constructor reads them in that order. Swapping either
 * side would put the type into the id field.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailRenrenNotification extends RenrenNotification {

	/**
	 * Read through getObjectType and set through setObjectRRType; nothing here checks its format.
	 */
	protected String mObjectRRType;

	public DetailRenrenNotification(Parcel source) {
		super(source);
		mObjectRRType = source.readString();
		mId = source.readString();
		mObjectId = source.readString();
	}

	public DetailRenrenNotification() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mObjectRRType);
		dest.writeString(mId);
		dest.writeString(mObjectId);
	}

	public static final Parcelable.Creator<DetailRenrenNotification> CREATOR = new Parcelable.Creator<DetailRenrenNotification>() {
		@Override
		public DetailRenrenNotification[] newArray(int size) {
			return new DetailRenrenNotification[size];
		}

		@Override
		public DetailRenrenNotification createFromParcel(Parcel source) {
			return new DetailRenrenNotification(source);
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

	public void setObjectRRType(String typeId) {
		mObjectRRType = typeId;
	}

	public String getObjectType() {
		return mObjectRRType;
	}

}
