/*
 * Friend group model that extends the base group with public setters for id and source. It also
 * carries the id across parcels, which the base group's parcel form leaves out.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailSocialNetworkFriendGroup extends SocialNetworkFriendGroup {

    public DetailSocialNetworkFriendGroup() {
        super();
    }

    public DetailSocialNetworkFriendGroup(Cursor cursor) {
        super(cursor);
    }

    public DetailSocialNetworkFriendGroup(Parcel in) {
        super(in);
        // Read last, in the same position where writeToParcel appends the id after the base name
        // and member ids; reordering one side without the other would swap values.
        this.mId = in.readString();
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

    public static final Parcelable.Creator<DetailSocialNetworkFriendGroup> CREATOR = new Parcelable.Creator<DetailSocialNetworkFriendGroup>() {
        public DetailSocialNetworkFriendGroup[] newArray(int size) {
            return new DetailSocialNetworkFriendGroup[size];
        }

        public DetailSocialNetworkFriendGroup createFromParcel(Parcel in) {
            return new DetailSocialNetworkFriendGroup(in);
        }
    };


    public void setId(String id) {
        mId = id;
    }

    public void setSource(int source) { mSource = source; }
}
