package com.teltario.socialnetwork.model.album;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Facebook album that also carries its id through a parcel, which the base album layout leaves
 * out.
 */
public class DetailFacebookAlbum extends FacebookAlbum {

    /**
     * Default constructor.
     *
     * @hide
     */
    public DetailFacebookAlbum() {
    }

    public DetailFacebookAlbum(final Cursor cursor) {
        super(cursor);
    }

    /**
     * Creator to create DetailFacebookAlbum object from Parcel. Required by Parcelable.
     *
     * @hide
     */
    public static final Parcelable.Creator<DetailFacebookAlbum> CREATOR =
            new Creator<DetailFacebookAlbum>() {

                @Override
                public DetailFacebookAlbum createFromParcel(final Parcel source) {
                    // Must use this class's parcel constructor, since its layout has a trailing id
                    // that FacebookAlbum's creator would leave unread.
                    return new DetailFacebookAlbum(source);
                }

                @Override
                public DetailFacebookAlbum[] newArray(final int size) {
                    return new DetailFacebookAlbum[size];
                }

            };

    /**
     * Constructs DetailFacebookAlbum from a parcel.
     *
     * @param in Parcel to construct the DetailFacebookAlbum from.
     * @hide
     */
    public DetailFacebookAlbum(final Parcel in) {
        super(in);
        // The id comes last, after every field the superclass reads; this must mirror
        // writeToParcel exactly.
        mId = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the DetailFacebookAlbum to a parcel.
     *
     * @param out Parcel to which the DetailFacebookAlbum is written.
     * @param flags control flags.
     * See {@link android.os.Parcelable#writeToParcel(android.os.Parcel, int)}
     * @hide
     */
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mId);
    }

    /**
     * Sets id.
     *
     * @param id Id to be set.
     * @hide
     */
    public void setId(final String id) {
        this.mId = id;
    }

}
