/*
 * A Plurk stream item that also sends its id through a Parcel, written after everything the parent
 * class writes. Building from a cursor, or with no arguments, is left to the parent.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailPlurkStreamItem extends PlurkStreamItem {
    public static final Parcelable.Creator<DetailPlurkStreamItem> CREATOR
            = new Parcelable.Creator<DetailPlurkStreamItem>() {
        public DetailPlurkStreamItem[] newArray(int size) {
            return new DetailPlurkStreamItem[size];
        }

        public DetailPlurkStreamItem createFromParcel(Parcel in) {
            return new DetailPlurkStreamItem(in);
        }
    };

    public DetailPlurkStreamItem() {
        super();
    }

    public DetailPlurkStreamItem(Cursor cursor) {
        super(cursor);
    }

    /**
     * Reads the parent's fields first and then mId, in the order writeToParcel writes them.
     */
    public DetailPlurkStreamItem(Parcel in) {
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
