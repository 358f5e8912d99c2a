/*
 * Holds one Sina Weibo stream entry with a favorite flag, comment, repost and favorite counts, an
 * optional repost id and an optional location. The cursor constructor reads these from si_data1 to
 * si_data6 after the base constructor has set the shared fields and the category. For PHOTO items
 * it also reads the image path and URL from sid_data1 and sid_data2. Parcelling is left to the
 * base class.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.DetailSocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkLocation;

public class SinaStreamItem extends SocialNetworkStreamItem {

    protected boolean mFavorite;
    protected int mCommentCount;
    protected int mRepostCount;
    protected int mFavoriteCount;
    /**
     * Read only when si_data5 holds non-empty text, so it is null rather than empty when there is
     * no repost; no method in this class reads or sets it.
     */
    protected String mRepostId;

    protected SocialNetworkLocation mContentLocation;

    public SinaStreamItem() {
        super();
        mSource = SocialNetworkSource.SINAWEIBO;
    }

    public SinaStreamItem(Cursor cursor) {
        super(cursor);

        int index;

        index = cursor.getColumnIndex("si_data1");
        if (index > -1) {
            // Boolean.valueOf gives true only for the text "true" in any letter case, so null or
            // "1" leaves the flag false.
            mFavorite = Boolean.valueOf(cursor.getString(index));
        }
        index = cursor.getColumnIndex("si_data2");
        if (index > -1) {
            mCommentCount = cursor.getInt(index);
        }
        index = cursor.getColumnIndex("si_data3");
        if (index > -1) {
            mRepostCount = cursor.getInt(index);
        }
        index = cursor.getColumnIndex("si_data4");
        if (index > -1) {
            mFavoriteCount = cursor.getInt(index);
        }
        index = cursor.getColumnIndex("si_data5");
        if (index > -1
                && !TextUtils.isEmpty(cursor.getString(index))) {
            mRepostId = cursor.getString(index);
        }
        // si_data6 only gates whether a location is built; the location then reads its own columns
        // from the same row.
        index = cursor.getColumnIndex("si_data6");
        if (index > -1
                && !TextUtils.isEmpty(cursor.getString(index))) {
            mContentLocation = new DetailSocialNetworkLocation(cursor);
        }

        // Only PHOTO items read the image columns here; LINK and VIDEO items already got them from
        // the base constructor.
        if (mContentCategory == StreamItemCategory.PHOTO) {
            index = cursor.getColumnIndex("sid_data1");
            if (index > -1) {
                mContentImagePath = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data2");
            if (index > -1) {
                mContentImageUrl = cursor.getString(index);
            }
        }
    }

    public SinaStreamItem(Parcel in) {
        // Reads back just the base fields, which is all this class's writeToParcel writes.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SinaStreamItem> CREATOR = new Parcelable.Creator<SinaStreamItem>() {
        public SinaStreamItem createFromParcel(Parcel in) {
            return new SinaStreamItem(in);
        }

        public SinaStreamItem[] newArray(int size) {
            return new SinaStreamItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
    }

    public boolean getFavorite() {
        return mFavorite;
    }

    public void setCommentCount(int count) {
        mCommentCount = count;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setRepostCount(int count) {
        mRepostCount = count;
    }

    public int getRepostCount() {
        return mRepostCount;
    }

    /**
     * The favorite count is kept apart from mFavorite; setting one does not change the other.
     */
    public void setFavoriteCount(int count) {
        mFavoriteCount = count;
    }

    public int getFavoriteCount() {
        return mFavoriteCount;
    }

    public void setContentLocation(SocialNetworkLocation location) {
        mContentLocation = location;
    }

    public SocialNetworkLocation getContentLocation() {
        return mContentLocation;
    }
}
