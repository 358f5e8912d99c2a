/*
 * Photo model tagged with SocialNetworkSource.FACEBOOK that adds a liked flag and a like count to
 * SocialNetworkPhoto. A cursor row supplies an author holding only its id and, when the columns
 * exist, the flag and the count. A parcel carries the flag as an int, 1 or 0, followed by the
 * count, after the superclass data. DetailFacebookPhoto appends its strings after these two ints,
 * so this order has to stay fixed.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.user.DetailFacebookUser;

public class FacebookPhoto extends SocialNetworkPhoto {
	protected boolean	mLike;		//User like photo or not
	protected int		mLikeCount;	//Like count of photo
	
	public FacebookPhoto() {
		super();
		this.mSource	= SocialNetworkSource.FACEBOOK;
	}

	
	public FacebookPhoto(String id) {
		super(id);
		this.mSource	= SocialNetworkSource.FACEBOOK;
	}

	
	public FacebookPhoto(Cursor cursor) {
		super(cursor);
		
		int usrIndex= cursor.getColumnIndex("author_id");
		
		// An absent author_id column leaves mAuthor as the superclass constructor set it.
		if (usrIndex > -1) {
			this.mAuthor	= new DetailFacebookUser();
			((DetailFacebookUser)this.mAuthor).setId(cursor.getString(usrIndex));
		}
		
		int dataIndex	= cursor.getColumnIndex("ph_data1");		
		if (dataIndex > -1) {
			// Boolean.valueOf returns true only for the text "true", in any letter case, so "1",
			// null or any other text gives false.
			mLike = Boolean.valueOf(cursor.getString(dataIndex));
		}

		dataIndex	= cursor.getColumnIndex("ph_data3");		
		if (dataIndex > -1) {
			mLikeCount = cursor.getInt(dataIndex);
		}			
	}	

	public FacebookPhoto(Parcel in) {
		super(in);
		// Any int other than 1 reads as false, matching the 1/0 encoding in writeToParcel.
		mLike = in.readInt() == 1;
		mLikeCount = in.readInt();
	}

	public static final Parcelable.Creator<FacebookPhoto> CREATOR = new Parcelable.Creator<FacebookPhoto>() {
		public FacebookPhoto[] newArray(int size) {
			return new FacebookPhoto[size];
		}

		public FacebookPhoto createFromParcel(Parcel in) {
			return new FacebookPhoto(in);
		}
	};
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(mLike ? 1 : 0);
		dest.writeInt(mLikeCount);
	}


	public void setLike(boolean like) {
		this.mLike	= like;
	}


	public boolean getLike() {
		return mLike;
	}


	public void setLikeCount(int likeCount) {
		this.mLikeCount	= likeCount;
	}


	public int getLikeCount() {
		return mLikeCount;
	}
}
