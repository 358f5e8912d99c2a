/*
 * Common model for a notification: creation time, read status, sender and message, plus id and
 * referenced-object id fields that subclasses fill. It serializes after SocialNetworkObject's data
 * in the order time, status, sender, message. mId and mObjectId are not part of this layout, so
 * each Detail subclass appends them itself. Platform subclasses set mSource in their constructors
 * and append their own fields after these.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.model.SocialNetworkObject;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkNotification extends SocialNetworkObject {

	/**
	 * Values for mReadStatus. A new notification starts at 0, which is READ, until setReadStatus
	 * is called.
	 */
	public class NotificationReadStatus {
		public static final int READ = 0;
		public static final int UNREAD = 1;
		public static final int BROWSED = 2;
	}

	protected long mCreatedTime;
	protected int mReadStatus;
	protected String mId;
	protected SocialNetworkUser mSender;

	/**
	 * This class has no setter or getter for it; the Detail subclasses expose it and write it to
	 * the Parcel.
	 */
	protected String mObjectId;
	protected String mMessage;

	public SocialNetworkNotification(Parcel source) {
		super(source);
		mCreatedTime = source.readLong();
		mReadStatus = source.readInt();
		// The sender may be null; readParcelable uses this object's class loader so
		// SocialNetworkUser subtypes can be rebuilt.
		mSender = source.readParcelable(getClass().getClassLoader());
		mMessage = source.readString();
	}

	public SocialNetworkNotification() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(mCreatedTime);
		dest.writeInt(mReadStatus);
		dest.writeParcelable(mSender, 0);
		dest.writeString(mMessage);
	}

	public static final Parcelable.Creator<SocialNetworkNotification> CREATOR = new Parcelable.Creator<SocialNetworkNotification>() {
		@Override
		public SocialNetworkNotification[] newArray(int size) {
			return new SocialNetworkNotification[size];
		}

		@Override
		public SocialNetworkNotification createFromParcel(Parcel source) {
			return new SocialNetworkNotification(source);
		}
	};

	public void setCreatedTime(long createdTtime) {
		mCreatedTime = createdTtime;
	}

	public long getCreatedTime() {
		return mCreatedTime;
	}

	/**
	 * Takes any int; nothing limits it to the NotificationReadStatus values.
	 */
	public void setReadStatus(int status) {
		mReadStatus = status;
	}

	public int getReadStatus() {
		return mReadStatus;
	}

	public String getId() {
		return mId;
	}
	
	public void setSender(SocialNetworkUser sender) {
		mSender = sender;
	}
	
	public SocialNetworkUser getSender() {
		return mSender;
	}
	
	public void setMessage(String message) {
		mMessage = message;
	}
	
	public String getMessage() {
		return mMessage;
	}
}
