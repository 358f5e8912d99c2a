package com.teltario.socialnetwork.model.album;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

/** @hide */
public class FlickrAlbum extends SocialNetworkAlbum {

    /**
     * Default constructor.
     * @hide
     */
    public FlickrAlbum() {
        // Only this constructor assigns the source; the cursor and parcel constructors rely on the
        // superclass.
        super();
        // Flickr source
        mSource = SocialNetworkSource.FLICKR;
    }

    /**
     * Creates a FlickrAlbum from a cursor.
     *
     * @param cursor Cursor to read the FlickrAlbum from.
     * @hide
     */
    public FlickrAlbum(final Cursor cursor) {
        // Reads only the shared album columns.
        super(cursor);
    }

    /**
     * Creator to create FlickrAlbum object from Parcel. Required by Parcelable.
     *
     * @hide
     */
    public static final Parcelable.Creator<FlickrAlbum> CREATOR =
            new Creator<FlickrAlbum>() {

                @Override
                public FlickrAlbum createFromParcel(final Parcel source) {
                    return new FlickrAlbum(source);
                }

                @Override
                public FlickrAlbum[] newArray(final int size) {
                    return new FlickrAlbum[size];
                }

            };

    /**
     * Constructs FlickrAlbum from a parcel.
     *
     * @param in Parcel to construct the FlickrAlbum from.
     * @hide
     */
    public FlickrAlbum(final Parcel in) {
        // Flickr adds no fields, so the parcel layout is exactly the base album layout.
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
        // Nothing is appended here; DetailFlickrAlbum adds its id right after these base fields.
        super.writeToParcel(out, flags);
    }

}
