/*
 * A Renren stream item that adds a post type read from the cursor's si_data1 column. It sends that
 * type and the id through a Parcel after the parent's fields.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailRenrenStreamItem extends RenrenStreamItem {
    public static final Parcelable.Creator<DetailRenrenStreamItem> CREATOR
            = new Parcelable.Creator<DetailRenrenStreamItem>() {
        public DetailRenrenStreamItem[] newArray(int size) {
            return new DetailRenrenStreamItem[size];
        }

        public DetailRenrenStreamItem createFromParcel(Parcel in) {
            return new DetailRenrenStreamItem(in);
        }
    };
    
    /**
     * Stays 0 when the item comes from the no-argument constructor or when the cursor has no
     * si_data1 column.
     */
    protected int mRRPostType;

    public DetailRenrenStreamItem() {
        super();
    }

    public DetailRenrenStreamItem(Cursor cursor) {
        super(cursor);
        
        int index  = cursor.getColumnIndex("si_data1");
        if (index > -1) {
            mRRPostType = cursor.getInt(index);
        }
    }

    /**
     * The order must match writeToParcel: parent fields, then post type, then id. Reading the id
     * before the type would misread both.
     */
    public DetailRenrenStreamItem(Parcel in) {
        super(in);

        mRRPostType = in.readInt();
        mId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        
        dest.writeInt(mRRPostType);
        dest.writeString(mId);
    }

    public void setId(String id) {
        mId = id;
    }
    
    public void setRRPostType(int rrPostType) {
        mRRPostType = rrPostType;
    }
    
    public int getRRPostType() {
        return mRRPostType;
    }
}
