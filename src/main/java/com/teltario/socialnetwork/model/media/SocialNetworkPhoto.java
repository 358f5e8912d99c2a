/*
 * Photo form of the media model. It adds one flag for recent photos and exposes the shared media
 * path and URL fields under photo names. Its Parcel data is the parent's fields followed by that
 * flag as an int.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SocialNetworkPhoto extends SocialNetworkMedia {
	
	protected boolean mIsRecentPhoto;

	public SocialNetworkPhoto(Cursor cursor) {
		super(cursor);
	}

	/**
	 * The implicit super() call sets mType to UNKNOWN, not PHOTO; only the no-argument constructor
	 * sets PHOTO.
	 */
	public SocialNetworkPhoto(String id) {
		mId = id;
	}

	public SocialNetworkPhoto() {
		super();
		mType = MediaType.PHOTO;
	}

	public SocialNetworkPhoto(Parcel source) {
		super(source);
		// The flag travels as an int, 1 for true and 0 for false, so any other value reads as
		// false.
		mIsRecentPhoto = source.readInt() == 1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(mIsRecentPhoto ? 1 : 0);
	}

	public static final Parcelable.Creator<SocialNetworkPhoto> CREATOR = new Parcelable.Creator<SocialNetworkPhoto>() {
		@Override
		public SocialNetworkPhoto[] newArray(int size) {
			return new SocialNetworkPhoto[size];
		}

		@Override
		public SocialNetworkPhoto createFromParcel(Parcel source) {
			return new SocialNetworkPhoto(source);
		}
	};
	
	@Override
	public boolean hasBasicData() {
		return !TextUtils.isEmpty(mId) && mAuthor != null;
	}

	/**
	 * Writes the shared mMediaPath field, the same one SocialNetworkVideo exposes as its video
	 * path.
	 */
	public void setPhotoPath(String photoPath) {
		mMediaPath = photoPath;
	}

	public String getPhotoPath() {
		return mMediaPath;
	}

	public void setPhotoUrl(String photoUrl) {
		mMediaUrl = photoUrl;
	}

	public String getPhotoUrl() {
		return mMediaUrl;
	}

    public void setIsRecentPhoto(boolean isRecentPhoto){
        mIsRecentPhoto = isRecentPhoto;
    }

    public boolean getIsRecentPhoto(){
        return mIsRecentPhoto;
    }
}
