/*
 * A BaseTimeLimitation whose int constructor fills limit and offset and marks the time, id and
 * quantity bounds unused; parcels are restored entirely by the superclass.
 */
package com.teltario.socialnetwork.parameter.limitation;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.parameter.BaseTimeLimitation;

/**
 * Only limit and offset carry values; the other bounds are NO_USE.
 */
public class PhotoTimeLimitation extends BaseTimeLimitation {

	public static final Parcelable.Creator<PhotoTimeLimitation> CREATOR = new Parcelable.Creator<PhotoTimeLimitation>() {
		public PhotoTimeLimitation createFromParcel(Parcel paramParcel) {
			return new PhotoTimeLimitation(paramParcel);
		}

		public PhotoTimeLimitation[] newArray(int paramInt) {
			return new PhotoTimeLimitation[paramInt];
		}
	};

	public PhotoTimeLimitation (Parcel in) {
		super(in);
	}

	/**
	 * BaseTimeLimitation's no-argument constructor runs first, and then each setter, so every
	 * bound with a setter here is given a value.
	 */
	public PhotoTimeLimitation (int limit, int offset) {
		setLimit(limit);
		setOffset(offset);
		setBeginTime(NO_USE_INT);
		setEndTime(NO_USE_INT);
		setBeginId(NO_USE_STRING);
		setEndId(NO_USE_STRING);
		setQuantity(NO_USE_INT);
	}

}
