/*
 * Gives TencentUser a distinct type without adding fields. Each constructor and writeToParcel
 * forwards to TencentUser, and its own CREATOR makes a Parcel rebuild the object as
 * DetailTencentUser.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailTencentUser extends TencentUser {

    /**
     * Calls TencentUser's no-argument constructor implicitly and sets nothing here.
     */
    public DetailTencentUser() {
    }
    
    public DetailTencentUser(Cursor cursor) {
        super(cursor);
    }
    
    public DetailTencentUser(Parcel in) {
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
     * Needed so that objects written as this type come back from a Parcel as DetailTencentUser and
     * not as the superclass.
     */
    public static final Parcelable.Creator<DetailTencentUser> CREATOR =
            new Parcelable.Creator<DetailTencentUser>() {

                @Override
                public DetailTencentUser[] newArray(int size) {
                    return new DetailTencentUser[size];
                }

                @Override
                public DetailTencentUser createFromParcel(Parcel source) {
                    return new DetailTencentUser(source);
                }

            };
}
