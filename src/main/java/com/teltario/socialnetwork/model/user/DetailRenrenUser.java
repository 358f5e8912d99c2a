/*
 * Gives RenrenUser a distinct type without adding fields. Each constructor and writeToParcel
 * forwards to RenrenUser, and its own CREATOR rebuilds the object from a Parcel as
 * DetailRenrenUser.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailRenrenUser extends RenrenUser {

	/**
	 * Calls RenrenUser's no-argument constructor implicitly and sets nothing here.
	 */
	public DetailRenrenUser() {
	}
	
	public DetailRenrenUser(Cursor cursor) {
		super(cursor);
	}
	
	public DetailRenrenUser(Parcel in) {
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
	public static final Parcelable.Creator<DetailRenrenUser> CREATOR =
			new Parcelable.Creator<DetailRenrenUser>() {

				@Override
				public DetailRenrenUser[] newArray(int size) {
					return new DetailRenrenUser[size];
				}

				@Override
				public DetailRenrenUser createFromParcel(Parcel source) {
					return new DetailRenrenUser(source);
				}

			};
}
