/*
 * Renren comment model that adds no fields of its own; it only tags default-constructed comments
 * with the Renren source. Its parcel is exactly the base comment data, so the Parcel constructor
 * and writeToParcel delegate straight to the superclass.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class RenrenComment extends SocialNetworkComment {
    public static final Parcelable.Creator<RenrenComment> CREATOR = new Creator<RenrenComment>() {

        @Override
        public RenrenComment[] newArray(int size) {
            return new RenrenComment[size];
        }

        @Override
        public RenrenComment createFromParcel(Parcel in) {
            return new RenrenComment(in);
        }
    };

    public RenrenComment() {
        super();
        // Overwrites the 0 source set by the base constructor; the parent type stays UNKNOWN.
        mSource = SocialNetworkSource.RENREN;
    }

    public RenrenComment(Cursor cursor) {
        super(cursor);
    }

    public RenrenComment(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is appended, so DetailRenrenComment's extra strings directly follow the base
        // author, time and message.
        super.writeToParcel(dest, flags);
    }
}
