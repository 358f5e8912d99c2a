package com.teltario.socialnetwork.model.album;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.model.SocialNetworkObject;
import com.teltario.socialnetwork.model.media.SocialNetworkPhoto;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

import java.util.List;

/** @hide */
public class SocialNetworkAlbum extends SocialNetworkObject {
    /** @hide */
    protected String mName;
    /** @hide */
    protected String mDescription;
    /** @hide */
    protected int mMediaCount;
    /** @hide */
    protected long mCreatedTime;
    /** @hide */
    protected boolean mIsCreatedTimeOverrided;
    /** @hide */
    protected long mModifiedTime;
    /** @hide */
    protected boolean mIsModifiedTimeOverrided;
    /** @hide */
    protected SocialNetworkPhoto mCover;
    /** @hide */
    protected String mId;
    /** @hide */
    protected SocialNetworkUser mAuthor;
    /** @hide */
    protected List<SocialNetworkPhoto> mPhotos;
    /** @hide */
    protected String mLink;
    /** @hide */
    protected String mLocation;

    /**
     * Default constructor.
     *
     * @hide
     */
    public SocialNetworkAlbum() {
        super();
    }

    /**
     * Constructs SocialNetworkAlbum from cursor.
     *
     * @param cursor Cursor to read the SocialNetworkAlbum from.
     * @hide
     */
    public SocialNetworkAlbum(final Cursor cursor) {
        // Every column is optional: getColumnIndex returns -1 for an absent column, and the
        // matching field keeps its default of null or 0. The override flags are not set here, even
        // when times are read.
        super(cursor);
        int columnIndex = cursor.getColumnIndex("sid_data3");
        if (columnIndex > -1) {
            mId = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("media_count");
        if (columnIndex > -1) {
            mMediaCount = cursor.getInt(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("created_time");
        if (columnIndex > -1) {
            mCreatedTime = cursor.getLong(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("modified_time");
        if (columnIndex > -1) {
            mModifiedTime = cursor.getLong(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("cover_url");
        // A cover object is built only when cover_url exists, even if its value is null; the cover
        // column is consulted only then, so a row with cover but no cover_url yields no cover.
        if (columnIndex > -1) {
            mCover = new SocialNetworkPhoto();
            mCover.setPhotoUrl(cursor.getString(columnIndex));
            columnIndex = cursor.getColumnIndex("cover");
            if(columnIndex > -1) {
                mCover.setPhotoPath(cursor.getString(columnIndex));
            }
        }
        columnIndex = cursor.getColumnIndex("author_id");
        // Only the author's id comes from the row; setId is the only call made on the new user.
        if (columnIndex > -1) {
            mAuthor = new SocialNetworkUser();
            mAuthor.setId(cursor.getString(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("description");
        if (columnIndex > -1) {
            mDescription = cursor.getString(columnIndex);
        }

        // Overwrites any id taken from sid_data3, so when a row has both columns, album_id wins.
        columnIndex = cursor.getColumnIndex("album_id");
        if (columnIndex > -1) {
            mId = cursor.getString(columnIndex);
        }

        columnIndex = cursor.getColumnIndex("link");
        if (columnIndex > -1) {
            mLink = cursor.getString(columnIndex);
        }

        columnIndex = cursor.getColumnIndex("location");
        if (columnIndex > -1) {
            mLocation = cursor.getString(columnIndex);
        }

        columnIndex = cursor.getColumnIndex("album_name");
        if (columnIndex > -1) {
            mName = cursor.getString(columnIndex);
        }
    }

    /**
     * Creator to create SocialNetworkAlbum object from Parcel. Required by Parcelable.
     *
     * @hide
     */
    public static final Parcelable.Creator<SocialNetworkAlbum> CREATOR =
            new Creator<SocialNetworkAlbum>() {

                @Override
                public SocialNetworkAlbum createFromParcel(final Parcel source) {
                    return new SocialNetworkAlbum(source);
                }

                @Override
                public SocialNetworkAlbum[] newArray(final int size) {
                    return new SocialNetworkAlbum[size];
                }

            };

    /**
     * Constructs SocialNetworkAlbum from a parcel.
     *
     * @param in Parcel to construct the SocialNetworkAlbum from.
     * @hide
     */
    public SocialNetworkAlbum(final Parcel in) {
        // The read order must match writeToParcel field for field. mId, mModifiedTime, mPhotos and
        // both override flags are not in this layout, so they keep their defaults after a round
        // trip; the Detail subclasses append mId after it.
        super(in);
        mMediaCount = in.readInt();
        mCreatedTime = in.readLong();
        // Cover and author may be null; readParcelable returns null where writeParcelable wrote
        // null. The runtime class's loader resolves their classes.
        mCover = in.readParcelable(getClass().getClassLoader());
        mAuthor = in.readParcelable(getClass().getClassLoader());
        mDescription = in.readString();
        mLocation = in.readString();
        mName = in.readString();
        mLink = in.readString();
    }

    /**
     * 0 means no file descriptors among the flattened fields.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the SocialNetworkAlbum to a parcel.
     *
     * @param out Parcel to which the SocialNetworkAlbum is written.
     * @param flags control flags.
     * See {@link android.os.Parcelable#writeToParcel(android.os.Parcel, int)}
     * @hide
     */
    public void writeToParcel(final Parcel out, final int flags) {
        // Subclasses write their own fields after this, so reordering or adding a field here
        // shifts every subclass field and must be mirrored in the parcel constructor.
        super.writeToParcel(out, flags);
        out.writeInt(mMediaCount);
        out.writeLong(mCreatedTime);
        out.writeParcelable(mCover, 0);
        out.writeParcelable(mAuthor, 0);
        out.writeString(mDescription);
        out.writeString(mLocation);
        out.writeString(mName);
        out.writeString(mLink);
    }

    /**
     * Sets media count.
     *
     * @param count Media count to be set.
     * @hide
     */
    public void setMediaCount(final int count) {
        mMediaCount = count;
    }

    /**
     * Gets media count.
     *
     * @return Media count of the album.
     * @hide
     */
    public int getMediaCount() {
        return mMediaCount;
    }

    /**
     * Sets created time.
     *
     * @param time Created time to be set.
     * @hide
     */
    public void setCreatedTime(final long time) {
        // Marks the time as explicitly set; nothing here clears the flag, and it is not parceled.
        mIsCreatedTimeOverrided = true;
        this.mCreatedTime = time;
    }

    /**
     * Gets created time.
     *
     * @return Created time of the album.
     * @hide
     */
    public long getCreatedTime() {
        return mCreatedTime;
    }

    /**
     * Is created time overrided.
     *
     * @return Created time is overrided or not.
     * @hide
     */
    public boolean isCreatedTimeOverrided() {
        return mIsCreatedTimeOverrided;
    }

    /**
     * Sets modified time.
     *
     * @param time Modified time to be set.
     * @hide
     */
    public void setModifiedTime(final long time) {
        // Same rule as setCreatedTime: the override flag is set and is not parceled.
        mIsModifiedTimeOverrided = true;
        mModifiedTime = time;
    }

    /**
     * Gets modified time.
     *
     * @return Modified time of the album.
     * @hide
     */
    public long getModifiedTime() {
        return mModifiedTime;
    }

    /**
     * Is modified time overrided.
     *
     * @return Modified time is overrided or not.
     * @hide
     */
    public boolean isModifiedTimeOverrided() {
        return mIsModifiedTimeOverrided;
    }

    /**
     * Sets photos.
     *
     * @param photos Photos to be set.
     * @hide
     */
    public void setPhotos(final List<SocialNetworkPhoto> photos) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getPhotos. Photos are not parceled.
        mPhotos = photos;
    }

    /**
     * Gets photos.
     *
     * @return Photo lists of the album.
     * @hide
     */
    public List<SocialNetworkPhoto> getPhotos() {
        return mPhotos;
    }

    /**
     * Sets cover.
     *
     * @param cover Photo to be set.
     * @hide
     */
    public void setCover(final SocialNetworkPhoto cover) {
        mCover = cover;
    }

    /**
     * Gets cover.
     *
     * @return Cover of the album.
     * @hide
     */
    public SocialNetworkPhoto getCover() {
        return mCover;
    }

    /**
     * Sets author.
     *
     * @param author User to be set.
     * @hide
     */
    public void setAuthor(final SocialNetworkUser author) {
        mAuthor = author;
    }

    /**
     * Gets author.
     *
     * @return Author of the album.
     * @hide
     */
    public SocialNetworkUser getAuthor() {
        return mAuthor;
    }

    /**
     * Sets description.
     *
     * @param description Description to be set.
     * @hide
     */
    public void setDescription(final String description) {
        mDescription = description;
    }

    /**
     * Gets description.
     *
     * @return Description of the album.
     * @hide
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Gets id.
     *
     * @return Id of the album.
     * @hide
     */
    public String getId() {
        // Null unless a cursor column or a Detail subclass has set it, since this class has no
        // setter.
        return mId;
    }

    /**
     * Sets location.
     *
     * @param location Location to be set.
     * @hide
     */
    public void setLocation(final String location) {
        this.mLocation = location;
    }

    /**
     * Gets location.
     *
     * @return Location of the album.
     * @hide
     */
    public String getLocation() {
        return mLocation;
    }

    /**
     * Sets name.
     *
     * @param name Name to be set.
     * @hide
     */
    public void setName(final String name) {
        this.mName = name;
    }

    /**
     * Gets name.
     *
     * @return Name of the album.
     * @hide
     */
    public String getName() {
        return mName;
    }

    /**
     * Sets link.
     *
     * @param link Link to be set.
     * @hide
     */
    public void setLink(final String link) {
        this.mLink = link;
    }

    /**
     * Gets link.
     *
     * @return Link of the album.
     * @hide
     */
    public String getLink() {
        return mLink;
    }

}
