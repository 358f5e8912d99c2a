/*
 * Event model filled by a constructor for birthday-type events, from a database cursor, or from a
 * parcel, with getters and setters for times, name, location, attendance and creator. The category
 * defaults to NORMAL and the attend status to UNKNOWN; only the four-argument constructor sets
 * BIRTHDAY. The parcel form carries only some of the fields, and subclasses extend it by appending
 * their own after calling the base write.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkEvent extends SocialNetworkObject {

    public static final Parcelable.Creator<SocialNetworkEvent> CREATOR = new Parcelable.Creator<SocialNetworkEvent>() {
        public SocialNetworkEvent[] newArray(int size) {
            return new SocialNetworkEvent[size];
        }

        public SocialNetworkEvent createFromParcel(Parcel in) {
            return new SocialNetworkEvent(in);
        }
    };
    protected SocialNetworkUser mCreator;
    protected EventCategory mCategory = EventCategory.NORMAL;
    protected AttendStatus mAttendStatus = AttendStatus.UNKNOWN;
    protected long mEndTime;
    protected long mStartTime;
    protected String mLocation;
    protected String mId;
    protected String mName;
    protected String mRecurrenceRule;

    public SocialNetworkEvent() {
        super();
    }

    /**
     * Builds a birthday event: the category is forced to BIRTHDAY and rrule is stored as the
     * recurrence rule, while the end time and location stay at 0 and null.
     */
    public SocialNetworkEvent(String eventId, String name,
                              long startTime, String rrule) {
        mId = eventId;
        mName = name;
        mStartTime = startTime;
        mCategory = EventCategory.BIRTHDAY;
        mRecurrenceRule = rrule;
    }

    public SocialNetworkEvent(final Cursor cursor) {
        super(cursor);

        // Columns are optional; a missing one leaves its field at the default, so a cursor without
        // end_time yields an end time of 0.
        int index = cursor.getColumnIndex("end_time");
        if (index > -1) {
            mEndTime = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("start_time");
        if (index > -1) {
            mStartTime = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("event_name");
        if (index > -1) {
            mName = cursor.getString(index);
        }

        index = cursor.getColumnIndex("event_id");
        if (index > -1) {
            mId = cursor.getString(index);
        }

        index = cursor.getColumnIndex("location_name");
        if (index > -1) {
            mLocation = cursor.getString(index);
        }
    }

    /**
     * Reads the same four values in the order writeToParcel writes them. The id, category,
     * recurrence rule, attend status and creator are not in the parcel and come back as their
     * defaults: null, NORMAL, null, UNKNOWN and null.
     */
    public SocialNetworkEvent(Parcel in) {
        super(in);
        mEndTime = in.readLong();
        mStartTime = in.readLong();
        mLocation = in.readString();
        mName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(mEndTime);
        dest.writeLong(mStartTime);
        dest.writeString(mLocation);
        dest.writeString(mName);
    }

    public void setEndTime(long time) {
        mEndTime = time;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setStartTime(long time) {
        mStartTime = time;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public EventCategory getCategory() {
        return mCategory;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public String getLocation() {
        return mLocation;
    }

    /**
     * There is no setter here; the id is set only through the constructors or by a subclass.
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

    public String getRecurrenceRule() {
        return mRecurrenceRule;
    }

    public void setAttendStatus(AttendStatus status) {
        mAttendStatus = status;
    }

    public AttendStatus getAttendStatus() {
        return mAttendStatus;
    }

    public void setCreator(SocialNetworkUser creator) {
        mCreator = creator;
    }

    public SocialNetworkUser getCreator() {
        return mCreator;
    }

    public enum EventCategory {
        BIRTHDAY, NORMAL
    }

    public enum AttendStatus {
        UNKNOWN, ATTENDING, UNSURE, DECLINED, NOT_REPLIED
    }
}
