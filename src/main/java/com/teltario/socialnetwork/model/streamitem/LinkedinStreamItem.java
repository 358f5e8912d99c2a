/*
 * Holds one LinkedIn stream entry: on top of the shared fields it keeps like, comment and follow
 * flags, like and comment counts, a post type, a share id, and a content id, description and
 * location. The cursor constructor runs the base constructor first, which sets mContentCategory.
 * It then uses that category to pick which sid_data columns to read, so the same column name means
 * different things per category. Comments and likers are never filled from the cursor or the
 * parcel; callers attach them through the setters. Parcelling is delegated to the base class.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.DetailSocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.comment.SocialNetworkComment;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

import java.util.List;

public class LinkedinStreamItem extends SocialNetworkStreamItem {

    /**
     * The four flags come from the si_data1 to si_data4 text columns through Boolean.valueOf, so
     * only text equal to "true" in any letter case gives true; "1", "yes" or null all give false.
     */
    protected boolean mLike;
    protected boolean mCommentable;
    protected boolean mLikable;
    protected boolean mFollow;
    protected int mCommentCount;
    protected int mLikeCount;

    /**
     * Null until setComments or setLikers is called; the setters store the caller's list itself,
     * so later changes to that list show through the getters.
     */
    protected List<SocialNetworkComment> mComments;
    protected List<SocialNetworkUser> mLikers;

    protected String mLNPostType;
    protected String mShareId;
    protected String mContentDescription;
    protected String mContentId;
    /**
     * Set by the cursor constructor only when si_data9 holds non-empty text; otherwise it stays
     * null.
     */
    protected SocialNetworkLocation mContentLocation;

    public LinkedinStreamItem() {
        super();
        // Marks items built in code as LinkedIn; the cursor and parcel constructors do not set
        // mSource in this class.
        mSource = SocialNetworkSource.LINKEDIN;
    }

    public LinkedinStreamItem(Cursor cursor) {
        super(cursor);

        int index;

        // Each column is looked up by name and read only when getColumnIndex finds it. A
        // projection that omits a column therefore leaves the field at its default (false, 0 or
        // null) instead of throwing.
        index = cursor.getColumnIndex("si_data1");
        if (index > -1) {
            mCommentable = Boolean.valueOf(cursor.getString(index));
        }
        index = cursor.getColumnIndex("si_data2");
        if (index > -1) {
            mLikable = Boolean.valueOf(cursor.getString(index));
        }
        index = cursor.getColumnIndex("si_data3");
        if (index > -1) {
            mLike = Boolean.valueOf(cursor.getString(index));
        }
        index = cursor.getColumnIndex("si_data4");
        if (index > -1) {
            mFollow = Boolean.valueOf(cursor.getString(index));
        }
        index = cursor.getColumnIndex("si_data5");
        if (index > -1) {
            mCommentCount = cursor.getInt(index);
        }
        index = cursor.getColumnIndex("si_data6");
        if (index > -1) {
            mLikeCount = cursor.getInt(index);
        }
        index = cursor.getColumnIndex("si_data7");
        if (index > -1) {
            mLNPostType = cursor.getString(index);
        }
        index = cursor.getColumnIndex("si_data8");
        if (index > -1) {
            mShareId = cursor.getString(index);
        }

        // This branch depends on super(cursor) having already read streamitem_category. For
        // STATUS, sid_data3 is the content id and sid_data4 the name. For LINK only sid_data6 is
        // read here, because the base already read sid_data1 to sid_data4. For PHOTO only the
        // image path and URL are read. Any other category reads no sid_data columns in this class.
        if (mContentCategory == StreamItemCategory.STATUS) {
            index = cursor.getColumnIndex("sid_data3");
            if (index > -1) {
                mContentId = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data4");
            if (index > -1) {
                mContentName = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data1");
            if (index > -1) {
                mContentImagePath = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data2");
            if (index > -1) {
                mContentImageUrl = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data5");
            if (index > -1) {
                mContentDescription = cursor.getString(index);
            }
        } else if (mContentCategory == StreamItemCategory.LINK) {
            index = cursor.getColumnIndex("sid_data6");
            if (index > -1) {
                mContentDescription = cursor.getString(index);
            }
        } else if (mContentCategory == StreamItemCategory.PHOTO) {
            index = cursor.getColumnIndex("sid_data1");
            if (index > -1) {
                mContentImagePath = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data2");
            if (index > -1) {
                mContentImageUrl = cursor.getString(index);
            }
        }

        index = cursor.getColumnIndex("si_data9");
        if (index > -1
                && !TextUtils.isEmpty(cursor.getString(index))) {
            // The location is built from the whole cursor, so it reads its own columns from the
            // current row; si_data9 only decides whether a location exists. Null or empty si_data9
            // leaves mContentLocation null.
            mContentLocation = new DetailSocialNetworkLocation(cursor);
        }

    }

    public LinkedinStreamItem(Parcel in) {
        // The base constructor reads the base fields in the order the base writeToParcel writes
        // them. This class writes nothing after those fields, so nothing more is read here and the
        // two stay in step.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets an unparcelled item come back as a LinkedinStreamItem rather than the base type.
     */
    public static final Parcelable.Creator<LinkedinStreamItem> CREATOR = new Parcelable.Creator<LinkedinStreamItem>() {
        public LinkedinStreamItem createFromParcel(Parcel in) {
            return new LinkedinStreamItem(in);
        }

        public LinkedinStreamItem[] newArray(int size) {
            return new LinkedinStreamItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public void setLike(boolean like) {
        mLike = like;
    }

    public boolean getLike() {
        return mLike;
    }

    public void setCommentable(boolean commentable) {
        mCommentable = commentable;
    }

    public boolean getCommentable() {
        return mCommentable;
    }

    public void setLikable(boolean likable) {
        mLikable = likable;
    }

    public boolean getLikable() {
        return mLikable;
    }

    public void setFollow(boolean follow) {
        mFollow = follow;
    }

    public boolean getFollow() {
        return mFollow;
    }

    /**
     * Counts are stored exactly as given; nothing keeps them in step with the sizes of the comment
     * or liker lists.
     */
    public void setCommentCount(int count) {
        mCommentCount = count;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setLikeCount(int count) {
        mLikeCount = count;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setComments(List<SocialNetworkComment> comments) {
        mComments = comments;
    }

    public List<SocialNetworkComment> getComments() {
        return mComments;
    }

    public void setLikers(List<SocialNetworkUser> users) {
        mLikers = users;
    }

    public List<SocialNetworkUser> getLikers() {
        return mLikers;
    }

    public void setLNPostType(String type) {
        mLNPostType = type;
    }

    public String getLNPostType() {
        return mLNPostType;
    }

    public void setShareId(String id) {
        mShareId = id;
    }

    public String getShareId() {
        return mShareId;
    }

    /**
     * Replaces any location read from the cursor; null clears it.
     */
    public void setContentLocation(SocialNetworkLocation location) {
        mContentLocation = location;
    }

    public SocialNetworkLocation getContentLocation() {
        return mContentLocation;
    }

    public void setContentDescription(String description) {
        mContentDescription = description;
    }

    public String getContentDescription() {
        return mContentDescription;
    }

    public void setContentId(String id) {
        mContentId = id;
    }

    public String getContentId() {
        return mContentId;
    }

}
