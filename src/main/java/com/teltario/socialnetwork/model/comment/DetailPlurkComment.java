/*
 * Plurk comment with setters for comment id, stream item id and parent type, the stream item id
 * being the shared mParentId field. After the parent class's parcel data it writes mId and then
 * mParentId, and the Parcel constructor reads them back in the same order.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailPlurkComment extends PlurkComment {

    public static final Parcelable.Creator<DetailPlurkComment> CREATOR =
            new Parcelable.Creator<DetailPlurkComment>() {
                @Override
                public DetailPlurkComment[] newArray(int size) {
                    return new DetailPlurkComment[size];
                }

                @Override
                public DetailPlurkComment createFromParcel(Parcel in) {
                    return new DetailPlurkComment(in);
                }
            };

    public DetailPlurkComment() {
        super();
    }

    public DetailPlurkComment(Cursor cursor) {
        super(cursor);
    }

    public DetailPlurkComment(Parcel in) {
        super(in);
        // Read order mirrors writeToParcel; placing these before super(in) would misalign every
        // field that follows.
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

    /**
     * Stream item id and parent id are one field, so this and getStreamItemId are the only way
     * this class exposes it.
     */
    public void setStreamItemId(String id) {
        mParentId = id;
    }

    public String getStreamItemId() {
        return mParentId;
    }

    /**
     * The parent type set here is not part of the two strings appended to the parcel.
     */
    public void setParentType(CommentParentType type) {
        mParentType = type;
    }

    public CommentParentType getParentType() {
        return mParentType;
    }

}
