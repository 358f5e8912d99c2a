/*
 * Video form of the media model. It adds no fields and exposes the shared media path and URL under
 * video names, so its Parcel layout is exactly the parent's.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SocialNetworkVideo extends SocialNetworkMedia {

	/**
	 * mType comes from the media_type column, not from this class, so a row typed PHOTO still
	 * yields a SocialNetworkVideo whose type is PHOTO.
	 */
	public SocialNetworkVideo(Cursor cursor) {
		super(cursor);
	}

	/**
	 * The implicit super() call leaves mType as UNKNOWN here; only the no-argument constructor
	 * sets VIDEO.
	 */
	public SocialNetworkVideo(String id) {
		mId = id;
	}

	public SocialNetworkVideo() {
		super();
		mType = MediaType.VIDEO;
	}

	public SocialNetworkVideo(Parcel source) {
		super(source);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}
	
	public static final Parcelable.Creator<SocialNetworkVideo> CREATOR = new Parcelable.Creator<SocialNetworkVideo>() {
		@Override
		public SocialNetworkVideo[] newArray(int size) {
			return new SocialNetworkVideo[size];
		}

		@Override
		public SocialNetworkVideo createFromParcel(Parcel source) {
			return new SocialNetworkVideo(source);
		}
	};
	
	@Override
	public boolean hasBasicData() {
		return !TextUtils.isEmpty(mId) && mAuthor != null;
	}

	public void setVideoPath(String videoPath) {
		mMediaPath = videoPath;
	}

	public String getVideoPath() {
		return mMediaPath;
	}
	
	public void setVideoUrl(String videoUrl) {
		mMediaUrl = videoUrl;
	}
	
	public String getVideoUrl() {
		return mMediaUrl;
	}
}
