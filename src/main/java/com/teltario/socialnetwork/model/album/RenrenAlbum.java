package com.teltario.socialnetwork.model.album;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

/**
 * @hide
 * Renren Album model.
 * This model is used to present Renren Album.
 *
 */
public class RenrenAlbum extends SocialNetworkAlbum {
    /**
     * Renren album visibility setting.
     */
    public enum AlbumVisibility {
        /** 
         * Visible to all.
         */
        ALL, 
        /** 
         * Visible to users in the same city.
         */
        SAME_CITY, 
        /** 
         * Visible to friends.
         */
        FRIENDS, 
        /** 
         * Visible to me only.
         */
        ME
    }

    /**
     * Whether the album is protected by a password.
     */
    protected boolean mHasPassword;
    
    /**
     * Visibility of the album.
     */
    protected AlbumVisibility mVisibility;
    
    /**
     * Default constructor.
     * @hide
     */
    public RenrenAlbum() {
        // Only this constructor assigns the source value; the other constructors rely on the
        // superclass.
        super();
        // Renren source
        mSource = SocialNetworkSource.RENREN;
    }

    /**
     * Creates a RenrenAlbum from a cursor.
     *
     * @param cursor Cursor to read the RenrenAlbum from.
     * @hide
     */
    public RenrenAlbum(final Cursor cursor) {
        // Neither the password flag nor the visibility is read from the cursor; they stay false
        // and null.
        super(cursor);
    }

    /**
     * Creator to create RenrenAlbum object from Parcel. Required by Parcelable.
     *
     * @hide
     */
    public static final Parcelable.Creator<RenrenAlbum> CREATOR =
            new Creator<RenrenAlbum>() {

                @Override
                public RenrenAlbum createFromParcel(final Parcel source) {
                    return new RenrenAlbum(source);
                }

                @Override
                public RenrenAlbum[] newArray(final int size) {
                    return new RenrenAlbum[size];
                }

            };

    /**
     * Constructs RenrenAlbum from a parcel.
     *
     * @param in Parcel to construct the RenrenAlbum from.
     * @hide
     */
    public RenrenAlbum(final Parcel in) {
        // Visibility is not read from the parcel, so it is null on a copy made this way; the
        // password flag follows the base fields.
        super(in);
        // The password flag is stored as 1 or 0.
        byte hasPasswordInInt = in.readByte();
        // Any byte other than 1 reads as no password.
        if (hasPasswordInInt == 1) {
            this.mHasPassword = true;
        } else {
            this.mHasPassword = false;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Album to a parcel.
     *
     * @param out Parcel to which the Album is written.
     * @param flags control flags.
     * See {@link android.os.Parcelable#writeToParcel(android.os.Parcel, int)}
     * @hide
     */
    public void writeToParcel(final Parcel out, final int flags) {
        // Only the password flag follows the base fields; mVisibility is not written.
        super.writeToParcel(out, flags);
        // The password flag is stored as 1 or 0.
        if (mHasPassword) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
        }
    }

    /**
     * Sets has password.
     *
     * @param hasPassword Has password.
     * @hide
     */
    public void setHasPassword(final boolean hasPassword) {
        this.mHasPassword = hasPassword;
    }

    /**
     * Gets if the album has password.
     *
     * @return If the album has password.
     * @hide
     */
    public boolean getHasPassword() {
        // False unless set, or read as 1 from a parcel.
        return mHasPassword;
    }
    
    /**
     * Set Visibility.
     *
     * @param visibility AlbumVisibility.
     * @hide
     */
    public void setVisibility(final AlbumVisibility visibility) {
        // Null is accepted; it is also the value before any call, since the field has no default.
        this.mVisibility = visibility;
    }

    /**
     * Get Visibility.
     *
     * @return AlbumVisibility.
     * @hide
     */
    public AlbumVisibility getVisibility() {
        return mVisibility;
    }
}
