/*
 * Adds a description and follower and following counts to the shared user fields for Twitter
 * users. These are loaded from us_data1 to us_data3 of a cursor row or, after the base fields,
 * from a parcel. The website URL accessors remain but hold no state.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class TwitterUser extends SocialNetworkUser {

	protected String mDescription;
	protected int mFollowerCount;
	protected int mFollowingCount;

	public static final Parcelable.Creator<TwitterUser> CREATOR = new Parcelable.Creator<TwitterUser>() {

		@Override
		public TwitterUser[] newArray(int size) {
			return new TwitterUser[size];
		}

		@Override
		public TwitterUser createFromParcel(Parcel source) {
			return new TwitterUser(source);
		}
	};

	public TwitterUser() {
		this(TwitterUser.class.getSimpleName());
	}

	public TwitterUser(String className) {
		super(className);
		mSource = SocialNetworkSource.TWITTER;
	}

	public TwitterUser(Cursor c) {
		super(c);
		int columnIndex;

		// Missing columns leave the description null and the counts 0.
		columnIndex = c.getColumnIndex("us_data1");
		if (columnIndex > -1) {
			mDescription = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data2");
		if (columnIndex > -1) {
			mFollowerCount = c.getInt(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data3");
		if (columnIndex > -1) {
			mFollowingCount = c.getInt(columnIndex);
		}
	}

	public TwitterUser(Parcel in) {
		// The base Parcel constructor invokes this class's readFromParcel, which fills the three
		// fields.
		super(in);
	}

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// Same order as writeToParcel: one string, then followers and following. Swapping the two
		// int reads would exchange the counts.
		mDescription = in.readString();
		mFollowerCount = in.readInt();
		mFollowingCount = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mDescription);
		dest.writeInt(mFollowerCount);
		dest.writeInt(mFollowingCount);
	}

	public void setDescription(String sDescription) {
		mDescription = sDescription;
	}

	public String getDescription() {
		return mDescription;
	}

	/**
	 * Ignores its argument; nothing is stored.
	 */
	@Deprecated
	public void setWebsiteUrl(String sWebsiteUrl) {
	}

	/**
	 * Always returns null, whatever setWebsiteUrl received.
	 */
	@Deprecated
	public String getWebsiteUrl() {
		return null;
	}

	public void setFollowerCount(int iFollowerCount) {
		mFollowerCount = iFollowerCount;
	}

	public int getFollowerCount() {
		return mFollowerCount;
	}

	public void setFollowingCount(int iFollowingCount) {
		mFollowingCount = iFollowingCount;
	}

	public int getFollowingCount() {
		return mFollowingCount;
	}

}
