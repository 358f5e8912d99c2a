/*
 * Gives SinaUser a distinct type without adding fields. Each constructor and writeToParcel
 * forwards to SinaUser, and its own CREATOR makes a Parcel rebuild the object as DetailSinaUser.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailSinaUser extends SinaUser {

    /**
     * Calls SinaUser's no-argument constructor implicitly and sets nothing here.
     */
    public DetailSinaUser() {
    }

    public DetailSinaUser(Cursor cursor) {
        super(cursor);
    }
    
    public DetailSinaUser(Parcel in) {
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
     * Needed so that objects written as this type come back from a Parcel as DetailSinaUser and
     * not as the superclass.
     */
    public static final Parcelable.Creator<DetailSinaUser> CREATOR =
            new Parcelable.Creator<DetailSinaUser>() {

                @Override
                public DetailSinaUser[] newArray(int size) {
                    return new DetailSinaUser[size];
                }

                @Override
                public DetailSinaUser createFromParcel(Parcel source) {
                    return new DetailSinaUser(source);
                }

            };
}
