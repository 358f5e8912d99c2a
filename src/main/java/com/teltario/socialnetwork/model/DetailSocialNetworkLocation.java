/*
 * Location model that adds public setters for id and source and appends the id after the base
 * location fields in its parcel form.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailSocialNetworkLocation extends SocialNetworkLocation {

    public DetailSocialNetworkLocation() {
        // Uses this class's simple name as the class type, the same pattern DetailSocialNetworkJob
        // follows, where the base reader uses that name to expect a trailing id.
        super(DetailSocialNetworkLocation.class.getSimpleName());
    }

    public DetailSocialNetworkLocation(Cursor cursor) {
        super(cursor);
    }

    /**
     * The base's readFromParcel reads the base fields and then mId, in the order that writeToParcel
     * writes them.
     */
    public DetailSocialNetworkLocation(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after every base field, so the base reader must consume all of them before
        // reading the id; a base field added to the write without its matching read would misplace
        // it.
        dest.writeString(mId);
    }

    public static final Parcelable.Creator<DetailSocialNetworkLocation> CREATOR = new Parcelable.Creator<DetailSocialNetworkLocation>() {
        public DetailSocialNetworkLocation[] newArray(int size) {
            return new DetailSocialNetworkLocation[size];
        }

        public DetailSocialNetworkLocation createFromParcel(Parcel in) {
            return new DetailSocialNetworkLocation(in);
        }
    };

    public void setId(String id) {
        mId = id;
    }

    public void setSource(int source) { mSource = source; }
}
