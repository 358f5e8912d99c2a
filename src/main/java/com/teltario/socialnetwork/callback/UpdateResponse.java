package com.teltario.socialnetwork.callback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 *
 * <p>
 * An object of UpdateResponse contains each sources' update result in an
 * ArrayList using {@link ResponseBoolean}.
 * <p>
 */
public class UpdateResponse implements Parcelable {

	private ArrayList<ResponseBoolean> mResponseBooleanList;

	/**
	 * Constructor of UpdateResponse
	 */
	public UpdateResponse() {
		mResponseBooleanList = new ArrayList<ResponseBoolean>();
	}

	/**
	 * Constructor of UpdateResponse
	 * 
	 * @param responseBooleanList An ArrayList of {@link ResponseBoolean}
	 */
	public UpdateResponse(ArrayList<ResponseBoolean> responseBooleanList) {
		// A null list leaves the field null. The getters below return false, 0 or 0 in that case.
		if (responseBooleanList != null) {
			setAllToList(responseBooleanList);
		}
	}

	/**
	 * Set all value inside input list to mResponseBooleanList
	 * 
	 * @param responseBooleanList an List of {@link ResponseBoolean}
	 */
	public void setAllToList(ArrayList<ResponseBoolean> responseBooleanList) {
        if (mResponseBooleanList == null) {
            mResponseBooleanList = new ArrayList<ResponseBoolean>();
        }
		// Appends entry references to the existing ones. A null argument throws
		// NullPointerException.
		for (ResponseBoolean r : responseBooleanList) {
			mResponseBooleanList.add(r);
		}
	}

	/**
	 * Fetch source update result from ArrayList
	 * 
	 * @param source
	 *            The source of application we want to fetch its update result.
	 * @return if the source is successfully updated or not.<br>
	 *         true, if it is updated; <br>
	 *         false, if it is not updated.
	 */
	public boolean getIsSuccess(int source) {
		if (mResponseBooleanList != null) {
			for (ResponseBoolean r : mResponseBooleanList) {
				// An entry matches when its mSource contains every bit of source, and the first
				// match wins. A source of 0 matches the first entry.
				if ((r.mSource & source) == source) {
					return r.mIsSuccess;
				}
			}
		}
		// False does not tell an unmatched source apart from a failed update. Use getErrorCode to
		// check.
		return false;
	}

	/**
	 * Fetch the number of source update result.
	 * 
	 * @return an integer indicates the number of update result.
	 */
	public int getIsSuccessCount() {
		// Counts all results, including failures.
		return mResponseBooleanList == null ? 0 :
			mResponseBooleanList.size();
	}

	/**
	 * Fetch the error code of source
	 * 
	 * @param source
	 *            The source of application we want to fetch its error code.
	 * @return error code of source with an integer format,
	 *         or 0 if the source is not found.
	 */
	public int getErrorCode(int source) {
		if (mResponseBooleanList != null) {
			for (ResponseBoolean r : mResponseBooleanList) {
				// Uses the same first-match bit test as getIsSuccess, so both report on the same
				// entry.
				if ((r.mSource & source) == source) {
					return r.mStateCode;
				}
			}
		}
		// 0 is also returned when the list is null.
		return 0;
	}

	public UpdateResponse(Parcel in) {
		readFromParcel(in);
	}

	public void readFromParcel(Parcel in) {
		// Replaces any existing entries instead of merging with them.
		mResponseBooleanList = new ArrayList<ResponseBoolean>();
		in.readTypedList(mResponseBooleanList, ResponseBoolean.CREATOR);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(mResponseBooleanList);
	}

	public static final Parcelable.Creator<UpdateResponse> CREATOR = new Parcelable.Creator<UpdateResponse>() {
		public UpdateResponse createFromParcel(Parcel source) {
			return new UpdateResponse(source);
	    }

		public UpdateResponse[] newArray(int size) {
			return new UpdateResponse[size];
	    }
    };

}
