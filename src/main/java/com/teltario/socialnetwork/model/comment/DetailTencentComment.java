/*
 * Tencent comment that can set its comment id and exposes the parent id as a stream item id. After
 * the Tencent parcel data, which ends with the like count, it writes mId and then mParentId, and
 * reads them back in that order.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailTencentComment extends TencentComment {

    public static final Parcelable.Creator<DetailTencentComment> CREATOR = new Creator<DetailTencentComment>() {

        @Override
        public DetailTencentComment[] newArray(int size) {
            return new DetailTencentComment[size];
        }

        @Override
        public DetailTencentComment createFromParcel(Parcel in) {
            return new DetailTencentComment(in);
        }
    };

    public DetailTencentComment() {
        super();
    }

    public DetailTencentComment(Cursor cursor) {
        super(cursor);
    }

    public DetailTencentComment(Parcel in) {
        super(in);
        // Must follow super(in) so these reads start after the like count, in the order
        // writeToParcel writes them.
        mId = in.readString();
        mParentId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mId);
        dest.writeString(mParentId);
    }

    public void setId(String id) {
        mId = id;
    }

    public CommentParentType getParentType() {
        return mParentType;
    }

    /**
     * The stream item id is kept in mParentId, the field parcelled last.
     */
    public void setStreamItemId(String id) {
        mParentId = id;
    }

    public String getStreamItemId() {
        return mParentId;
    }

}
