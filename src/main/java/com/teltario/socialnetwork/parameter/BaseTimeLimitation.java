/*
 * Holds seven values that bound a query (begin and end time, begin and end id, limit, offset,
 * quantity) and marshals them through an Android Parcel. Subclasses choose which fields they honor
 * and fill the rest with the NO_USE markers declared here.
 */
package com.teltario.socialnetwork.parameter;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseTimeLimitation implements Parcelable {

	protected static final String NO_USE_STRING = "NO_USE";
	/**
	 * NO_USE_INT is Integer.MIN_VALUE, so a time set from it widens to long and reads back as
	 * -2147483648L.
	 */
	protected static final int NO_USE_INT = Integer.MIN_VALUE;

	public static final int DEFAULT_INT = -1;

	/**
	 * Each subclass declares its own CREATOR so that unparceling builds the concrete type, not
	 * this base.
	 */
	public static final Parcelable.Creator<BaseTimeLimitation> CREATOR = new Parcelable.Creator<BaseTimeLimitation>() {
		public BaseTimeLimitation createFromParcel(Parcel paramParcel) {
			return new BaseTimeLimitation(paramParcel);
		}

		public BaseTimeLimitation[] newArray(int paramInt) {
			return new BaseTimeLimitation[paramInt];
		}
	};

	private long mBeginTime;

	private long mEndTime;

	private String mBeginId;

	private String mEndId;

	private int mLimit;

	private int mOffset;

	private int mQuantity;

	public BaseTimeLimitation () {

	}

	public BaseTimeLimitation (Parcel in) {
		readFromParcel(in);
	}

	/**
	 * The read order (long, long, String, String, int, int, int) must match writeToParcel exactly;
	 * changing one side alone shifts every later field. Fields are assigned directly, so subclass
	 * setter overrides don't filter parceled values.
	 */
	private void readFromParcel(Parcel in) {

		mBeginTime = in.readLong();

		mEndTime = in.readLong();

		mBeginId = in.readString();

		mEndId = in.readString();

		mLimit = in.readInt();

		mOffset = in.readInt();

		mQuantity = in.readInt();

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeLong(mBeginTime);

		dest.writeLong(mEndTime);

		dest.writeString(mBeginId);

		dest.writeString(mEndId);

		dest.writeInt(mLimit);

		dest.writeInt(mOffset);

		dest.writeInt(mQuantity);

	}

	public void setBeginTime (long beginTime) {
		mBeginTime = beginTime;
	}

	public long getBegineTime () {
		return mBeginTime;
	}

	public void setEndTime (long endTime) {
		mEndTime = endTime;
	}

	public long getEndTime () {
		return mEndTime;
	}

	public void setBeginId (String beginId) {
		mBeginId = beginId;
	}

	public String getBeginId () {
		return mBeginId;
	}

	public void setEndId (String endId) {
		mEndId = endId;
	}

	public String getEndId () {
		return mEndId;
	}

	public void setLimit (int limit) {
		mLimit = limit;
	}

	public int getLimit () {
		return mLimit;
	}

	public void setOffset (int offset) {
		mOffset = offset;
	}

	public int getOffset () {
		return mOffset;
	}
	
	public void setQuantity (int quantity) {
		mQuantity = quantity;
	}
	
	public int getQuantity () {
		return mQuantity;
	}

}
