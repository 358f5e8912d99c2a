package com.teltario.socialnetwork.model.album;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

/**
 * @hide
 * Picasa Album model.
 * This model is used to present Picasa Album
 */
public class PicasaAlbum extends SocialNetworkAlbum {
    /**
     * Picasa Album type.
     */
    public enum PicasaAlbumType {
        /** Unknown Type */
        UNKNOWN, 
        /** Normal Type */
        NORMAL, 
        /** Buzz Type */
        BUZZ, 
        /** Instant Upload Type */
        INSTANT_UPLOAD, 
        /** Profile Photos Type */
        PROFILE_PHOTOS
    }
    /** Picasa Album Type */
    private PicasaAlbumType mType;

    /**
     * Default constructor.
     * @hide
     */
    public PicasaAlbum() {
        // Only this constructor assigns the source value.
        super();
        // Picasa source
        mSource = SocialNetworkSource.PICASA;
    }

    /**
     * Creates a PicasaAlbum from a cursor.
     *
     * @param cursor Cursor to read the PicasaAlbum from.
     * @hide
     */
    public PicasaAlbum(final Cursor cursor) {
        // Cursor rows give no album type, so mType stays null until setType is called.
        super(cursor);
    }

    /**
     * Creator to create PicasaAlbum object from Parcel. Required by Parcelable.
     *
     * @hide
     */
    public static final Parcelable.Creator<PicasaAlbum> CREATOR =
            new Creator<PicasaAlbum>() {

                @Override
                public PicasaAlbum createFromParcel(final Parcel source) {
                    return new PicasaAlbum(source);
                }

                @Override
                public PicasaAlbum[] newArray(final int size) {
                    return new PicasaAlbum[size];
                }

            };

    /**
     * Constructs PicasaAlbum from a parcel.
     *
     * @param in
     *            Parcel to construct the Album from.
     * @hide
     */

    public PicasaAlbum(final Parcel in) {
        // The type is not read from the parcel, so getType returns null on a copy made this way.
        super(in);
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
        // Only the base fields are written and mType is left out; DetailPicasaAlbum appends its id
        // directly after them.
        super.writeToParcel(out, flags);
    }

    /**
     * Set Album Type.
     * @param type PicasaAlbumType
     * @hide
     */
    public void setType(final PicasaAlbumType type) {
        // Null is accepted, and it is also what getType returns when no type was ever set.
        mType = type;   
    }
    
    /**
     * Get Album Type.
     * @return PicasaAlbumType
     * @hide
     */
    public PicasaAlbumType getType() {
        return mType;
    }
}
