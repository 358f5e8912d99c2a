/*
 * Base model for a comment from any network: its id, message, author, creation time, parent id and
 * parent type. Instances come from the no-argument constructor, from a database cursor row, or
 * from a Parcel. Subclasses extend the parcel by calling super first and appending their own
 * fields, so the base read and write order fixes where their data starts. The nested enum names
 * what a comment is attached to.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.model.SocialNetworkObject;
import com.teltario.socialnetwork.model.user.DetailFacebookUser;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkComment extends SocialNetworkObject {
    /**
     * Values in the parent_object_type column must match these names exactly, because the cursor
     * constructor parses them with valueOf.
     */
    public static enum CommentParentType {
        STREAMITEM, PHOTO, UNKNOWN
    }

    /**
     * Parent type, Stream_item or photo
     */
    protected CommentParentType mParentType;

    protected String mId;

    protected String mMessage;

    protected SocialNetworkUser mAuthor;

    protected long mCreatedTime;

    protected String mParentId;

    public static final Parcelable.Creator<SocialNetworkComment> CREATOR = new Creator<SocialNetworkComment>() {

        @Override
        public SocialNetworkComment[] newArray(int size) {
            return new SocialNetworkComment[size];
        }

        @Override
        public SocialNetworkComment createFromParcel(Parcel in) {
            return new SocialNetworkComment(in);
        }
    };

    public SocialNetworkComment() {
        super();
        // The Facebook, Flickr, Picasa, Renren, Sina and Tencent no-argument constructors each
        // replace this value.
        mSource = 0;
        mParentType = CommentParentType.UNKNOWN;
    }

    public SocialNetworkComment(Cursor cursor) {
        super(cursor);
        // getColumnIndex returns -1 for a column the query did not select, so each field below is
        // loaded only when its column exists and otherwise keeps its Java default, 0 for the time
        // and null for the rest.
        int index = -1;

        index = cursor.getColumnIndex("timestamp");
        if (index > -1) {
            mCreatedTime = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("parent_object_type");
        if (index > -1) {
            // valueOf needs the exact constant name, for example "PHOTO"; any other text throws
            // IllegalArgumentException and a null column value throws NullPointerException.
            mParentType = CommentParentType.valueOf(cursor.getString(index));
        }

        index = cursor.getColumnIndex("comment_id");
        if (index > -1) {
            mId = cursor.getString(index);
        }

        index = cursor.getColumnIndex("parent_object_id");
        if (index > -1) {
            mParentId = cursor.getString(index);
        }

        index = cursor.getColumnIndex("author_id");
        if (index > -1) {
            // An author is built only when author_id holds a non-empty string; the user reads its
            // own fields from the same cursor row and is a DetailFacebookUser whatever network the
            // comment belongs to.
            if (!TextUtils.isEmpty(cursor.getString(index))) {
                mAuthor = new DetailFacebookUser(cursor);
            }
        }

    }

    public SocialNetworkComment(Parcel in) {
        super(in);
        // The class loader lets readParcelable find the concrete user class; a null author written
        // by writeParcelable comes back as null.
        this.mAuthor = in.readParcelable(getClass().getClassLoader());
        this.mCreatedTime = in.readLong();
        this.mMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Author, time and message must be written in the same order the Parcel constructor reads
        // them; the Detail subclasses append the comment id and parent id after their parent's
        // fields.
        dest.writeParcelable(mAuthor, 0);
        dest.writeLong(mCreatedTime);
        dest.writeString(mMessage);
    }

    public void setCreatedTime(long createdtime) {
        mCreatedTime = createdtime;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public String getId() {
        return mId;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setAuthor(SocialNetworkUser author) {
        mAuthor = author;
    }

    public SocialNetworkUser getAuthor() {
        return mAuthor;
    }

}
