package com.teltario.socialnetwork.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkStateCode;

/**
 * <p>
 * PostUpdater update result return in this struct. It have source info,
 * boolean, and status code.
 * </p>
 * 
 * @see com.teltario.socialnetwork.callback.UpdateResponse
 */
public class ResponseBoolean implements Parcelable {
    
    protected int mSource;
	protected boolean mIsSuccess;
	protected int mStateCode;

	/**
     * Constructor of ResponseBoolean
	 * @param source
	 *            The source we want to update
	 * @param stateCode
	 *            Error code will return from SNM library
	 */
	public ResponseBoolean(int source, int stateCode) {
		mSource = source;
		mStateCode = stateCode;
		// Only state code 1 counts as success, and every other code, including 0, is a failure.
		mIsSuccess = (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) ? true : false;
	}

	public ResponseBoolean(Parcel in) {
		readFromParcel(in);
	}

	void readFromParcel(Parcel in) {
		mSource = in.readInt();
		// Fields are read in write order: source, success as 0 or 1, then state code. Success is
		// read from the parcel and not recomputed from the code.
		mIsSuccess = (in.readInt() == 1) ? true : false;
		mStateCode = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    dest.writeInt(mSource);
		dest.writeInt(mIsSuccess ? 1 : 0);
		dest.writeInt(mStateCode);
	}

	public static final Parcelable.Creator<ResponseBoolean> CREATOR =
			new Parcelable.Creator<ResponseBoolean>() {
		public ResponseBoolean createFromParcel(Parcel source) {
			return new ResponseBoolean(source);
		}

		public ResponseBoolean[] newArray(int size) {
			return new ResponseBoolean[size];
		}
	};

	/**
	 * Get source
	 * @return source that you update
	 */
	public int getSource() {
		return mSource;
	}

	/**
	 * Get update result
	 * @return false indicate update failed
	 *         true indicate update success
     */
	public boolean getIsSuccess() {
		return mIsSuccess;
	}

	/**
	 * Get Error code
	 * @return error code, 1 indicates success
	 */
	public int getStateCode() {
		return mStateCode;
	}

}
