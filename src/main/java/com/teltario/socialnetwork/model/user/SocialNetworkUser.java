/*
 * Holds the profile fields shared by the network-specific user types: id, name, gender, relation,
 * avatar URL and path, birthday and current location. Each subclass constructor that takes a
 * cursor or parcel calls up to here first. Each subclass writeToParcel, and each readFromParcel
 * override, calls this class's version before handling its own fields, so the base fields always
 * lead the parcel. Writing replaces null strings with the NONE marker and null enums with UNKNOWN;
 * reading turns the marker back into null or UNKNOWN.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.model.DetailSocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class SocialNetworkUser extends SocialNetworkObject {
	/**
	 * NONE is the default for a new user, but a parcel round trip turns NONE into UNKNOWN, because
	 * readFromParcel treats the name "NONE" as the null marker.
	 */
	public enum Gender {
		FEMALE, MALE, NONE, UNKNOWN
	}

	public enum Relation {
		ME, STRANGER, FRIEND, UNKNOWN, GROUP, PAGE, FOLLOW, FANS
	}

	protected Gender mGender;
	protected Relation mRelation;
	protected String mAvatorUrl;
	protected String mAvatorPath;
	protected String mBirthday;
	protected String mId;
	protected String mName;
	protected SocialNetworkLocation mCurrentLocation;

	public static final Parcelable.Creator<SocialNetworkUser> CREATOR = new Parcelable.Creator<SocialNetworkUser>() {

		@Override
		public SocialNetworkUser[] newArray(int size) {
			return new SocialNetworkUser[size];
		}

		@Override
		public SocialNetworkUser createFromParcel(Parcel source) {
			return new SocialNetworkUser(source);
		}
	};

	public SocialNetworkUser() {
		this(SocialNetworkUser.class.getSimpleName());
	}

	public SocialNetworkUser(String className) {
		super(className);
		// These defaults apply only on this path. The cursor path leaves gender and relation null
		// unless their columns exist.
		mGender = Gender.NONE;
		mRelation = Relation.UNKNOWN;
	}

	public SocialNetworkUser(Cursor c) {
		super(c);
		int columnIndex;

		columnIndex = c.getColumnIndex("usd_data2");
		if (columnIndex > -1) {
			mAvatorUrl = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("usd_data1");
		if (columnIndex > -1) {
			mAvatorPath = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("birthday");
		if (columnIndex > -1) {
			mBirthday = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("relation");
		if (columnIndex > -1) {
			// Enum.valueOf needs the stored text to be an exact constant name. Other text throws
			// IllegalArgumentException, and a null value throws NullPointerException.
			mRelation = Relation.valueOf(c.getString(columnIndex));
		}
		columnIndex = c.getColumnIndex("user_id");
		if (columnIndex > -1) {
			mId = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("user_name");
		if (columnIndex > -1) {
			mName = c.getString(columnIndex);
		}
		columnIndex = c.getColumnIndex("current_loc");
		if (columnIndex > -1) {
			String location = c.getString(columnIndex);
			if (!TextUtils.isEmpty(location)) {
				// The string only decides whether a location exists; DetailSocialNetworkLocation
				// reads its data from the whole cursor row.
				mCurrentLocation = new DetailSocialNetworkLocation(c);
			}
		}
		columnIndex = c.getColumnIndex("gender");
		if (columnIndex > -1) {
			mGender = Gender.valueOf(c.getString(columnIndex));
		}
	}

	public SocialNetworkUser(Parcel in) {
		// With no explicit super call, the base object is built by its no-argument constructor and
		// the fields are filled by readFromParcel. That call dispatches virtually, so subclass
		// overrides run here too and read their fields after these.
		readFromParcel(in);
	}

	/**
	 * Read order must match writeToParcel exactly: gender, relation, avatar URL, avatar path,
	 * birthday, name, location, id.
	 */
	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);

		// "NONE" marks a value that was null when written
		String sGender = in.readString();
		// For example, a gender written as "NONE" reads back as UNKNOWN, and an avatar URL written
		// as the marker reads back as null.
		if ("NONE".equals(sGender)) {
			sGender = Gender.UNKNOWN.name();
		}
		mGender = Gender.valueOf(sGender);
		String sRelation = in.readString();
		if ("NONE".equals(sRelation)) {
			sRelation = Relation.UNKNOWN.name();
		}
		mRelation = Relation.valueOf(sRelation);
		mAvatorUrl = in.readString();
		if ("NONE".equals(mAvatorUrl)) {
			mAvatorUrl = null;
		}
		mAvatorPath = in.readString();
		if ("NONE".equals(mAvatorPath)) {
			mAvatorPath = null;
		}
		mBirthday = in.readString();
		if ("NONE".equals(mBirthday)) {
			mBirthday = null;
		}
		mName = in.readString();
		if ("NONE".equals(mName)) {
			mName = null;
		}
		mCurrentLocation = in.readParcelable(getClass().getClassLoader());
		// The id is read last because writeToParcel writes it last and without the marker, so a
		// null id stays null.
		readIdFromParcel(in);
	}

	private void readIdFromParcel(Parcel in) {
		mId = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		// Null enums are written as UNKNOWN rather than as the marker, so they read back as
		// UNKNOWN, not null.
		dest.writeString(mGender == null ? Gender.UNKNOWN.name() : mGender.name());
		dest.writeString(mRelation == null ? Relation.UNKNOWN.name() : mRelation.name());
		dest.writeString(mAvatorUrl == null ? NONE : mAvatorUrl);
		dest.writeString(mAvatorPath == null ? NONE : mAvatorPath);
		dest.writeString(mBirthday == null ? NONE : mBirthday);
		dest.writeString(mName == null ? NONE : mName);
		dest.writeParcelable(mCurrentLocation, 0);
		dest.writeString(mId);
	}

	public void setAvatorPath(String sAvatorPath) {
		mAvatorPath = sAvatorPath;
	}

	public String getAvatorPath() {
		return mAvatorPath;
	}

	public void setBirthday(String sBirthday) {
		mBirthday = sBirthday;
	}

	public String getBirthday() {
		return mBirthday;
	}

	/**
	 * Returns epoch milliseconds for the birthday at midnight in the given zone, or 0 when the
	 * birthday is null, empty or unparseable. Text containing "--" is a yearless month-day and
	 * parses into 1970. With UTC, "--03-15" gives 6307200000 and "1990-03-15" gives 637459200000.
	 */
	public long getBirthdayDate(TimeZone timezone) {
		long birthdateTime = 0L;
		try {
			if (!TextUtils.isEmpty(mBirthday)) {
				SimpleDateFormat bdFormat;
				if (mBirthday.contains("--")) {
					bdFormat = new SimpleDateFormat("--MM-dd");
				} else {
					bdFormat = new SimpleDateFormat("yyyy-MM-dd");
				}
				bdFormat.setTimeZone(timezone);
				birthdateTime = bdFormat.parse(mBirthday).getTime();
			}
		} catch (ParseException e) {
			// The failure is printed and swallowed, so a bad date returns the same 0 as a missing
			// one.
			e.printStackTrace();
		}
		return birthdateTime;
	}

	public void setRelation(Relation relation) {
		mRelation = relation;
	}

	public Relation getRelation() {
		return mRelation;
	}

	public void setGender(Gender gender) {
		mGender = gender;
	}

	public Gender getGender() {
		return mGender;
	}

	public void setAvatorUrl(String uri) {
		mAvatorUrl = uri;
	}

	public String getAvatorUrl() {
		return mAvatorUrl;
	}

	public void setId(String id) {
		mId = id;
	}

	public String getId() {
		return mId;
	}

	public void setName(String sName) {
		mName = sName;
	}

	public String getName() {
		return mName;
	}

	public void setCurrentLocation(SocialNetworkLocation location) {
		mCurrentLocation = location;
	}

	public SocialNetworkLocation getCurrentLocation() {
		return mCurrentLocation;
	}

	/**
	 * True only when both avatar URLs and both ids are non-null and equal. A null on this side, or
	 * a null other, gives false.
	 */
	public boolean hasSameAvatorUrl(SocialNetworkUser other) {
		return (other != null && mAvatorUrl != null
				&& mAvatorUrl.equals(other.getAvatorUrl()) && mId != null && mId
					.equals(other.getId()));
	}
}
