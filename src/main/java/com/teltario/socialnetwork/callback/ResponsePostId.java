package com.teltario.socialnetwork.callback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * ResponsePostId is the one of the struct elements inside PostResponse.
 * ResponsePostId contains source of application, post id and status code of updating the source.
 * </p>
 * 
 * @see com.teltario.socialnetwork.callback.PostResponse
 */
public class ResponsePostId implements Parcelable {
	
	public int mSource;
	public String mPostId;
	public int mStateCode;
	
	/**
     * Constructor of ResponsePostId
     * @param source
     *            The source of application that was posted to.
     * @param postId
	 *            Return post id after post success. Return null after post failed.
	 * @param stateCode
	 *            State code of post update.
	 */
	public ResponsePostId(int source, String postId, int stateCode) {
		// postId may be null for a failed post, and Parcel writeString and readString carry null
		// through unchanged.
		this.mSource = source;
		this.mPostId = postId;
		this.mStateCode = stateCode;
	}

	public ResponsePostId(Parcel in) {
		readFromParcel(in);
	}

	void readFromParcel(Parcel in) {
		this.mSource = in.readInt();
		this.mPostId = in.readString();
		// Field order must stay the same as in writeToParcel: source, post ID, then state code.
		this.mStateCode = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mSource);
		dest.writeString(mPostId);
		dest.writeInt(mStateCode);
	}

	public static final Parcelable.Creator<ResponsePostId> CREATOR = new Parcelable.Creator<ResponsePostId>() {
		public ResponsePostId createFromParcel(Parcel source) {
		    return new ResponsePostId(source);
		}

		public ResponsePostId[] newArray(int size) {
			return new ResponsePostId[size];
		}
	};

}
