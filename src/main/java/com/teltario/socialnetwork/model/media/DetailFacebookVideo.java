/*
 * Extends FacebookVideo with public setters and getters for id, album id and raw album id. For
 * parcelling it appends mId and then mAlbumId after the superclass data. The Parcel constructor
 * reads those two strings back in the same order after super(in), so writeToParcel and this
 * constructor must keep matching sequences.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailFacebookVideo extends FacebookVideo {

	public DetailFacebookVideo() {
		super();
	}

	public DetailFacebookVideo(String id) {
		super(id);
	}
	
	
	public DetailFacebookVideo(Cursor cursor) {
		super(cursor);
	}
	
	
	public DetailFacebookVideo(Parcel in) {
		super(in);
		
		// These reads come after super(in) because FacebookVideo consumes its ints first; the
		// strings sit behind them in the parcel.
		mId			= in.readString();
		mAlbumId	= in.readString();
	}

	/**
	 * Parcel readers use this public static CREATOR to rebuild a DetailFacebookVideo from the
	 * bytes writeToParcel produced.
	 */
	public static final Parcelable.Creator<DetailFacebookVideo> CREATOR = new Parcelable.Creator<DetailFacebookVideo>() {
		public DetailFacebookVideo[] newArray(int size) {
			return new DetailFacebookVideo[size];
		}

		public DetailFacebookVideo createFromParcel(Parcel in) {
			return new DetailFacebookVideo(in);
		}
	};		
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		
		dest.writeString(mId);
		dest.writeString(mAlbumId);	
	}
	
	public void setId(String id) {
		this.mId	= id;
	}


	public void setAlbumId(String albumId) {
		this.mAlbumId	= albumId;
	}


	public String getAlbumId() {
		return mAlbumId;
	}

	public void setRawAlbumId(String rawAlbumId) {
		this.mRawAlbumId	= rawAlbumId;
	}




	public String getRawAlbumId() {
		return mRawAlbumId;
	}
	
	
}
