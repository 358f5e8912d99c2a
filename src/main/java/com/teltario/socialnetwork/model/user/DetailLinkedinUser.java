/*
 * Gives LinkedinUser a distinct type without adding fields. Each constructor and writeToParcel
 * forwards to LinkedinUser, and its own CREATOR makes a Parcel rebuild the object as
 * DetailLinkedinUser.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailLinkedinUser extends LinkedinUser {

    /**
     * Calls LinkedinUser's no-argument constructor implicitly and sets nothing here.
     */
    public DetailLinkedinUser() {
    }

    public DetailLinkedinUser(Cursor cursor) {
        super(cursor);
    }

    public DetailLinkedinUser(Parcel in) {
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
     * Needed so that objects written as this type come back from a Parcel as DetailLinkedinUser
     * and not as the superclass.
     */
    public static final Parcelable.Creator<DetailLinkedinUser> CREATOR =
            new Parcelable.Creator<DetailLinkedinUser>() {

                @Override
                public DetailLinkedinUser[] newArray(int size) {
                    return new DetailLinkedinUser[size];
                }

                @Override
                public DetailLinkedinUser createFromParcel(Parcel source) {
                    return new DetailLinkedinUser(source);
                }

            };
}
