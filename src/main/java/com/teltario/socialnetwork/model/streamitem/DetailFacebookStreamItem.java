/*
 * A Facebook stream item that also sends its id through a Parcel, written after everything the
 * parent class writes. Building from a cursor, or with no arguments, is left to the parent.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailFacebookStreamItem extends FacebookStreamItem {
    public static final Parcelable.Creator<DetailFacebookStreamItem> CREATOR
            = new Parcelable.Creator<DetailFacebookStreamItem>() {
        public DetailFacebookStreamItem[] newArray(int size) {
            return new DetailFacebookStreamItem[size];
        }

        public DetailFacebookStreamItem createFromParcel(Parcel in) {
            return new DetailFacebookStreamItem(in);
        }
    };

    public DetailFacebookStreamItem() {
        super();
    }

    public DetailFacebookStreamItem(Cursor cursor) {
        super(cursor);
    }

    /**
     * Reads the parent's fields first and then mId, in the order writeToParcel writes them, so the
     * two must stay in step.
     */
    public DetailFacebookStreamItem(Parcel in) {
        super(in);

        mId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(mId);
    }

    public void setId(String id) {
        mId = id;
    }
}
