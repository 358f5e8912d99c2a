/*
 * Friend group model filled from a database cursor or a parcel, holding the group name, the id and
 * the member ids, the last kept as one string. Its parcel form carries only the name and member
 * ids, in that order, and subclasses append their own fields after the base write.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class SocialNetworkFriendGroup extends SocialNetworkObject {

    public static final Parcelable.Creator<SocialNetworkFriendGroup> CREATOR = new Parcelable.Creator<SocialNetworkFriendGroup>() {
        public SocialNetworkFriendGroup[] newArray(int size) {
            return new SocialNetworkFriendGroup[size];
        }

        public SocialNetworkFriendGroup createFromParcel(Parcel in) {

            return new SocialNetworkFriendGroup(in);
        }
    };
    protected String mName;
    protected String mId;
    protected String mMemberIds;

    public SocialNetworkFriendGroup() {
        super();
    }

    public SocialNetworkFriendGroup(Cursor cursor) {
        super(cursor);

        // Each column is read only when present; absent columns leave the field null.
        int index = cursor.getColumnIndex("group_name");
        if (index > -1) {
            mName = cursor.getString(index);
        }

        index = cursor.getColumnIndex("group_id");
        if (index > -1) {
            mId = cursor.getString(index);
        }

        index = cursor.getColumnIndex("member_ids");
        if (index > -1) {
            mMemberIds = cursor.getString(index);
        }

    }

    /**
     * Reads the name and then the member ids, matching writeToParcel; mId is not in the parcel and
     * comes back null.
     */
    public SocialNetworkFriendGroup(Parcel in) {
        super(in);
        mName = in.readString();
        mMemberIds = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mName);
        dest.writeString(mMemberIds);
    }

    /**
     * There is no setter here; the id comes from the cursor's group_id column or from a subclass.
     */
    public String getId() {
        return mId;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setMemberIds(String memberIds) {
        mMemberIds = memberIds;
    }

    public String getMemberIds() {
        return mMemberIds;
    }
}
