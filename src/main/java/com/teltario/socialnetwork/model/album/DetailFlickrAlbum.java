package com.teltario.socialnetwork.model.album;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Flickr album whose parcel form adds the id after the FlickrAlbum fields.
 */
public class DetailFlickrAlbum extends FlickrAlbum {

	public DetailFlickrAlbum() {
	}

	public DetailFlickrAlbum(final Cursor cursor) {
		super(cursor);
	}

    /**
     * Creator to create DetailFlickrAlbum object from Parcel. Required by Parcelable.
     *
     * @hide
     */
    public static final Parcelable.Creator<DetailFlickrAlbum> CREATOR =
            new Creator<DetailFlickrAlbum>() {

                @Override
                public DetailFlickrAlbum createFromParcel(final Parcel source) {
                    // Reads the id too, unlike FlickrAlbum's creator.
                    return new DetailFlickrAlbum(source);
                }

                @Override
                public DetailFlickrAlbum[] newArray(final int size) {
                    return new DetailFlickrAlbum[size];
                }

            };

    /**
     * Constructs DetailFlickrAlbum from a parcel.
     *
     * @param in Parcel to construct the DetailFlickrAlbum from.
     * @hide
     */
    public DetailFlickrAlbum(final Parcel in) {
        super(in);
        // Read last, matching the final writeString in writeToParcel; moving either call shifts
        // every field after it.
        mId = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the DetailFlickrAlbum to a parcel.
     *
     * @param out Parcel to which the DetailFlickrAlbum is written.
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
