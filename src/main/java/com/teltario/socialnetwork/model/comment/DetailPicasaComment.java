/*
 * Picasa comment that can set its comment id and exposes the parent id as a photo id. The parcel
 * is the Picasa like data, then mId, then mParentId, and the Parcel constructor mirrors that
 * order.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailPicasaComment extends PicasaComment {

    public static final Parcelable.Creator<DetailPicasaComment> CREATOR = new Creator<DetailPicasaComment>() {

        @Override
        public DetailPicasaComment[] newArray(int size) {
            return new DetailPicasaComment[size];
        }

        @Override
        public DetailPicasaComment createFromParcel(Parcel in) {
            return new DetailPicasaComment(in);
        }
    };

    public DetailPicasaComment() {
        super();
    }

    public DetailPicasaComment(Cursor cursor) {
        super(cursor);
    }

    public DetailPicasaComment(Parcel in) {
        super(in);
        // Follows super(in), which has already read the base fields, the like flag and the like
        // count.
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
     * The photo id lives in mParentId; PicasaComment's no-argument constructor already sets the
     * parent type to PHOTO.
     */
    public void setPhotoId(String id) {
        mParentId = id;
    }

    public String getPhotoId() {
        return mParentId;
    }
}
