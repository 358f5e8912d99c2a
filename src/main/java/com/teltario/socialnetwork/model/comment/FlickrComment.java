/*
 * Flickr comment model that adds a like flag and like count to the shared comment fields and
 * always starts, when default-constructed, as a comment on a photo. The parcel is the base comment
 * data, then the like flag as an int and the like count, read back in that same order by the
 * Parcel constructor.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class FlickrComment extends SocialNetworkComment {

    protected boolean mLike;

    protected int mLikeCount;

    public static final Parcelable.Creator<FlickrComment> CREATOR = new Creator<FlickrComment>() {

        @Override
        public FlickrComment[] newArray(int size) {
            return new FlickrComment[size];
        }

        @Override
        public FlickrComment createFromParcel(Parcel in) {
            return new FlickrComment(in);
        }
    };

    public FlickrComment() {
        mSource = SocialNetworkSource.FLICKR;
        // Replaces the UNKNOWN parent type set by the base constructor, so a default-constructed
        // Flickr comment is attached to a photo.
        mParentType = CommentParentType.PHOTO;
    }

    public FlickrComment(Cursor cursor) {
        super(cursor);
    }

    public FlickrComment(Parcel in) {
        super(in);

        // Only an int of 1 restores true; writeToParcel writes 1 or 0, so the flag round-trips
        // unchanged.
        int mLikeInInt = in.readInt();
        if (mLikeInInt == 1) {
            mLike = true;
        } else {
            mLike = false;
        }

        // Last field this class reads; DetailFlickrComment's strings start right after it.
        mLikeCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is encoded as 1 or 0 because the Parcel constructor reads it with readInt.
        if (this.mLike) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(this.mLikeCount);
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
