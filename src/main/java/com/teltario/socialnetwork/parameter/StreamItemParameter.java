/*
 * Plain holder for a stream request, layered on SocialNetworkParameter: a stream type, a target id
 * with its id type, and a time window with offset and quantity. Unset fields keep Java defaults (0
 * or null), not the -1/null markers that ParameterConstants supplies to other holders.
 */
package com.teltario.socialnetwork.parameter;

public class StreamItemParameter extends SocialNetworkParameter {

	private int mStreamType;

	private String mId;
	private int mIdType;
	private long mBeginTime;
	private long mEndTime;
	private int mOffset;
	private int mQuantity;

	public void setStreamType (int streamType) {
		mStreamType = streamType;
	}

	public int getStreamType () {
		return mStreamType;
	}

	public void setId (String id) {
		mId = id;
	}

	public String getId () {
		return mId;
	}

	public void setIdType (int idType) {
		mIdType = idType;
	}

	public int getIdType () {
		return mIdType;
	}

	public void setBeginTime (long beginTime) {
		mBeginTime = beginTime;
	}

	public long getBeginTime () {
		return mBeginTime;
	}

	public void setEndTime (long endTime) {
		mEndTime = endTime;
	}

	public long getEndTime () {
		return mEndTime;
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

	/**
	 * Sets the four window values in one call and leaves stream type, id and id type as they were.
	 */
	public void setTimeParameters (long beginTime, long endTime, int offset, int quantity) {
		mBeginTime = beginTime;
		mEndTime = endTime;
		mOffset = offset;
		mQuantity = quantity;
	}

}
