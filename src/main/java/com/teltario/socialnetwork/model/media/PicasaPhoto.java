/*
 * Photo model tagged with SocialNetworkSource.PICASA that keeps an extra string, mAwesomeId, read
 * from the cursor column "ph_data1" when present. The Cursor constructor also turns an author_id
 * column into a DetailPicasaUser holding that id. writeToParcel and the Parcel constructor only
 * delegate to SocialNetworkPhoto. As a result, mAwesomeId gets a value only from the cursor or
 * from setAwesomeId.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.user.DetailPicasaUser;

public class PicasaPhoto extends SocialNetworkPhoto {
	protected String mAwesomeId;

	public PicasaPhoto() {
		super();
		this.mSource	= SocialNetworkSource.PICASA;		
	}

	
	public PicasaPhoto(String id) {
		super(id);
		this.mSource	= SocialNetworkSource.PICASA;		
	}

	
	public PicasaPhoto(Cursor cursor) {
		super(cursor);
		int usrIndex= cursor.getColumnIndex("author_id");
		
		if (usrIndex > -1) {
			this.mAuthor	= new DetailPicasaUser();
			((DetailPicasaUser)this.mAuthor).setId(cursor.getString(usrIndex));
		}
		
		// An index of -1 means the query did not select this column, and mAwesomeId then stays
		// null until setAwesomeId is called.
		int dataIndex	= cursor.getColumnIndex("ph_data1");		
		if (dataIndex > -1) {
			mAwesomeId	= cursor.getString(dataIndex);
		}		
	}	

	public PicasaPhoto(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<PicasaPhoto> CREATOR = new Parcelable.Creator<PicasaPhoto>() {
		public PicasaPhoto[] newArray(int size) {
			return new PicasaPhoto[size];
		}

		public PicasaPhoto createFromParcel(Parcel in) {
			return new PicasaPhoto(in);
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}	


	public String getAwesomeId() {
		return mAwesomeId;
	}


	public void setAwesomeId(String awesomeId) {
		this.mAwesomeId	= awesomeId;
	}
}
