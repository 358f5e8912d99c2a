/*
 * A Tencent stream item that adds setters for the id and the repost id, and a getter for the
 * repost id. Its Parcel constructor and writeToParcel only call the parent, so this class adds
 * nothing to the Parcel beyond what the parent writes.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailTencentStreamItem extends TencentStreamItem {
    public static final Parcelable.Creator<DetailTencentStreamItem> CREATOR
            = new Parcelable.Creator<DetailTencentStreamItem>() {
        public DetailTencentStreamItem[] newArray(int size) {
            return new DetailTencentStreamItem[size];
        }

        public DetailTencentStreamItem createFromParcel(Parcel in) {
            return new DetailTencentStreamItem(in);
        }
    };
    
    public DetailTencentStreamItem() {
        super();
    }

    public DetailTencentStreamItem(Cursor cursor) {
        super(cursor);
    }

    public DetailTencentStreamItem(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public void setId(String id) {
        mId = id;
    }
    
    /**
     * mRepostId belongs to the parent. This class only exposes it.
     */
    public void setRepostId(String id) {
        mRepostId = id;
    }
    
    public String getRepostId() {
        return mRepostId;
    }

}
