/*
 * Flickr comment that adds a settable comment id and exposes the parent id as a photo id. Its
 * parcel is the Flickr fields first, then mId and mParentId, and the Parcel constructor reads them
 * back in that order.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailFlickrComment extends FlickrComment {

    public static final Parcelable.Creator<DetailFlickrComment> CREATOR =
            new Parcelable.Creator<DetailFlickrComment>() {
                @Override
                public DetailFlickrComment[] newArray(int size) {
                    return new DetailFlickrComment[size];
                }

                @Override
                public DetailFlickrComment createFromParcel(Parcel in) {
                    return new DetailFlickrComment(in);
                }
            };

    public DetailFlickrComment() {
        super();
    }

    public DetailFlickrComment(Cursor cursor) {
        super(cursor);
    }

    public DetailFlickrComment(Parcel in) {
        super(in);
        // Order must match writeToParcel: the comment id comes first, then the photo id held in
        // mParentId, both after the like flag and like count that super(in) reads.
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
     * The photo id shares the mParentId field; the parent type is left as set elsewhere, PHOTO for
     * a comment built with the no-argument constructor.
     */
    public void setPhotoId(String id) {
        mParentId = id;
    }

    public String getPhotoId() {
        return mParentId;
    }
}
