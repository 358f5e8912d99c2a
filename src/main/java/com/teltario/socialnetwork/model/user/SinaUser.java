/*
 * Adds an introduction text and follower and following counts to the shared user fields for Sina
 * Weibo users. These are filled from us_data1 to us_data3 of a cursor row, or from a parcel, where
 * they follow the base fields as one string and two ints.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class SinaUser extends SocialNetworkUser {
	protected String mIntroduction;
	protected int mFollowerCount;
	protected int mFollowingCount;

	public static final Parcelable.Creator<SinaUser> CREATOR = new Parcelable.Creator<SinaUser>() {

		@Override
		public SinaUser[] newArray(int size) {
			return new SinaUser[size];
		}

		@Override
		public SinaUser createFromParcel(Parcel source) {
			return new SinaUser(source);
		}
	};

	public SinaUser() {
		this(SinaUser.class.getSimpleName());
	}

	public SinaUser(String className) {
		super(className);
		mSource = SocialNetworkSource.SINAWEIBO;
	}

	public SinaUser(Cursor c) {
		super(c);
		int columnIndex;

		// Missing columns leave the introduction null and the counts 0.
		columnIndex = c.getColumnIndex("us_data1");
		if (columnIndex > -1) {
			mIntroduction = c.getString(columnIndex);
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

	public SinaUser(Parcel in) {
		// The base Parcel constructor calls this class's readFromParcel, so nothing more is needed
		// here.
		super(in);
	}

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// Same order as writeToParcel: introduction, followers, following. A mismatch would put
		// each count into the other's field.
		mIntroduction = in.readString();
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
		dest.writeString(mIntroduction);
		dest.writeInt(mFollowerCount);
		dest.writeInt(mFollowingCount);
	}

	public void setIntroduction(String sIntroduction) {
		mIntroduction = sIntroduction;
	}

	public String getIntroduction() {
		return mIntroduction;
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
