/*
 * Narrows BaseTimeLimitation to a time window plus a quantity. The id, limit and offset setters
 * are overridden to store only NO_USE markers, so those fields never carry a caller's value.
 */
package com.teltario.socialnetwork.parameter.limitation;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.parameter.BaseTimeLimitation;

public class StreamTimeLimitation extends BaseTimeLimitation {

	public static final Parcelable.Creator<StreamTimeLimitation> CREATOR = new Parcelable.Creator<StreamTimeLimitation>() {
		public StreamTimeLimitation createFromParcel(Parcel paramParcel) {
			return new StreamTimeLimitation(paramParcel);
		}

		public StreamTimeLimitation[] newArray(int paramInt) {
			return new StreamTimeLimitation[paramInt];
		}
	};

	/**
	 * Parceled values are read straight into the base fields, bypassing the overrides below.
	 */
	public StreamTimeLimitation (Parcel in) {
		super(in);
	}

	/**
	 * Quantity-only form: begin and end time are set to NO_USE_INT, which becomes -2147483648L
	 * because the setters take a long.
	 */
	public StreamTimeLimitation (int quantity) {

		setQuantity(quantity);
		setBeginTime(NO_USE_INT);
		setEndTime(NO_USE_INT);
		setBeginId(NO_USE_STRING);
		setEndId(NO_USE_STRING);
		setLimit(NO_USE_INT);
		setOffset(NO_USE_INT);

	}

	public StreamTimeLimitation (long beginTime, long endTime, int quantity) {

		setBeginTime(beginTime);
		setEndTime(endTime);
		setQuantity(quantity);
		setBeginId(NO_USE_STRING);
		setEndId(NO_USE_STRING);
		setLimit(NO_USE_INT);
		setOffset(NO_USE_INT);

	}

	/**
	 * The argument is ignored; for example, setBeginId("abc") still stores NO_USE_STRING.
	 */
	@Override
	public void setBeginId (String beginId) {
		super.setBeginId(NO_USE_STRING);
	}

	@Override
	public void setEndId (String endId) {
		super.setEndId(NO_USE_STRING);
	}

	@Override
	public void setLimit (int limit) {
		super.setLimit(NO_USE_INT);
	}

	@Override
	public void setOffset (int offset) {
		super.setOffset(NO_USE_INT);
	}

}
