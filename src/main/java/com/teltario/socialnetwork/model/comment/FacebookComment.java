/*
 * Facebook comment model that adds whether the current user likes it, a like count and an object
 * id to the shared comment fields. The parcel holds the base comment data, the like flag as an
 * int, the like count, then the object id; the Parcel constructor reads them back in exactly that
 * order, and subclasses append their own fields after these.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class FacebookComment extends SocialNetworkComment {

    /**
     * Whether current user like this comment or not
     */
    protected boolean mLike;

    protected int mLikeCount;

    /**
     * Not loaded by the cursor constructor; it travels through the parcel after the like count.
     */
    protected String mObjectId;

    public static final Parcelable.Creator<FacebookComment> CREATOR = new Creator<FacebookComment>() {

        @Override
        public FacebookComment[] newArray(int size) {
            return new FacebookComment[size];
        }

        @Override
        public FacebookComment createFromParcel(Parcel in) {
            return new FacebookComment(in);
        }
    };

    public FacebookComment() {
        // The implicit super() has already set the parent type to UNKNOWN and the source to 0;
        // this replaces the source with the Facebook constant.
        mSource = SocialNetworkSource.FACEBOOK;
    }

    public FacebookComment(Cursor cursor) {
        super(cursor);
    }

    public FacebookComment(Parcel in) {
        super(in);
        // The flag is stored as an int: only 1 becomes true, and any other value, such as the 0
        // written for false, becomes false.
        int mLikeInInt = in.readInt();
        if (mLikeInInt == 1) {
            this.mLike = true;
        } else {
            this.mLike = false;
        }

        this.mLikeCount = in.readInt();
        this.mObjectId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as 1 or 0 so the Parcel constructor's check against 1 restores the same boolean.
        if (this.mLike) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(this.mLikeCount);
        dest.writeString(this.mObjectId);
    }

    public void setLike(boolean like) {
        mLike = like;
    }

    public boolean getLike() {
        return mLike;
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

}
