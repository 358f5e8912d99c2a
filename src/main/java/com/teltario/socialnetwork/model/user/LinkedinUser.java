/*
 * Holds LinkedIn profile data on top of the shared user fields, filled from a database cursor row,
 * from a parcel, or through setters. The cursor constructor lets the base class read the common
 * columns first. It then maps the generic us_data columns onto this type's text fields and counts.
 * Parcel reading and writing each hand off to the base class first, then handle the nine extra
 * fields in one fixed order, so the two methods must stay in step.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class LinkedinUser extends SocialNetworkUser {

	protected String mDescription;
	protected String mEducations;
	protected String mHeadline;
	protected String mIndustry;
	protected String mInterests;
	protected String mSkills;

	/**
	 * Counts stay 0 when no source supplies them.
	 */
	protected int mFriendsCount;
	protected int mFollowersCount;
	protected int mMembersCount;

	public static final Parcelable.Creator<LinkedinUser> CREATOR = new Parcelable.Creator<LinkedinUser>() {

		@Override
		public LinkedinUser[] newArray(int size) {
			return new LinkedinUser[size];
		}

		@Override
		public LinkedinUser createFromParcel(Parcel source) {
			return new LinkedinUser(source);
		}
	};

	public LinkedinUser() {
		this(LinkedinUser.class.getSimpleName());
	}

	public LinkedinUser(String className) {
		super(className);
		// Only the constructors that take no data set the source here; the cursor and parcel paths
		// do not assign it in this class.
		mSource = SocialNetworkSource.LINKEDIN;
	}

	public LinkedinUser(Cursor c) {
		super(c);
		int columnIndex;

		// Each column is optional: getColumnIndex returns -1 when the cursor lacks it, and the
		// field then keeps its default of null or 0.
		columnIndex = c.getColumnIndex("us_data1");
		if (columnIndex > -1) {
			mEducations = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data2");
		if (columnIndex > -1) {
			mHeadline = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data3");
		if (columnIndex > -1) {
			mIndustry = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data4");
		if (columnIndex > -1) {
			mInterests = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data5");
		if (columnIndex > -1) {
			mSkills = c.getString(columnIndex);
		}
		// Friends come from us_data7 and members from us_data6, out of numeric order. Followers
		// have no column on this path and stay 0.
		columnIndex = c.getColumnIndex("us_data7");
		if (columnIndex > -1) {
			mFriendsCount = c.getInt(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data6");
		if (columnIndex > -1) {
			mMembersCount = c.getInt(columnIndex);
		}
		columnIndex = c.getColumnIndex("us_data8");
		if (columnIndex > -1) {
			mDescription = c.getString(columnIndex);
		}
	}

	/**
	 * Reads through readFromParcel, which must change together with writeToParcel.
	 */
	public LinkedinUser(Parcel in) {
		// super(in) ends in a virtual call to this class's readFromParcel, so the extra fields are
		// filled while the base constructor runs. Field initializers added to this class would
		// overwrite those values, because initializers run after super returns.
		super(in);
	}

	@Override
	public void readFromParcel(Parcel in) {
		// Base fields come first because writeToParcel writes them first. The extras then follow
		// as six strings and then friends, followers and members.
		super.readFromParcel(in);
		mDescription = in.readString();
		mEducations = in.readString();
		mHeadline = in.readString();
		mIndustry = in.readString();
		mInterests = in.readString();
		mSkills = in.readString();
		mFriendsCount = in.readInt();
		mFollowersCount = in.readInt();
		mMembersCount = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Strings are written before ints, and readFromParcel expects exactly this sequence;
		// swapping two writes of the same type would silently exchange their values.
		dest.writeString(mDescription);
		dest.writeString(mEducations);
		dest.writeString(mHeadline);
		dest.writeString(mIndustry);
		dest.writeString(mInterests);
		dest.writeString(mSkills);
		dest.writeInt(mFriendsCount);
		dest.writeInt(mFollowersCount);
		dest.writeInt(mMembersCount);
	}

	public void setEducations(String sEducations) {
		mEducations = sEducations;
	}

	public String getEducations() {
		return mEducations;
	}

	public void setHeadline(String sHeadline) {
		mHeadline = sHeadline;
	}

	public String getHeadline() {
		return mHeadline;
	}

	public void setIndustry(String sIndustry) {
		mIndustry = sIndustry;
	}

	public String getIndustry() {
		return mIndustry;
	}

	public void setInterests(String sInterests) {
		mInterests = sInterests;
	}

	public String getInterests() {
		return mInterests;
	}

	public void setSkills(String sSkills) {
		mSkills = sSkills;
	}

	public String getSkills() {
		return mSkills;
	}

	public void setFriendsCount(int iFriendsCount) {
		mFriendsCount = iFriendsCount;
	}

	public int getFriendsCount() {
		return mFriendsCount;
	}

	public void setMembersCount(int sMembersCount) {
		mMembersCount = sMembersCount;
	}

	public int getMembersCount() {
		return mMembersCount;
	}

	public void setDescription(String sDescription) {
		mDescription = sDescription;
	}

	public String getDescription() {
		return mDescription;
	}

	public void setFollowersCount(int sFollowersCount) {
		mFollowersCount = sFollowersCount;
	}

	public int getFollowersCount() {
		return mFollowersCount;
	}

}
