package com.teltario.socialnetwork.model.album;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

/** @hide */
public class FacebookAlbum extends SocialNetworkAlbum {

    /**
     * Privacy setting as a plain string; it is parceled right after the base album fields.
     */
    protected String mPrivacy;

    /**
     * Default constructor.
     *
     * @hide
     */
    public FacebookAlbum() {
        // Only this constructor assigns the source; the cursor and parcel constructors leave
        // mSource to the superclass.
        super();
        // Facebook source
        mSource = SocialNetworkSource.FACEBOOK;
    }

    /**
     * Creates a FacebookAlbum from a cursor.
     *
     * @param cursor Cursor to read the FacebookAlbum from.
     * @hide
     */
    public FacebookAlbum(final Cursor cursor) {
        // Reads only the shared album columns, so mPrivacy stays null.
        super(cursor);
    }

    /**
     * Creator to create FacebookAlbum object from Parcel. Required by Parcelable.
     *
     * @hide
     */
    public static final Parcelable.Creator<FacebookAlbum> CREATOR =
            new Creator<FacebookAlbum>() {

                @Override
                public FacebookAlbum createFromParcel(final Parcel source) {
                    return new FacebookAlbum(source);
                }

                @Override
                public FacebookAlbum[] newArray(final int size) {
                    return new FacebookAlbum[size];
                }

            };

    /**
     * Constructs FacebookAlbum from a parcel.
     *
     * @param in Parcel to construct the FacebookAlbum from.
     * @hide
     */
    public FacebookAlbum(final Parcel in) {
        super(in);
        // Read right after the base fields, matching the write order in writeToParcel.
        mPrivacy = in.readString();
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
        super.writeToParcel(out, flags);
        // DetailFacebookAlbum appends its id after this.
        out.writeString(mPrivacy);
    }

    /**
     * Sets privacy.
     *
     * @param privacy Privacy to be set.
     * @hide
     */
    public void setPrivacy(final String privacy) {
        this.mPrivacy = privacy;
    }

    /**
     * Gets privacy.
     *
     * @return Privacy of the album.
     * @hide
     */
    public String getPrivacy() {
        return mPrivacy;
    }

}
