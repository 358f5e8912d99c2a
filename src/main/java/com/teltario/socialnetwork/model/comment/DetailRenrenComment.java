/*
 * Renren comment that can set its comment id, parent id and parent type. RenrenComment adds no
 * parcel fields, so this parcel is the base comment data followed by mId and mParentId, read back
 * in that same order.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailRenrenComment extends RenrenComment {

    public static final Parcelable.Creator<DetailRenrenComment> CREATOR = new Creator<DetailRenrenComment>() {

        @Override
        public DetailRenrenComment[] newArray(int size) {
            return new DetailRenrenComment[size];
        }

        @Override
        public DetailRenrenComment createFromParcel(Parcel in) {
            return new DetailRenrenComment(in);
        }
    };

    public DetailRenrenComment() {
        super();
    }

    public DetailRenrenComment(Cursor cursor) {
        super(cursor);
    }

    public DetailRenrenComment(Parcel in) {
        super(in);
        // Comes straight after the base author, time and message, because RenrenComment reads
        // nothing extra.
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

    public void setParentType(CommentParentType type) {
        mParentType = type;
    }

    public CommentParentType getParentType() {
        return mParentType;
    }

    /**
     * Sets the same mParentId field that writeToParcel appends after mId.
     */
    public void setParentId(String id) {
        mParentId = id;
    }

    public String getParentId() {
        return mParentId;
    }

}
