/*
 * Adds employment, education, group and interest text plus a hometown location to the shared user
 * fields for Renren users. The cursor constructor maps us_data1 to us_data4 onto the text fields.
 * It builds a hometown only when us_data5 holds non-empty text. The parcel methods append the four
 * strings and then the hometown after the base fields, in the same order on both sides.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.DetailSocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkLocation;

public class RenrenUser extends SocialNetworkUser {

	protected String mEducations;
	protected String mEmployment;
	protected String mGroup;
	protected String mInterests;
	protected SocialNetworkLocation mHometown;

	public static final Parcelable.Creator<RenrenUser> CREATOR = new Parcelable.Creator<RenrenUser>() {

		@Override
		public RenrenUser[] newArray(int size) {
			return new RenrenUser[size];
		}

		@Override
		public RenrenUser createFromParcel(Parcel source) {
			return new RenrenUser(source);
		}
	};

	public RenrenUser() {
		this(RenrenUser.class.getSimpleName());
	}

	public RenrenUser(String className) {
		super(className);
		mSource = SocialNetworkSource.RENREN;
	}

	public RenrenUser(Cursor c) {
		super(c);
		int columnIndex;

		columnIndex = c.getColumnIndex("us_data1");
		if (columnIndex > -1) {
			mEmployment = c.getString(columnIndex);
		}

		columnIndex = c.getColumnIndex("us_data2");
		if (columnIndex > -1) {
			mEducations = c.getString(columnIndex);
		}

		columnIndex = c.getColumnIndex("us_data3");
		if (columnIndex > -1) {
			mGroup = c.getString(columnIndex);
		}

		columnIndex = c.getColumnIndex("us_data4");
		if (columnIndex > -1) {
			mInterests = c.getString(columnIndex);
		}

		columnIndex = c.getColumnIndex("us_data5");
		if (columnIndex > -1) {
			// The us_data5 text only decides whether a hometown exists.
			// DetailSocialNetworkLocation builds the location from the whole cursor row, so a null
			// or empty string leaves mHometown null.
			String hometown = c.getString(columnIndex);
			if (!TextUtils.isEmpty(hometown)) {
				mHometown = new DetailSocialNetworkLocation(c);
			}
		}
	}

	public RenrenUser(Parcel in) {
		// The base Parcel constructor dispatches to this class's readFromParcel, which fills these
		// fields.
		super(in);
	}

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// In the parcel, educations comes before employment, the reverse of their cursor columns.
		mEducations = in.readString();
		mEmployment = in.readString();
		mGroup = in.readString();
		mInterests = in.readString();
		// readParcelable returns null where writeParcelable was given null, so a missing hometown
		// survives the round trip as null. The class loader lets the concrete location class be
		// found.
		mHometown = in.readParcelable(getClass().getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mEducations);
		dest.writeString(mEmployment);
		dest.writeString(mGroup);
		dest.writeString(mInterests);
		dest.writeParcelable(mHometown, 0);
	}

	public void setEducations(String sEducation) {
		mEducations = sEducation;
	}

	public String getEducations() {
		return mEducations;
	}

	public void setEmployment(String sEmployment) {
		mEmployment = sEmployment;
	}

	public String getEmployment() {
		return mEmployment;
	}

	public void setGroup(String sGrop) {
		mGroup = sGrop;
	}

	public String getGroup() {
		return mGroup;
	}

	public void setInterests(String sInterests) {
		mInterests = sInterests;
	}

	public String getInterests() {
		return mInterests;
	}

	public void setHometown(SocialNetworkLocation sHometown) {
		mHometown = sHometown;
	}

	public SocialNetworkLocation getHometown() {
		return mHometown;
	}
}
