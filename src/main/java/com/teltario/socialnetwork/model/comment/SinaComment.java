/*
 * Sina comment model that adds a like count to the shared comment fields; default-constructed
 * instances carry the Sina source and a stream item as parent. The parcel appends the like count
 * as an int after the base comment data, and the Parcel constructor reads it back in the same
 * position.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class SinaComment extends SocialNetworkComment {

    protected int mLikeCount;

    public static final Parcelable.Creator<SinaComment> CREATOR = new Creator<SinaComment>() {

        @Override
        public SinaComment[] newArray(int size) {
            return new SinaComment[size];
        }

        @Override
        public SinaComment createFromParcel(Parcel in) {
            return new SinaComment(in);
        }
    };

    public SinaComment() {
        super();
        mSource = SocialNetworkSource.SINAWEIBO;
        // Replaces the UNKNOWN parent type from the base constructor with STREAMITEM.
        mParentType = CommentParentType.STREAMITEM;
    }

    public SinaComment(Cursor cursor) {
        super(cursor);
    }

    public SinaComment(Parcel in) {
        super(in);
        // Read straight after the base fields to mirror writeToParcel; DetailSinaComment reads its
        // strings after this int.
        mLikeCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mLikeCount);
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

}
