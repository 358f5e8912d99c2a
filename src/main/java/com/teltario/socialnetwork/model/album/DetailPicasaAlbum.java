package com.teltario.socialnetwork.model.album;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Picasa album whose parcel form appends the id to the PicasaAlbum fields.
 */
public class DetailPicasaAlbum extends PicasaAlbum {

    public DetailPicasaAlbum(){
        super();
    }

    public DetailPicasaAlbum(final Cursor cursor) {
        super(cursor);
    }

    /**
     * Creator to create DetailPicasaAlbum object from Parcel. Required by Parcelable.
     *
     * @hide
     */
    public static final Parcelable.Creator<DetailPicasaAlbum> CREATOR =
            new Creator<DetailPicasaAlbum>() {

                @Override
                public DetailPicasaAlbum createFromParcel(final Parcel source) {
                    return new DetailPicasaAlbum(source);
                }

                @Override
                public DetailPicasaAlbum[] newArray(final int size) {
                    return new DetailPicasaAlbum[size];
                }

            };

    /**
     * Constructs DetailPicasaAlbum from a parcel.
     *
     * @param in Parcel to construct the DetailPicasaAlbum from.
     * @hide
     */
    public DetailPicasaAlbum(final Parcel in) {
        super(in);
        // Must be read after super(in) has consumed the inherited fields, in the same position
        // writeToParcel writes it.
        mId = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the DetailPicasaAlbum to a parcel.
     *
     * @param out Parcel to which the DetailPicasaAlbum is written.
     * @param flags control flags.
     * See {@link android.os.Parcelable#writeToParcel(android.os.Parcel, int)}
     *
     */
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        // The base layout has no id, so this trailing string is the only way mId survives a parcel
        // round trip.
        out.writeString(mId);
    }

    /**
     * Sets id.
     *
     * @param id Id to be set.
     */
    public void setId(final String id) {
        this.mId = id;
    }
}
