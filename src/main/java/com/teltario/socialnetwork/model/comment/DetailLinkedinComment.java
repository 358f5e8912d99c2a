/*
 * Linkedin comment with setters for comment id, stream item id and parent type, where the stream
 * item id is the shared mParentId field. The parcel appends mId and then mParentId after the
 * parent class's data, and the Parcel constructor reads them in that order.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailLinkedinComment extends LinkedinComment {

    public static final Parcelable.Creator<DetailLinkedinComment> CREATOR =
            new Parcelable.Creator<DetailLinkedinComment>() {
                @Override
                public DetailLinkedinComment[] newArray(int size) {
                    return new DetailLinkedinComment[size];
                }

                @Override
                public DetailLinkedinComment createFromParcel(Parcel in) {
                    return new DetailLinkedinComment(in);
                }
            };

    public DetailLinkedinComment() {
        super();
    }

    public DetailLinkedinComment(Cursor cursor) {
        super(cursor);
    }

    public DetailLinkedinComment(Parcel in) {
        super(in);
        // Reads must stay in the order writeToParcel uses, comment id before stream item id, or
        // the two strings swap.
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
     * Writes the same mParentId field that the parcel carries, so the stream item id survives
     * unparcelling.
     */
    public void setStreamItemId(String id) {
        mParentId = id;
    }

    public String getStreamItemId() {
        return mParentId;
    }

    /**
     * The parent type is not among the two strings this class appends to the parcel.
     */
    public void setParentType(CommentParentType type) {
        mParentType = type;
    }

    public CommentParentType getParentType() {
        return mParentType;
    }

}
