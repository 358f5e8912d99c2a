/*
 * A SocialNetworkComment subtype whose CREATOR rebuilds parcels as LinkedinComment, so the
 * concrete type survives crossing processes.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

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

    /**
     * Only a newly made comment gets the LINKEDIN source and the STREAMITEM parent type; the
     * cursor and parcel constructors keep what the superclass reads.
     */
    public LinkedinComment() {
        super();
        mSource = SocialNetworkSource.LINKEDIN;
        mParentType = CommentParentType.STREAMITEM;
    }

    public LinkedinComment(Cursor cursor) {
        super(cursor);
    }

    public LinkedinComment(Parcel in) {
        super(in);
    }
}
