/*
 * Photo model tagged with SocialNetworkSource.RENREN. When an author_id column exists, its Cursor
 * constructor adds a DetailRenrenUser author carrying that id. Parcel reading is left entirely to
 * SocialNetworkPhoto.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.user.DetailRenrenUser;

public class RenrenPhoto extends SocialNetworkPhoto {	
	public RenrenPhoto() {
		super();
		this.mSource	= SocialNetworkSource.RENREN;		
	}

	
	public RenrenPhoto(String id) {
		super(id);
		this.mSource	= SocialNetworkSource.RENREN;		
	}

	
	public RenrenPhoto(Cursor cursor) {
		super(cursor);
		
		int usrIndex= cursor.getColumnIndex("author_id");
		
		if (usrIndex > -1) {
			this.mAuthor	= new DetailRenrenUser();
			((DetailRenrenUser)this.mAuthor).setId(cursor.getString(usrIndex));
		}
	}
	

	public RenrenPhoto(Parcel in) {
		super(in);
	}
	
}
