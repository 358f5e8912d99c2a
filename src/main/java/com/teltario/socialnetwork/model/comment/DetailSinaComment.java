/*
 * Sina comment that can set its comment id and exposes the parent id as a stream item id. Its
 * parcel is the Sina data, including the like count, then mId and mParentId, and the Parcel
 * constructor reads them in that order.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailSinaComment extends SinaComment {

    public static final Parcelable.Creator<DetailSinaComment> CREATOR = new Creator<DetailSinaComment>() {

        @Override
        public DetailSinaComment[] newArray(int size) {
            return new DetailSinaComment[size];
        }

        @Override
        public DetailSinaComment createFromParcel(Parcel in) {
            return new DetailSinaComment(in);
        }
    };

    public DetailSinaComment() {
        super();
    }

    public DetailSinaComment(Cursor cursor) {
        super(cursor);
    }

    public DetailSinaComment(Parcel in) {
        super(in);
        // The like count has already been read by super(in), so these two strings start right
        // after it.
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
     * Stored in mParentId; SinaComment's no-argument constructor sets the parent type to
     * STREAMITEM.
     */
    public void setStreamItemId(String id) {
        mParentId = id;
    }

    public String getStreamItemId() {
        return mParentId;
    }

}
