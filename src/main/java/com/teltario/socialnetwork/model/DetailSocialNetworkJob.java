/*
 * Job model that adds public setters for id and source and appends the id once more after all the
 * base job fields when parcelled.
 */
package com.teltario.socialnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailSocialNetworkJob extends SocialNetworkJob {

    public DetailSocialNetworkJob() {
        // Passes this class's simple name as the class type; the base readFromParcel reads the
        // extra trailing id only when mClassType equals this name, matching the write below.
        super(DetailSocialNetworkJob.class.getSimpleName());
    }

    public DetailSocialNetworkJob(Parcel in) {
        super(in);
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

    public static final Parcelable.Creator<DetailSocialNetworkJob> CREATOR = new Parcelable.Creator<DetailSocialNetworkJob>() {
        public DetailSocialNetworkJob[] newArray(int size) {
            return new DetailSocialNetworkJob[size];
        }

        public DetailSocialNetworkJob createFromParcel(Parcel in) {

            return new DetailSocialNetworkJob(in);
        }
    };

    public void setId(String id) {
        mId = id;
    }

    public void setSource(int source) { mSource = source; }
}
