/*
 * Facebook comment that can also set its comment id, parent id, parent type and object id. Its
 * parcel holds everything FacebookComment writes, followed by mId and then mParentId, and the
 * Parcel constructor reads those two back in that same order.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailFacebookComment extends FacebookComment {

    /**
     * Goes through the Parcel constructor, so unparcelling yields this subclass with its two extra
     * strings rather than a plain FacebookComment.
     */
    public static final Parcelable.Creator<DetailFacebookComment> CREATOR = new Creator<DetailFacebookComment>() {

        @Override
        public DetailFacebookComment[] newArray(int size) {
            return new DetailFacebookComment[size];
        }

        @Override
        public DetailFacebookComment createFromParcel(Parcel in) {
            return new DetailFacebookComment(in);
        }
    };

    public DetailFacebookComment() {
        super();
    }

    public DetailFacebookComment(Cursor cursor) {
        super(cursor);
    }

    public DetailFacebookComment(Parcel in) {
        super(in);
        // Must run after super(in) has consumed the parent fields; swapping these two reads would
        // load the parent id into the comment id.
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

    public void setParentId(String id) {
        mParentId = id;
    }

    public String getParentId() {
        return mParentId;
    }

    /**
     * mObjectId is already written and read by FacebookComment's parcel code, so it needs no extra
     * write here.
     */
    public void setObjectId(String id) {
        mObjectId = id;
    }

    public String getObjectId() {
        return mObjectId;
    }

}
