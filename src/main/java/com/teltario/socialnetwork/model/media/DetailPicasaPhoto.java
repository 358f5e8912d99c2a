/*
 * Extends PicasaPhoto with public accessors for id, album id and raw album id. Parcelling appends
 * mId and then mAlbumId to the superclass data. The Parcel constructor reads them in that order
 * after super(in). The Cursor constructor adds nothing, so cursor-built objects carry only what
 * PicasaPhoto and its superclass read from the row.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailPicasaPhoto extends PicasaPhoto {

	public DetailPicasaPhoto() {
		super();
	}

	public DetailPicasaPhoto(String id) {
		super(id);
	}

	
	public DetailPicasaPhoto(Cursor cursor) {
		super(cursor);
	}
	
	
	public DetailPicasaPhoto(Parcel in) {
		super(in);
		
		// Order matches writeToParcel: superclass data first, then mId, then mAlbumId.
		mId			= in.readString();
		mAlbumId	= in.readString();
	}

	
	/**
	 * Parcel readers call createFromParcel with a parcel positioned at this object's data, which
	 * the Parcel constructor then consumes in write order.
	 */
	public static final Parcelable.Creator<DetailPicasaPhoto> CREATOR = new Parcelable.Creator<DetailPicasaPhoto>() {
		public DetailPicasaPhoto[] newArray(int size) {
			return new DetailPicasaPhoto[size];
		}

		public DetailPicasaPhoto createFromParcel(Parcel in) {
			return new DetailPicasaPhoto(in);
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
