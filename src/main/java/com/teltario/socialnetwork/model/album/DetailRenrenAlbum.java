package com.teltario.socialnetwork.model.album;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Renren album whose parcel form appends the id after the RenrenAlbum fields.
 */
public class DetailRenrenAlbum extends RenrenAlbum {

	public DetailRenrenAlbum() {
	}

	public DetailRenrenAlbum(final Cursor cursor) {
		super(cursor);
	}

    /**
     * Creator to create DetailRenrenAlbum object from Parcel. Required by Parcelable.
     *
     * @hide
     */
    public static final Parcelable.Creator<DetailRenrenAlbum> CREATOR =
            new Creator<DetailRenrenAlbum>() {

                @Override
                public DetailRenrenAlbum createFromParcel(final Parcel source) {
                    // Builds this class, not RenrenAlbum, so the trailing id is read.
                    return new DetailRenrenAlbum(source);
                }

                @Override
                public DetailRenrenAlbum[] newArray(final int size) {
                    return new DetailRenrenAlbum[size];
                }

            };

    /**
     * Constructs DetailRenrenAlbum from a parcel.
     *
     * @param in Parcel to construct the DetailRenrenAlbum from.
     * @hide
     */
    public DetailRenrenAlbum(final Parcel in) {
        super(in);
        // Read after the inherited fields, in the position writeToParcel puts it; the order must
        // match exactly.
        mId = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the DetailRenrenAlbum to a parcel.
     *
     * @param out Parcel to which the DetailRenrenAlbum is written.
     * @param flags control flags.
     * See {@link android.os.Parcelable#writeToParcel(android.os.Parcel, int)}
     *
     */
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        // The base layout carries no id; this trailing string is how mId survives a parcel round
        // trip.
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
