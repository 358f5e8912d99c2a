/*
 * Tencent comment model that adds a like count to the shared comment fields; default-constructed
 * instances carry the Tencent source and a stream item as parent. The like count is appended as an
 * int after the base parcel data and read back in that same position.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class TencentComment extends SocialNetworkComment {

    protected int mLikeCount;

    public static final Parcelable.Creator<TencentComment> CREATOR = new Creator<TencentComment>() {

        @Override
        public TencentComment[] newArray(int size) {
            return new TencentComment[size];
        }

        @Override
        public TencentComment createFromParcel(Parcel in) {
            return new TencentComment(in);
        }
    };

    public TencentComment() {
        super();
        mSource = SocialNetworkSource.TENCENTWEIBO;
        // Replaces the UNKNOWN parent type set by the base constructor, so a new Tencent comment
        // hangs on a stream item.
        mParentType = CommentParentType.STREAMITEM;
    }

    public TencentComment(Cursor cursor) {
        super(cursor);
    }

    public TencentComment(Parcel in) {
        super(in);
        // Mirrors writeToParcel; DetailTencentComment's strings follow this int in the parcel.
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
