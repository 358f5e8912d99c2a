/*
 * Video model tagged with SocialNetworkSource.FLICKR that adds no fields to SocialNetworkVideo.
 * When the row has an author_id column, the Cursor constructor swaps in a DetailFlickrUser holding
 * that id as the author. Both writeToParcel and the Parcel constructor only delegate to the
 * superclass, so any subclass data directly follows SocialNetworkVideo's part of the parcel.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.user.DetailFlickrUser;

public class FlickrVideo extends SocialNetworkVideo {

	public FlickrVideo() {
		super();
		this.mSource	= SocialNetworkSource.FLICKR;
	}

	
	public FlickrVideo(String id) {
		super(id);
		this.mSource	= SocialNetworkSource.FLICKR;
	}

	
	public FlickrVideo(Cursor cursor) {
		super(cursor);
		
		int usrIndex= cursor.getColumnIndex("author_id");
		
		// Index -1 means no author_id column; the superclass's author value then stands.
		if (usrIndex > -1) {
			this.mAuthor	= new DetailFlickrUser();
			((DetailFlickrUser)this.mAuthor).setId(cursor.getString(usrIndex));
		}
	}	

	public FlickrVideo(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<FlickrVideo> CREATOR = new Parcelable.Creator<FlickrVideo>() {
		public FlickrVideo[] newArray(int size) {
			return new FlickrVideo[size];
		}

		public FlickrVideo createFromParcel(Parcel in) {
			return new FlickrVideo(in);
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
}
