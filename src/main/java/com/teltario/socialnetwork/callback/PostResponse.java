package com.teltario.socialnetwork.callback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * <p>
 * An object of PostResponse contains each sources' postId in an ArrayList using
 * {@link ResponsePostId}.
 * <p>
 * 
 * @see {@link ResponsePostId}
 */
public class PostResponse implements Parcelable {

	private ArrayList<ResponsePostId> mResponsePostIdList;

	/**
	 * Constructor of PostResponse
	 */
	public PostResponse() {
		mResponsePostIdList = new ArrayList<ResponsePostId>();
	}

	/**
	 * Constructor of PostResponse
	 * 
	 * @param responsePostIdList
	 *            An ArrayList of {@link ResponsePostId}
	 */
	public PostResponse(ArrayList<ResponsePostId> responsePostIdList) {
		// A null list leaves the field null. getPostId and getPostIdCount both handle that.
		if (responsePostIdList != null) {
			setAllToList(responsePostIdList);
		}
	}

	/**
	 * Set all values inside the input ArrayList to mResponsePostIdList
	 * 
	 * @param responsePostIdList an ArrayList of {@link ResponsePostId}
	 */
	public void setAllToList(ArrayList<ResponsePostId> responsePostIdList) {
        if (mResponsePostIdList == null) {
            mResponsePostIdList = new ArrayList<ResponsePostId>();
        }
		// Appends entry references to existing ones. A null argument throws NullPointerException.
		for (ResponsePostId r : responsePostIdList) {
			mResponsePostIdList.add(r);
		}
	}

	/**
	 * Fetch post ID from ArrayList for given source.
	 * 
	 * @param source The source of application we want to fetch its post ID.
	 * @return post id for given source of application.
	 * <br>
	 * There are two kinds of return:
	 * <ul>
	 *   <li>Return String, if success.</li>
	 *   <li>Return null, if post is not success or source is not found.</li>
	 * </ul>
	 */
	public String getPostId(int source) {
		if (mResponsePostIdList != null) {
			for (ResponsePostId r : mResponsePostIdList) {
				// An entry matches when its mSource contains every bit of source, and the first
				// match wins. For example, an entry with 0b0110 matches source 0b0010. A source of
				// 0 matches the first entry.
				if ((r.mSource & source) == source) {
					return r.mPostId;
				}
			}
		}
		// Null is also returned when the matching entry holds a null post ID.
		return null;
	}

	/**
	 * Number of ResponsePostId in ArrayList
	 * 
	 * @return number of ResponsePostId in ArrayList
	 */
	public int getPostIdCount() {
		// Counts all entries, whether or not the post succeeded.
		return mResponsePostIdList == null ? 0 :
			mResponsePostIdList.size();
	}

	public PostResponse(Parcel in) {
		readFromParcel(in);
	}

	public void readFromParcel(Parcel in) {
		// Replaces any existing entries.
		mResponsePostIdList = new ArrayList<ResponsePostId>();
		in.readTypedList(mResponsePostIdList, ResponsePostId.CREATOR);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(mResponsePostIdList);
	}

	public static final Parcelable.Creator<PostResponse> CREATOR = new Parcelable.Creator<PostResponse>() {
		public PostResponse createFromParcel(Parcel source) {
			return new PostResponse(source);
	    }

		public PostResponse[] newArray(int size) {
			return new PostResponse[size];
	    }
    };

}
