/*
 * Video model tagged with SocialNetworkSource.FACEBOOK that adds a length and a like count to
 * SocialNetworkVideo. A cursor row yields a DetailFacebookUser holding only the author_id, the
 * like count from "ph_data3" and the length from "ph_data10". Each value is read only if its
 * column exists. Parcels store mLength and then mLikeCount as ints after the superclass data.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.user.DetailFacebookUser;

public class FacebookVideo extends SocialNetworkVideo {
	protected int mLength;
	protected int mLikeCount;

	public FacebookVideo() {
		super();
		this.mSource	= SocialNetworkSource.FACEBOOK;
	}

	
	public FacebookVideo(String id) {
		super(id);
		this.mSource	= SocialNetworkSource.FACEBOOK;
	}

	
	public FacebookVideo(Cursor cursor) {
		super(cursor);
		
		// An index of -1 means the column was not selected, and mAuthor is then left as the
		// superclass constructor set it.
		int usrIndex= cursor.getColumnIndex("author_id");
		
		if (usrIndex > -1) {
			this.mAuthor	= new DetailFacebookUser();
			((DetailFacebookUser)this.mAuthor).setId(cursor.getString(usrIndex));
		}

		int dataIndex	= cursor.getColumnIndex("ph_data3");		
		// A missing column skips the read, so mLikeCount, like mLength below, keeps the int
		// default of 0.
		if (dataIndex > -1) {
			mLikeCount = cursor.getInt(dataIndex);
		}	
		
		dataIndex	= cursor.getColumnIndex("ph_data10");
		if (dataIndex > -1) {
			mLength = cursor.getInt(dataIndex);
		}		
	}	

	public FacebookVideo(Parcel in) {
		super(in);
		
		// mLength and mLikeCount follow the superclass data, as in writeToParcel. Keep both orders
		// identical.
		mLength	= in.readInt();
		mLikeCount	= in.readInt();
	}

	public static final Parcelable.Creator<FacebookVideo> CREATOR = new Parcelable.Creator<FacebookVideo>() {
		public FacebookVideo[] newArray(int size) {
			return new FacebookVideo[size];
		}

		public FacebookVideo createFromParcel(Parcel in) {
			return new FacebookVideo(in);
		}
	};
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass writes first, and DetailFacebookVideo appends its strings after these two
		// ints, so this layout is shared by three classes.
		super.writeToParcel(dest, flags);
		
		dest.writeInt(mLength);
		dest.writeInt(mLikeCount);
	}


	public void setLength(int length) {
		this.mLength	= length;
	}


	public int getLength() {
		return mLength;
	}


	public void setLikeCount(int likeCount) {
		this.mLikeCount	= likeCount;
	}


	public int getLikeCount() {
		return mLikeCount;
	}
}
