/*
 * Event model that extends the base event with public setters for the id and source. It also adds
 * the id to the parcel form, which the base event's parcel format does not carry. Writing and
 * reading stay symmetric: the base fields come first, then the id.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailSocialNetworkEvent extends SocialNetworkEvent {

    public DetailSocialNetworkEvent() {
        super();
    }

    public DetailSocialNetworkEvent(String eventId, String name,
                                    long startTime, String rrule) {
        super(eventId, name, startTime, rrule);
    }

    public DetailSocialNetworkEvent(Cursor cursor) {
        super(cursor);
    }

    public DetailSocialNetworkEvent(Parcel in) {
        super(in);
        // Must stay after super(in), in the same position where writeToParcel appends mId, or the
        // id would be read from a base field's slot.
        mId = in.readString();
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

    public static final Parcelable.Creator<DetailSocialNetworkEvent> CREATOR = new Parcelable.Creator<DetailSocialNetworkEvent>() {
        public DetailSocialNetworkEvent[] newArray(int size) {
            return new DetailSocialNetworkEvent[size];
        }

        public DetailSocialNetworkEvent createFromParcel(Parcel in) {
            return new DetailSocialNetworkEvent(in);
        }
    };

    public void setId(String id) {
        mId = id;
    }

    public void setSource(int source) { mSource = source; }


}
