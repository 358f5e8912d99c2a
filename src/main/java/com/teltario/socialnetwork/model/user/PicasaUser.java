/*
 * Adds friend, family and contact flags to the shared user fields and marks the source as Picasa.
 * The flags are set only through their setters. The cursor constructor reads only base columns,
 * and the parcel methods carry only the base fields, so a user rebuilt from either path has all
 * three flags false.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class PicasaUser extends SocialNetworkUser {
	protected boolean mIsFriend;
	protected boolean mIsFamily;
	protected boolean mIsContact;

	public static final Parcelable.Creator<PicasaUser> CREATOR = new Parcelable.Creator<PicasaUser>() {

		@Override
		public PicasaUser[] newArray(int size) {
			return new PicasaUser[size];
		}

		@Override
		public PicasaUser createFromParcel(Parcel source) {
			return new PicasaUser(source);
		}
	};

	public PicasaUser() {
		this(PicasaUser.class.getSimpleName());
	}

	public PicasaUser(String className) {
		super(className);
		mSource = SocialNetworkSource.PICASA;
	}

	public PicasaUser(Cursor cursor) {
		super(cursor);
	}

	public PicasaUser(Parcel in) {
		// This class has no readFromParcel override, so the base class's readFromParcel does all
		// the reading.
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public boolean getIsFriend() {
		return mIsFriend;
	}

	public void setIsFriend(boolean bIsFriend) {
		mIsFriend = bIsFriend;
	}

	public boolean getIsFamily() {
		return mIsFamily;
	}

	public void setIsFamily(boolean bIsFamily) {
		mIsFamily = bIsFamily;
	}

	public boolean getIsContact() {
		return mIsContact;
	}

	public void setIsContact(boolean bIsContact) {
		mIsContact = bIsContact;
	}

}
