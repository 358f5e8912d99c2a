/*
 * A code and name pair sent across processes as a Parcel: writeToParcel writes the int code and
 * then the name, and the Parcel constructor used by CREATOR reads them in the same order.
 */
package com.teltario.socialnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Version code and name, exchanged between the client library and the service.
 */
public class Version implements Parcelable {

    public int mVersionCode;

    public String mVersionName;

    public Version(int versionCode, String versionName) {
        mVersionCode = versionCode;
        mVersionName = versionName;
    }

    public Version(Parcel in) {
        mVersionCode = in.readInt();
        mVersionName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mVersionCode);
        // writeString accepts a null name, and readString then returns null.
        dest.writeString(mVersionName);
    }

    public static final Parcelable.Creator<Version> CREATOR = new Parcelable.Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };
}
