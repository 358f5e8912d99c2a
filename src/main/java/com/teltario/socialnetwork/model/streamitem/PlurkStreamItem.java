/*
 * Holds one Plurk stream entry with favorite, mute and unread flags, a comment count and an
 * optional comment list. The cursor constructor lets the base class read the shared columns and
 * the category first. It then reads the flags from si_data2 to si_data4 and the count from
 * si_data1, and for PHOTO items the image path and URL from sid_data1 and sid_data2. Parcelling is
 * left to the base class.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.comment.SocialNetworkComment;

import java.util.List;

public class PlurkStreamItem extends SocialNetworkStreamItem {

    /**
     * These flags come from text columns through Boolean.valueOf, so only "true" in any letter
     * case sets them; a missing column or null text leaves false.
     */
    protected boolean mFavorite;
    protected boolean mMute;
    protected boolean mUnead;
    protected int mCommentCount;
    /**
     * Not read from the cursor or the parcel; null until setComments stores the caller's list.
     */
    protected List<SocialNetworkComment> mComments;

    public PlurkStreamItem() {
        super();
        mSource = SocialNetworkSource.PLURK;
    }

    public PlurkStreamItem(Cursor cursor) {
        super(cursor);

        int index;

        index = cursor.getColumnIndex("si_data2");
        if (index > -1) {
            mFavorite = Boolean.valueOf(cursor.getString(index));
        }
        index = cursor.getColumnIndex("si_data3");
        if (index > -1) {
            mMute = Boolean.valueOf(cursor.getString(index));
        }
        index = cursor.getColumnIndex("si_data4");
        if (index > -1) {
            mUnead = Boolean.valueOf(cursor.getString(index));
        }
        // Here si_data1 holds the comment count, while the LinkedIn layout uses si_data1 for a
        // flag; each network gives the si_data columns its own meaning.
        index = cursor.getColumnIndex("si_data1");
        if (index > -1) {
            mCommentCount = cursor.getInt(index);
        }

        // Only PHOTO items read image columns here. For LINK and VIDEO the base constructor has
        // already read sid_data1 and sid_data2.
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

    public PlurkStreamItem(Parcel in) {
        // Reads only what the base writeToParcel wrote, which matches this class's writeToParcel
        // writing nothing extra.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlurkStreamItem> CREATOR = new Parcelable.Creator<PlurkStreamItem>() {
        public PlurkStreamItem createFromParcel(Parcel in) {
            return new PlurkStreamItem(in);
        }

        public PlurkStreamItem[] newArray(int size) {
            return new PlurkStreamItem[size];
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

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public boolean getMute() {
        return mMute;
    }

    public void setUnread(boolean unread) {
        mUnead = unread;
    }

    public boolean getUnread() {
        return mUnead;
    }

    public void setCommentCount(int count) {
        mCommentCount = count;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setComments(List<SocialNetworkComment> comments) {
        mComments = comments;
    }

    public List<SocialNetworkComment> getComments() {
        return mComments;
    }

}
