/*
 * Narrows BaseTimeLimitation to limit and offset. The time, id and quantity setters are overridden
 * to discard their arguments and store NO_USE markers, so only limit and offset keep caller
 * values.
 */
package com.teltario.socialnetwork.parameter.limitation;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.parameter.BaseTimeLimitation;

public class UserListTimeLimitation extends BaseTimeLimitation {

	public static final Parcelable.Creator<UserListTimeLimitation> CREATOR = new Parcelable.Creator<UserListTimeLimitation>() {
		public UserListTimeLimitation createFromParcel(Parcel paramParcel) {
			return new UserListTimeLimitation(paramParcel);
		}

		public UserListTimeLimitation[] newArray(int paramInt) {
			return new UserListTimeLimitation[paramInt];
		}
	};

	public UserListTimeLimitation (Parcel in) {
		super(in);
	}

	/**
	 * The marker calls after limit and offset run through the overrides below, which would store
	 * the markers even if given other arguments.
	 */
	public UserListTimeLimitation (int limit, int offset) {
		setLimit(limit);
		setOffset(offset);
		setBeginTime(NO_USE_INT);
		setEndTime(NO_USE_INT);
		setBeginId(NO_USE_STRING);
		setEndId(NO_USE_STRING);
		setQuantity(NO_USE_INT);
	}

	/**
	 * The argument is dropped; the stored time is always NO_USE_INT widened to long.
	 */
	@Override
	public void setBeginTime(long beginTime) {
		super.setBeginTime(NO_USE_INT);
	}

	@Override
	public void setEndTime(long endTime) {
		super.setEndTime(NO_USE_INT);
	}

	@Override
	public void setBeginId (String beginId) {
		super.setBeginId(NO_USE_STRING);
	}

	@Override
	public void setEndId (String endId) {
		super.setEndId(NO_USE_STRING);
	}

	@Override
	public void setQuantity (int quantity) {
		super.setQuantity(NO_USE_INT);
	}

}
