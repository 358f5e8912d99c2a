/*
 * Adds idol, fan and favorite counts to the shared user fields for Tencent Weibo users. The counts
 * are read from the integer columns us_data1 to us_data3 of a cursor row, or from three ints that
 * follow the base fields in a parcel.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class TencentUser extends SocialNetworkUser {

	protected int mIdolCount;
	protected int mFanCount;
	protected int mFavoriteCount;

	public static final Parcelable.Creator<TencentUser> CREATOR = new Parcelable.Creator<TencentUser>() {

		@Override
		public TencentUser[] newArray(int size) {
			return new TencentUser[size];
		}

		@Override
		public TencentUser createFromParcel(Parcel source) {
			return new TencentUser(source);
		}
	};

	public TencentUser() {
		this(TencentUser.class.getSimpleName());
	}

	public TencentUser(String className) {
		super(className);
		// Only the constructors that take no data set the source here; the cursor and parcel paths
		// do not assign it in this class.
		mSource = SocialNetworkSource.TENCENTWEIBO;
	}

	public TencentUser(Cursor c) {
		super(c);
		int columnIndex;

		// Columns absent from the cursor leave their count at 0.
		columnIndex = c.getColumnIndex("us_data1");
		if (columnIndex > -1) {
			mIdolCount = c.getInt(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data2");
		if (columnIndex > -1) {
			mFanCount = c.getInt(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data3");
		if (columnIndex > -1) {
			mFavoriteCount = c.getInt(columnIndex);
		}
	}

	public TencentUser(Parcel in) {
		// The base Parcel constructor dispatches to this class's readFromParcel, which fills the
		// counts.
		super(in);
	}

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// Same order as writeToParcel. Since all three values are ints, a swap here would silently
		// exchange counts.
		mIdolCount = in.readInt();
		mFanCount = in.readInt();
		mFavoriteCount = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(mIdolCount);
		dest.writeInt(mFanCount);
		dest.writeInt(mFavoriteCount);
	}

	public void setIdolCount(int iIdolCount) {
		mIdolCount = iIdolCount;
	}

	public int getIdolCount() {
		return mIdolCount;
	}

	public void setFanCount(int iFanCount) {
		mFanCount = iFanCount;
	}

	public int getFanCount() {
		return mFanCount;
	}

	public void setFavoriteCount(int iFavoriteCount) {
		mFavoriteCount = iFavoriteCount;
	}

	public int getFavoriteCount() {
		return mFavoriteCount;
	}

}
