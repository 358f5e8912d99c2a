/*
 * Holds a FLICKR user with friend, family and contact flags. The Parcel and Cursor constructors
 * and writeToParcel only forward to SocialNetworkUser, so the three flags are carried by neither
 * path. A rebuilt user therefore has all three flags false until their setters are called.
 * DetailFlickrUser extends this class and reaches the source setting through the no-argument
 * constructor.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class FlickrUser extends SocialNetworkUser {

    /**
     * The three flags live only in memory; they start false and change only through their setters.
     */
    protected boolean mIsFriend;
    protected boolean mIsFamily;
    protected boolean mIsContact;

    public FlickrUser() {
        // Passes the simple name "FlickrUser"; DetailFlickrUser's no-argument constructor also
        // ends up here through its implicit super() call.
        this(FlickrUser.class.getSimpleName());
    }

    public FlickrUser(String className) {
        super(className);
        // Only this constructor path sets the source to FLICKR; the Parcel and Cursor constructors
        // do not set it in this class.
        mSource = SocialNetworkSource.FLICKR;
    }

    public FlickrUser(Cursor cursor) {
        super(cursor);
    }

    public FlickrUser(Parcel in) {
        // Reads only superclass fields, so the three flags are false on the rebuilt object.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not written, which matches the Parcel constructor reading nothing beyond
        // the superclass.
        super.writeToParcel(dest, flags);
    }

    /**
     * Returns false unless setIsFriend(true) was called on this instance, even for users rebuilt
     * from a Parcel or Cursor.
     */
    public boolean getIsFriend() {
        return mIsFriend;
    }

    public void setIsFriend(boolean value) {
        mIsFriend = value;
    }

    public boolean getIsFamily() {
        return mIsFamily;
    }

    public void setIsFamily(boolean value) {
        mIsFamily = value;
    }

    public boolean getIsContact() {
        return mIsContact;
    }

    public void setIsContact(boolean value) {
        mIsContact = value;
    }

    /**
     * Rebuilds through the Parcel constructor, so the result is a FlickrUser with its flags
     * cleared.
     */
    public static final Parcelable.Creator<FlickrUser> CREATOR =
            new Parcelable.Creator<FlickrUser>() {

                @Override
                public FlickrUser[] newArray(int size) {
                    return new FlickrUser[size];
                }

                @Override
                public FlickrUser createFromParcel(Parcel source) {
                    return new FlickrUser(source);
                }

            };
}
