/*
 * Extends RenrenPhoto with a post id, reachable through setStreamItemId and getStreamItemId, which
 * are protected and so open only to subclasses and package code. It also adds public id and album
 * id accessors. Parcelling appends mPostId, mId and mAlbumId after the superclass data, and the
 * Parcel constructor reads them back in that order. The Cursor constructor only defers to
 * RenrenPhoto, so mPostId is set there by neither constructor.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailRenrenPhoto extends RenrenPhoto {
	protected String mPostId;

	public DetailRenrenPhoto() {
		super();
	}

	public DetailRenrenPhoto(String id) {
		super(id);
	}

	
	public DetailRenrenPhoto(Cursor cursor) {
		super(cursor);
	}
	
	
	public DetailRenrenPhoto(Parcel in) {
		super(in);
		
		// The first string after the superclass data is mPostId, mirroring the first write in
		// writeToParcel.
		mPostId	= in.readString();
		mId		= in.readString();
		mAlbumId= in.readString();
	}
	
	public static final Parcelable.Creator<DetailRenrenPhoto> CREATOR = new Parcelable.Creator<DetailRenrenPhoto>() {
		public DetailRenrenPhoto[] newArray(int size) {
			return new DetailRenrenPhoto[size];
		}

		public DetailRenrenPhoto createFromParcel(Parcel in) {
			return new DetailRenrenPhoto(in);
		}
	};
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mPostId);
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




	/**
	 * The stream item id and mPostId are the same value; both accessors work on this one field.
	 */
	protected void setStreamItemId(String postId) {
		this.mPostId	= postId;
	}




	protected String getStreamItemId() {
		return mPostId;
	}
	
	
}
