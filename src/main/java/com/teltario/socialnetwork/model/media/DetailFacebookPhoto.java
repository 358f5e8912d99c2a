/*
 * Extends FacebookPhoto with an object id string and public accessors for id, album id and raw
 * album id. The object id comes from the cursor column "ph_data7" when that column is present, or
 * from a parcel. A parcel round trip writes mObjectId, mId and mAlbumId, in that order, after
 * whatever the superclass writes. The Parcel constructor reads them back in the same order, so the
 * two sides must change together.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailFacebookPhoto extends FacebookPhoto {
	protected String mObjectId;	//FB object id

	public DetailFacebookPhoto() {
		super();
	}

	public DetailFacebookPhoto(String id) {
		super(id);
	}

	
	public DetailFacebookPhoto(Cursor cursor) {
		super(cursor);
		// getColumnIndex returns -1 when the cursor lacks the column, and in that case mObjectId
		// stays null.
		int dataIndex	= cursor.getColumnIndex("ph_data7");		
		if (dataIndex > -1) {
			mObjectId = cursor.getString(dataIndex);
		}		
	}	

	public DetailFacebookPhoto(Parcel in) {
		super(in);
		
		// The three strings are read in exactly the order writeToParcel wrote them after
		// super.writeToParcel; reordering either side shifts every later value.
		mObjectId	= in.readString();
		mId			= in.readString();
		mAlbumId	= in.readString();		
	}

	public static final Parcelable.Creator<DetailFacebookPhoto> CREATOR = new Parcelable.Creator<DetailFacebookPhoto>() {
		public DetailFacebookPhoto[] newArray(int size) {
			return new DetailFacebookPhoto[size];
		}

		public DetailFacebookPhoto createFromParcel(Parcel in) {
			return new DetailFacebookPhoto(in);
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		
		dest.writeString(mObjectId);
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


	public void setObjectId(String objectId) {
		this.mObjectId	= objectId;
	}


	public String getObjectId() {
		return mObjectId;
	}	
	
}
