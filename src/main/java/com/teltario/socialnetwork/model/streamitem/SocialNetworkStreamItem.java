/*
 * Holds the fields that every network's stream entry shares: id, creation time, message, author,
 * content name, URL and image, and a StreamItemCategory. The cursor constructor reads named
 * columns from the current row, plus sid_data1 to sid_data4 for LINK and VIDEO. Subclasses call it
 * first, then read their own si_data and sid_data columns according to the category it set.
 * Parcelling writes and reads the base fields in one fixed order after those of
 * SocialNetworkObject, and subclass parcels rely on that order. hasSameContentImageUrl compares
 * two items by id and image URL.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.model.SocialNetworkObject;
import com.teltario.socialnetwork.model.user.DetailFacebookUser;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkStreamItem extends SocialNetworkObject {

    /**
     * Constant names are stored as text, in the streamitem_category column and in parcels, and
     * turned back with valueOf. Renaming a constant therefore stops stored text from matching.
     */
    public enum StreamItemCategory {
        CHECKIN, PHOTO, LINK, STATUS, VIDEO, UNKNOWN
    }

    /**
     * Becomes true once a timestamp column is read or setCreatedTime is called; an item built with
     * the no-argument constructor keeps false and a creation time of 0.
     */
    protected boolean mIsCreatedTimeOverrided;
    protected long mCreatedTime;
    protected String mId;
    protected String mContentMessage;
    protected String mContentName;
    protected String mContentUrl;
    protected String mContentImagePath;
    protected String mContentImageUrl;
    /**
     * Kept only in memory: writeToParcel does not write it and the parcel constructor does not
     * read it.
     */
    @Deprecated
    protected byte[] mContentImageByteData;
    protected SocialNetworkUser mAuthor;
    protected StreamItemCategory mContentCategory;

    public SocialNetworkStreamItem() {
        super();
    }

    public SocialNetworkStreamItem(Cursor cursor) {
        super(cursor);

        int index;

        index = cursor.getColumnIndex("timestamp");
        if (index > -1) {
            // The flag is set whenever the column exists, even if the value in this row is null.
            mIsCreatedTimeOverrided = true;
            mCreatedTime = cursor.getLong(index);
        }
        index = cursor.getColumnIndex("streamitem_category");
        if (index > -1) {
            // The text must be an exact constant name such as "PHOTO"; any other text makes
            // valueOf throw IllegalArgumentException, and null text throws NullPointerException.
            mContentCategory = StreamItemCategory.valueOf(cursor.getString(index));
        }

        index = cursor.getColumnIndex("streamitem_id");
        if (index > -1) {
            mId = cursor.getString(index);
        }

        index = cursor.getColumnIndex("message");
        if (index > -1) {
            mContentMessage = cursor.getString(index);
        }

        index = cursor.getColumnIndex("author_id");
        if (index > -1
                && !TextUtils.isEmpty(cursor.getString(index))) {
            // The author is built from the whole cursor row, and only when author_id holds
            // non-empty text; otherwise mAuthor stays null.
            mAuthor = new DetailFacebookUser(cursor);
        }

        // LINK and VIDEO read the same four columns into the same fields. Other categories leave
        // sid_data columns to the subclasses, which give them other meanings.
        if (mContentCategory == StreamItemCategory.LINK) {
            index = cursor.getColumnIndex("sid_data1");
            if (index > -1) {
                mContentImagePath = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data2");
            if (index > -1) {
                mContentImageUrl = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data3");
            if (index > -1) {
                mContentName = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data4");
            if (index > -1) {
                mContentUrl = cursor.getString(index);
            }
        } else if (mContentCategory == StreamItemCategory.VIDEO) {
            index = cursor.getColumnIndex("sid_data1");
            if (index > -1) {
                mContentImagePath = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data2");
            if (index > -1) {
                mContentImageUrl = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data3");
            if (index > -1) {
                mContentName = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data4");
            if (index > -1) {
                mContentUrl = cursor.getString(index);
            }
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them, after the base fields.
     */
    public SocialNetworkStreamItem(Parcel in) {
        super(in);
        // The flag travels as an int, 1 for true, matching writeToParcel.
        mIsCreatedTimeOverrided = in.readInt() == 1;
        mCreatedTime = in.readLong();
        mId = in.readString();
        mContentMessage = in.readString();
        mContentName = in.readString();
        mContentUrl = in.readString();
        mContentImagePath = in.readString();
        mContentImageUrl = in.readString();
        // Uses this class's loader to resolve the concrete author type that writeParcelable
        // recorded.
        mAuthor = in.readParcelable(getClass().getClassLoader());
        String category = in.readString();
        // A null string means no category was set; it maps back to null instead of being passed to
        // valueOf.
        mContentCategory = category == null ? null : StreamItemCategory.valueOf(category);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Recreates the base type only; each subclass declares its own CREATOR so an unparcelled item
     * keeps its class.
     */
    public static final Parcelable.Creator<SocialNetworkStreamItem> CREATOR = new Parcelable.Creator<SocialNetworkStreamItem>() {
        public SocialNetworkStreamItem createFromParcel(Parcel in) {
            return new SocialNetworkStreamItem(in);
        }

        public SocialNetworkStreamItem[] newArray(int size) {
            return new SocialNetworkStreamItem[size];
        }
    };

    /**
     * Fields that a subclass parcels follow these.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mIsCreatedTimeOverrided ? 1 : 0);
        dest.writeLong(mCreatedTime);
        dest.writeString(mId);
        dest.writeString(mContentMessage);
        dest.writeString(mContentName);
        dest.writeString(mContentUrl);
        dest.writeString(mContentImagePath);
        dest.writeString(mContentImageUrl);
        // A null author is allowed here and comes back as null from readParcelable.
        dest.writeParcelable(mAuthor, 0);
        // Writes the constant name, or null when no category is set, so the reader can tell the
        // two cases apart.
        dest.writeString(mContentCategory == null ? null : mContentCategory.name());
    }

    public void setContentImageByteData(byte[] data) {
        mContentImageByteData = data;
    }

    public byte[] getContentImageByteData() {
        return mContentImageByteData;
    }

    public void setContentImagePath(String path) {
        mContentImagePath = path;
    }

    public String getContentImagePath() {
        return mContentImagePath;
    }

    public void setCreatedTime(long time) {
        // Marks the time as set explicitly, the same way reading a timestamp column does.
        mIsCreatedTimeOverrided = true;
        mCreatedTime = time;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public boolean isCreatedTimeOverrided() {
        return mIsCreatedTimeOverrided;
    }

    public void setContentCategory(StreamItemCategory category) {
        mContentCategory = category;
    }

    public StreamItemCategory getContentCategory() {
        return mContentCategory;
    }

    public void setAuthor(SocialNetworkUser author) {
        mAuthor = author;
    }

    public SocialNetworkUser getAuthor() {
        return mAuthor;
    }

    public void setContentImageUrl(String url) {
        mContentImageUrl = url;
    }

    public String getContentImageUrl() {
        return mContentImageUrl;
    }

    public void setContentMessage(String message) {
        mContentMessage = message;
    }

    public String getContentMessage() {
        return mContentMessage;
    }

    public void setContentName(String name) {
        mContentName = name;
    }

    public String getContentName() {
        return mContentName;
    }

    public void setContentUrl(String url) {
        mContentUrl = url;
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    public String getId() {
        return mId;
    }

    /**
     * Returns true only when this item's image URL and id are non-null and equal the other item's.
     * For example, URL "u" with ids "1" and "1" match, but ids "1" and "2" do not. A null URL on
     * this item gives false even when the other item's URL is also null.
     */
    public boolean hasSameContentImageUrl(SocialNetworkStreamItem streamItem) {
        if (streamItem != null
                && mContentImageUrl != null
                && mContentImageUrl.equals(streamItem.getContentImageUrl())
                && mId != null
                && mId.equals(streamItem.getId())) {
            return true;
        }
        return false;
    }

}
