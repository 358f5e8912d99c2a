/*
 * A Sina stream item that adds setters for the id and the repost id, and a getter for the repost
 * id. Its Parcel constructor and writeToParcel only call the parent, so only what the parent
 * writes goes through a Parcel.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailSinaStreamItem extends SinaStreamItem {
    public static final Parcelable.Creator<DetailSinaStreamItem> CREATOR
            = new Parcelable.Creator<DetailSinaStreamItem>() {
        public DetailSinaStreamItem[] newArray(int size) {
            return new DetailSinaStreamItem[size];
        }

        public DetailSinaStreamItem createFromParcel(Parcel in) {
            return new DetailSinaStreamItem(in);
        }
    };
    
    public DetailSinaStreamItem() {
        super();
    }

    public DetailSinaStreamItem(Cursor cursor) {
        super(cursor);
    }

    public DetailSinaStreamItem(Parcel in) {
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
