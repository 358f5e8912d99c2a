/*
 * A BaseTimeLimitation whose int constructor fills limit and offset and marks every time, id and
 * quantity bound as unused; the Parcel constructor and CREATOR restore all fields through the
 * superclass.
 */
package com.teltario.socialnetwork.parameter.limitation;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.parameter.BaseTimeLimitation;

/**
 * Only limit and offset carry values; the other bounds are NO_USE.
 */
public class CommentTimeLimitation extends BaseTimeLimitation {

	public static final Parcelable.Creator<CommentTimeLimitation> CREATOR = new Parcelable.Creator<CommentTimeLimitation>() {
		public CommentTimeLimitation createFromParcel(Parcel paramParcel) {
			return new CommentTimeLimitation(paramParcel);
		}

		public CommentTimeLimitation[] newArray(int paramInt) {
			return new CommentTimeLimitation[paramInt];
		}
	};

	public CommentTimeLimitation (Parcel in) {
		super(in);
	}

	/**
	 * BaseTimeLimitation's no-argument constructor runs first, and then each setter, so every
	 * bound this class has a setter for gets a value.
	 */
	public CommentTimeLimitation (int limit, int offset) {
		setLimit(limit);
		setOffset(offset);
		setBeginTime(NO_USE_INT);
		setEndTime(NO_USE_INT);
		setBeginId(NO_USE_STRING);
		setEndId(NO_USE_STRING);
		setQuantity(NO_USE_INT);
	}

}
