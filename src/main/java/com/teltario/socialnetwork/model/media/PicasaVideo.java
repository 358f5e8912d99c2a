/*
 * Video model tagged with SocialNetworkSource.PICASA that holds an extra string, mAwesomeId, taken
 * from the cursor column "ph_data1" when it exists. An author_id column becomes a DetailPicasaUser
 * author carrying only that id. Parcelling is delegated wholly to SocialNetworkVideo, so
 * mAwesomeId is set only by the cursor constructor or setAwesomeId.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.user.DetailPicasaUser;

public class PicasaVideo extends SocialNetworkVideo {
	
	protected String mAwesomeId;
	
	public PicasaVideo() {
		super();
		this.mSource	= SocialNetworkSource.PICASA;		
	}

	
	public PicasaVideo(String id) {
		super(id);
		this.mSource	= SocialNetworkSource.PICASA;		
	}

	
	public PicasaVideo(Cursor cursor) {
		super(cursor);
		
		int usrIndex= cursor.getColumnIndex("author_id");
		
		if (usrIndex > -1) {
			this.mAuthor	= new DetailPicasaUser();
			((DetailPicasaUser)this.mAuthor).setId(cursor.getString(usrIndex));
		}
		
		// With no such column the index is -1, and mAwesomeId stays null.
		int dataIndex	= cursor.getColumnIndex("ph_data1");		
		if (dataIndex > -1) {
			mAwesomeId	= cursor.getString(dataIndex);
		}		
	}	

	public PicasaVideo(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<PicasaVideo> CREATOR = new Parcelable.Creator<PicasaVideo>() {
		public PicasaVideo[] newArray(int size) {
			return new PicasaVideo[size];
		}

		public PicasaVideo createFromParcel(Parcel in) {
			return new PicasaVideo(in);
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


	public void setAwesomeId(String mAwesomeId) {
		// The "this." prefix is required because the parameter shares the field's name; without it
		// the assignment would only overwrite the parameter.
		this.mAwesomeId	= mAwesomeId;
	}
	

}
