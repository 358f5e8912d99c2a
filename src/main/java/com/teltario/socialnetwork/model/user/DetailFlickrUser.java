/*
 * Gives FlickrUser a distinct type without adding fields. Each constructor and writeToParcel
 * forwards to FlickrUser, and its own CREATOR lets a Parcel rebuild the object as DetailFlickrUser
 * rather than as FlickrUser.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailFlickrUser extends FlickrUser {

    /**
     * Calls FlickrUser() implicitly, which passes the name "FlickrUser" on and sets the source to
     * FLICKR, so this subclass's own name is not what is handed to the superclass.
     */
    public DetailFlickrUser() {
    }

    public DetailFlickrUser(Cursor cursor) {
        super(cursor);
    }
    
    public DetailFlickrUser(Parcel in) {
        super(in);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing after the superclass fields, so the Parcel constructor needs nothing beyond
        // super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<DetailFlickrUser> CREATOR =
            new Parcelable.Creator<DetailFlickrUser>() {

                @Override
                public DetailFlickrUser[] newArray(int size) {
                    return new DetailFlickrUser[size];
                }

                @Override
                public DetailFlickrUser createFromParcel(Parcel source) {
                    return new DetailFlickrUser(source);
                }

            };
}
