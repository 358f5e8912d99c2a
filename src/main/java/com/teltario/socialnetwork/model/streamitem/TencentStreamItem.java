/*
 * Holds a stream item from the TENCENTWEIBO source with a repost id and comment and repost counts,
 * and copies it through a Parcel. writeToParcel writes the superclass fields first and then the
 * repost id and the two counts, and the Parcel constructor reads them back in that same order, so
 * the two methods must change together. The Cursor constructor reads nothing of its own, so items
 * built from a cursor keep a null repost id and counts of 0.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class TencentStreamItem extends
		SocialNetworkStreamItem {
	protected String mRepostId;
	protected int mCommentCount;
	protected int mRepostCount;

	public TencentStreamItem() {
		// Only the no-argument constructor sets the source in this class; the Parcel and Cursor
		// constructors do not set it here.
		mSource = SocialNetworkSource.TENCENTWEIBO;
	}

	public TencentStreamItem(Parcel in) {
		// The superclass fields come first in the stream, so super(in) must run before the three
		// reads below.
		super(in);
		mRepostId = in.readString();
		mCommentCount = in.readInt();
		mRepostCount = in.readInt();
	}

	public TencentStreamItem(Cursor cursor) {
		super(cursor);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mRepostId);
		dest.writeInt(mCommentCount);
		dest.writeInt(mRepostCount);
	}

	public void setCommentCount(int commentCount) {
		mCommentCount = commentCount;
	}

	public int getCommentCount() {
		return mCommentCount;
	}

	public void setRepostCount(int repostCount) {
		mRepostCount = repostCount;
	}

	public int getRepostCount() {
		return mRepostCount;
	}

	/**
	 * Parcel uses this CREATOR to rebuild the item through the Parcel constructor, so it comes
	 * back as a TencentStreamItem and not as its superclass.
	 */
	public static final Parcelable.Creator<TencentStreamItem> CREATOR =
			new Parcelable.Creator<TencentStreamItem>() {

				@Override
				public TencentStreamItem[] newArray(int size) {
					return new TencentStreamItem[size];
				}

				@Override
				public TencentStreamItem createFromParcel(Parcel source) {
					return new TencentStreamItem(source);
				}

			};
}
