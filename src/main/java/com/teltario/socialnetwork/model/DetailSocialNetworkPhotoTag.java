/*
 * Photo tag model that adds a photo id, with a getter and setter, and carries it across parcels
 * after the base tag fields.
 */
package com.teltario.socialnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailSocialNetworkPhotoTag extends SocialNetworkPhotoTag {

    public DetailSocialNetworkPhotoTag(){
        super();
    }

    public DetailSocialNetworkPhotoTag(Parcel in) {
        super(in);
        // Read right after the base fields, mirroring writeToParcel, which appends mPhotoId last;
        // a null photo id comes back as null.
        mPhotoId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mPhotoId);
    }

    public void setPhotoId(String photoId) {
        this.mPhotoId = photoId;
    }

    public String getPhotoId() {
        return this.mPhotoId;
    }

    public static final Parcelable.Creator<DetailSocialNetworkPhotoTag> CREATOR = new Parcelable.Creator<DetailSocialNetworkPhotoTag>() {
        @Override
        public DetailSocialNetworkPhotoTag createFromParcel(Parcel in) {
            return new DetailSocialNetworkPhotoTag(in);
        }

        @Override
        public DetailSocialNetworkPhotoTag[] newArray(int size) {
            return new DetailSocialNetworkPhotoTag[size];
        }
    };
}
