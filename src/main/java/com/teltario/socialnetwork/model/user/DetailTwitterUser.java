/*
 * Gives TwitterUser a distinct type without adding fields. Each constructor and writeToParcel
 * forwards to TwitterUser, and its own CREATOR makes a Parcel rebuild the object as
 * DetailTwitterUser.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailTwitterUser extends TwitterUser {

    /**
     * Calls TwitterUser's no-argument constructor implicitly and sets nothing here.
     */
    public DetailTwitterUser() {
    }

    public DetailTwitterUser(Cursor cursor) {
        super(cursor);
    }
    
    public DetailTwitterUser(Parcel in) {
        super(in);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the superclass fields, which is all the Parcel constructor reads back.
        super.writeToParcel(dest, flags);
    }

    
    /**
     * Needed so that objects written as this type come back from a Parcel as DetailTwitterUser and
     * not as the superclass.
     */
    public static final Parcelable.Creator<DetailTwitterUser> CREATOR =
            new Parcelable.Creator<DetailTwitterUser>() {

                @Override
                public DetailTwitterUser[] newArray(int size) {
                    return new DetailTwitterUser[size];
                }

                @Override
                public DetailTwitterUser createFromParcel(Parcel source) {
                    return new DetailTwitterUser(source);
                }

            };
}
