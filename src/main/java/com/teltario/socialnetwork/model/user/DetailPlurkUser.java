/*
 * Gives PlurkUser a distinct type without adding fields. Each constructor and writeToParcel
 * forwards to PlurkUser, and its own CREATOR rebuilds the object from a Parcel as DetailPlurkUser.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailPlurkUser extends PlurkUser{
	/**
	 * Calls PlurkUser's no-argument constructor implicitly and sets nothing here.
	 */
	public DetailPlurkUser() {
	}
	
    public DetailPlurkUser(Cursor cursor) {
        super(cursor);
    }

	public DetailPlurkUser(Parcel in) {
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
	public static final Parcelable.Creator<DetailPlurkUser> CREATOR =
			new Parcelable.Creator<DetailPlurkUser>() {

				@Override
				public DetailPlurkUser[] newArray(int size) {
					return new DetailPlurkUser[size];
				}

				@Override
				public DetailPlurkUser createFromParcel(Parcel source) {
					return new DetailPlurkUser(source);
				}

			};
}
