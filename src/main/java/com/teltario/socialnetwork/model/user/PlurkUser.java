/*
 * Holds Plurk-specific karma, an integer mAvator value, and friend and fan counts alongside the
 * shared user fields. Rows from a cursor supply these through us_data1 to us_data4. Parcels carry
 * them after the base fields in the order karma, mAvator, friends, fans.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class PlurkUser extends SocialNetworkUser {
	protected float mKarma;
	protected int mAvator;
	protected int mFriendsCount;
	protected int mFansCount;

	public static final Parcelable.Creator<PlurkUser> CREATOR = new Parcelable.Creator<PlurkUser>() {

		@Override
		public PlurkUser[] newArray(int size) {
			return new PlurkUser[size];
		}

		@Override
		public PlurkUser createFromParcel(Parcel source) {
			return new PlurkUser(source);
		}
	};

	public PlurkUser() {
		this(PlurkUser.class.getSimpleName());
	}

	public PlurkUser(String className) {
		super(className);
		mSource = SocialNetworkSource.PLURK;
	}

	public PlurkUser(Cursor c) {
		super(c);
		int columnIndex;
		// Karma is read as a float and stays 0.0 when its column is missing. Fans (us_data2) come
		// before friends (us_data3) in the column numbering, while the parcel order is friends
		// then fans.
		columnIndex = c.getColumnIndex("us_data4");
		if (columnIndex > -1) {
			mKarma = c.getFloat(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data1");
		if (columnIndex > -1) {
			mAvator = c.getInt(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data2");
		if (columnIndex > -1) {
			mFansCount = c.getInt(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data3");
		if (columnIndex > -1) {
			mFriendsCount = c.getInt(columnIndex);
		}
	}

	public PlurkUser(Parcel in) {
		// The overridden readFromParcel, which the base Parcel constructor invokes, fills the
		// fields.
		super(in);
	}

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// Must mirror writeToParcel: one float, then three ints. Swapping any two int reads would
		// put each value into the wrong field.
		mKarma = in.readFloat();
		mAvator = in.readInt();
		mFriendsCount = in.readInt();
		mFansCount = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeFloat(mKarma);
		dest.writeInt(mAvator);
		dest.writeInt(mFriendsCount);
		dest.writeInt(mFansCount);
	}

	public void setKarma(float fKarma) {
		mKarma = fKarma;
	}

	public float getKarma() {
		return mKarma;
	}

	public void setAvator(int sAvator) {
		mAvator = sAvator;
	}

	public int getAvator() {
		return mAvator;
	}

	public void setFansCount(int iFansCount) {
		mFansCount = iFansCount;
	}

	public int getFansCount() {
		return mFansCount;
	}

	public void setFriendsCount(int iFriendsCount) {
		mFriendsCount = iFriendsCount;
	}

	public int getFriendsCount() {
		return mFriendsCount;
	}

}
