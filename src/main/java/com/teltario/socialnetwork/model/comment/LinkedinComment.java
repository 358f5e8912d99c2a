package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class LinkedinComment extends SocialNetworkComment {

    public static final Parcelable.Creator<LinkedinComment> CREATOR = new Creator<LinkedinComment>() {

        @Override
        public LinkedinComment[] newArray(int size) {
            return new LinkedinComment[size];
        }

        @Override
        public LinkedinComment createFromParcel(Parcel in) {
            return new LinkedinComment(in);
        }
    };

    public LinkedinComment() {
        super();
        mSource = 256;
        mParentType = CommentParentType.STREAMITEM;
    }

    public LinkedinComment(Cursor cursor) {
        super(cursor);
    }

    public LinkedinComment(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
