/*
 * A Twitter stream item that exposes the retweet id. It sends the retweet id and then the id
 * through a Parcel, after the parent's fields.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailTwitterStreamItem extends TwitterStreamItem {
    public static final Parcelable.Creator<DetailTwitterStreamItem> CREATOR
            = new Parcelable.Creator<DetailTwitterStreamItem>() {
        public DetailTwitterStreamItem[] newArray(int size) {
            return new DetailTwitterStreamItem[size];
        }

        public DetailTwitterStreamItem createFromParcel(Parcel in) {
            return new DetailTwitterStreamItem(in);
        }
    };

    public DetailTwitterStreamItem() {
        super();
    }

    public DetailTwitterStreamItem(Cursor cursor) {
        super(cursor);
    }

    /**
     * The order is parent fields, retweet id, id, the same order writeToParcel writes them.
     * Swapping only one side would put the retweet id into mId.
     */
    public DetailTwitterStreamItem(Parcel in) {
        super(in);

        mRetweetId = in.readString();
        mId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(mRetweetId);
        dest.writeString(mId);
    }

    public void setId(String id) {
        mId = id;
    }

    public void setRetweetId(String retweetId) {
        mRetweetId = retweetId;
    }

    public String getRetweetId() {
        return mRetweetId;
    }

}
