/*
 * A SocialNetworkComment subtype whose CREATOR unmarshals parcels into PlurkComment, so the type
 * is kept across processes.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class PlurkComment extends SocialNetworkComment {

    public static final Parcelable.Creator<PlurkComment> CREATOR = new Creator<PlurkComment>() {

        @Override
        public PlurkComment[] newArray(int size) {
            return new PlurkComment[size];
        }

        @Override
        public PlurkComment createFromParcel(Parcel in) {
            return new PlurkComment(in);
        }
    };

    /**
     * Only this constructor sets the PLURK source and the STREAMITEM parent type; rows and parcels
     * bring their own values through the superclass.
     */
    public PlurkComment() {
        super();
        mSource = SocialNetworkSource.PLURK;
        mParentType = CommentParentType.STREAMITEM;
    }

    public PlurkComment(Cursor cursor) {
        super(cursor);
    }

    public PlurkComment(Parcel in) {
        super(in);
    }
}
