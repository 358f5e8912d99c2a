/*
 * Picasa comment model with a like flag and a like count on top of the shared comment fields;
 * default-constructed instances belong to the Picasa source and have a photo as parent. The parcel
 * adds the like flag as an int and then the like count after the base comment data, and the Parcel
 * constructor reads them in that same order, so the two methods must change together.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class PicasaComment extends SocialNetworkComment {

    protected boolean mLike;

    protected int mLikeCount;

    public static final Parcelable.Creator<PicasaComment> CREATOR =
            new Parcelable.Creator<PicasaComment>() {
                @Override
                public PicasaComment[] newArray(int size) {
                    return new PicasaComment[size];
                }

                @Override
                public PicasaComment createFromParcel(Parcel in) {
                    return new PicasaComment(in);
                }
            };

    public PicasaComment() {
        super();
        // Source and parent type override the values the base constructor just set, 0 and UNKNOWN.
        mSource = SocialNetworkSource.PICASA;
        mParentType = CommentParentType.PHOTO;
    }

    public PicasaComment(Cursor cursor) {
        super(cursor);
    }

    public PicasaComment(Parcel in) {
        super(in);

        // Any value other than 1 becomes false; writeToParcel only ever writes 1 or 0.
        int mLikeInInt = in.readInt();
        if (mLikeInInt == 1) {
            mLike = true;
        } else {
            mLike = false;
        }

        // Read after the flag to match writeToParcel; DetailPicasaComment continues reading
        // straight after this.
        mLikeCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Encodes the flag as 1 for true and 0 for false for the readInt in the Parcel
        // constructor.
        if (this.mLike) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(this.mLikeCount);
    }

    public void setLike(boolean like) {
        mLike = like;
    }

    public boolean getLike() {
        return mLike;
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

}
