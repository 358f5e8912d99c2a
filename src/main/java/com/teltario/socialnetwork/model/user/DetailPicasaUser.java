/*
 * Gives PicasaUser a distinct type without adding fields. Each constructor and writeToParcel
 * forwards to PicasaUser, and its own CREATOR rebuilds the object from a Parcel as
 * DetailPicasaUser.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailPicasaUser extends PicasaUser {

	/**
	 * Calls PicasaUser's no-argument constructor implicitly and sets nothing here.
	 */
	public DetailPicasaUser() {
	}
	
    public DetailPicasaUser(Cursor cursor) {
        super(cursor);
    }

	public DetailPicasaUser(Parcel in) {
		super(in);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}
	
	/**
	 * Rebuilds through the Parcel constructor so the result keeps this subtype.
	 */
	public static final Parcelable.Creator<DetailPicasaUser> CREATOR =
			new Parcelable.Creator<DetailPicasaUser>() {

				@Override
				public DetailPicasaUser[] newArray(int size) {
					return new DetailPicasaUser[size];
				}

				@Override
				public DetailPicasaUser createFromParcel(Parcel source) {
					return new DetailPicasaUser(source);
				}

			};

}
