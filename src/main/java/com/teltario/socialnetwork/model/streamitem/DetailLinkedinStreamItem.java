/*
 * A LinkedIn stream item that also sends its id through a Parcel, written after everything the
 * parent class writes. Building from a cursor, or with no arguments, is left to the parent.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailLinkedinStreamItem extends LinkedinStreamItem {
    public static final Parcelable.Creator<DetailLinkedinStreamItem> CREATOR
            = new Parcelable.Creator<DetailLinkedinStreamItem>() {
        public DetailLinkedinStreamItem[] newArray(int size) {
            return new DetailLinkedinStreamItem[size];
        }

        public DetailLinkedinStreamItem createFromParcel(Parcel in) {
            return new DetailLinkedinStreamItem(in);
        }
    };

    public DetailLinkedinStreamItem() {
        super();
    }

    public DetailLinkedinStreamItem(Cursor cursor) {
        super(cursor);
    }

    /**
     * Reads the parent's fields first and then mId, matching writeToParcel; changing one side
     * alone shifts every later value.
     */
    public DetailLinkedinStreamItem(Parcel in) {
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
