/*
 * Holds one photo or video item from a social network. It can be built from a database Cursor row,
 * from a Parcel, or empty and then filled through setters. The Cursor constructor copies only the
 * columns that exist in the row. The Parcel constructor and writeToParcel must read and write the
 * same fields in the same order, each after SocialNetworkObject's own data. Created and modified
 * times carry flags that only the setters raise, so callers can tell set values from loaded ones.
 * SocialNetworkPhoto and SocialNetworkVideo extend this class and reuse its media path and URL
 * fields.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.model.SocialNetworkObject;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkMedia extends SocialNetworkObject {
	
	/**
	 * Kind of media. The Cursor constructor maps the media_type column text onto these names with
	 * valueOf, so stored text must match a name exactly, e.g. "PHOTO", or valueOf throws
	 * IllegalArgumentException.
	 */
	public enum MediaType {
		PHOTO, VIDEO, UNKNOWN
	}

	protected int mAlbumIndex;
	protected String mId;
	protected String mAlbumId;
	/**
	 * Filled and read only through its setter and getter; neither the Cursor path nor the Parcel
	 * path touches it.
	 */
	@Deprecated
	protected byte[] mThumbnailByteData;
	protected String mThumbnailUrl;
	protected MediaType mType;
	protected int mCommentCount;
	protected long mModifiedTime;
	protected long mCreatedTime;
	/**
	 * Raised only by setCreatedTime. The Cursor and Parcel constructors assign mCreatedTime
	 * directly and leave this false, and the flag itself is not written to a Parcel.
	 */
	private boolean mIsCreatedTimeOverrided;
	protected boolean mIsModifiedTimeOverrided;
	protected SocialNetworkUser mAuthor;
	protected int mHeight;
	protected int mWidth;
	protected String mRawAlbumId;
	protected String mThumbnailPath;
	protected String mMediaPath;
	protected String mName;
	protected String mMimetype;
	protected String mMediaUrl;

	/**
	 * Each column is looked up by name and copied only when getColumnIndex returns a real index
	 * rather than -1. A projection without a column leaves that field at its Java default: 0,
	 * null, or for mType null rather than UNKNOWN.
	 */
	public SocialNetworkMedia(Cursor cursor) {
		super(cursor);
		int col = cursor.getColumnIndex("created_time_stamp");
		if (col > -1)
			mCreatedTime = cursor.getLong(col);
		col = cursor.getColumnIndex("media_id");
		if (col > -1)
			mId = cursor.getString(col);
		col = cursor.getColumnIndex("thumbnail_url");
		if (col > -1)
			mThumbnailUrl = cursor.getString(col);
		col = cursor.getColumnIndex("media_url");
		if (col > -1)
			mMediaUrl = cursor.getString(col);
		col = cursor.getColumnIndex("modified_time_stamp");
		if (col > -1)
			mModifiedTime = cursor.getLong(col);
		col = cursor.getColumnIndex("album_id");
		if (col > -1)
			mAlbumId = cursor.getString(col);
		col = cursor.getColumnIndex("raw_album_id");
		if (col > -1)
			mRawAlbumId = cursor.getString(col);
		col = cursor.getColumnIndex("album_index");
		if (col > -1)
			mAlbumIndex = cursor.getInt(col);
		col = cursor.getColumnIndex("media_type");
		// A null value in this column makes valueOf throw a NullPointerException.
		if (col > -1)
			mType = MediaType.valueOf(cursor.getString(col));
		col = cursor.getColumnIndex("comments_count");
		if (col > -1)
			mCommentCount = cursor.getInt(col);
		col = cursor.getColumnIndex("height");
		if (col > -1)
			mHeight = cursor.getInt(col);
		col = cursor.getColumnIndex("width");
		if (col > -1)
			mWidth = cursor.getInt(col);
		col = cursor.getColumnIndex("media_mimetype");
		if (col > -1)
			mMimetype = cursor.getString(col);
	}

	/**
	 * Calls the no-argument SocialNetworkObject constructor implicitly, not this class's own, so
	 * mType stays null here.
	 */
	public SocialNetworkMedia(String id) {
		mId = id;
	}

	/**
	 * The default type is UNKNOWN. The Photo and Video no-argument constructors call this first
	 * and then overwrite it.
	 */
	public SocialNetworkMedia() {
		mType = MediaType.UNKNOWN;
	}

	/**
	 * Reads after the superclass's fields, in exactly the order writeToParcel writes them, and a
	 * subclass then reads its own fields after these. The author is read with this object's class
	 * loader so SocialNetworkUser subtypes can be rebuilt.
	 */
	public SocialNetworkMedia(Parcel source) {
		super(source);
		mCreatedTime = source.readLong();
		mAuthor = source.readParcelable(getClass().getClassLoader());
		mCommentCount = source.readInt();
		mMediaUrl = source.readString();
		mMediaPath = source.readString();
		mThumbnailUrl = source.readString();
		mThumbnailPath = source.readString();
		mName = source.readString();
		mMimetype = source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(mCreatedTime);
		dest.writeParcelable(mAuthor, 0);
		dest.writeInt(mCommentCount);
		dest.writeString(mMediaUrl);
		dest.writeString(mMediaPath);
		dest.writeString(mThumbnailUrl);
		dest.writeString(mThumbnailPath);
		dest.writeString(mName);
		dest.writeString(mMimetype);
	}

	public static final Parcelable.Creator<SocialNetworkMedia> CREATOR = new Parcelable.Creator<SocialNetworkMedia>() {
		@Override
		public SocialNetworkMedia[] newArray(int size) {
			return new SocialNetworkMedia[size];
		}

		@Override
		public SocialNetworkMedia createFromParcel(Parcel source) {
			return new SocialNetworkMedia(source);
		}
	};

	/**
	 * True only when the id is non-empty and an author is set; e.g. id "" with an author gives
	 * false.
	 */
	@Override
	public boolean hasBasicData() {
		return !TextUtils.isEmpty(mId) && mAuthor != null;
	}

	public void setThumbnailByteData(byte[] byteData) {
		mThumbnailByteData = byteData;
	}

	public byte[] getThumbnailByteData() {
		return mThumbnailByteData;
	}

	public void setAlbumIndex(int index) {
		mAlbumIndex = index;
	}

	public int getAlbumIndex() {
		return mAlbumIndex;
	}

	public void setCommentCount(int commentCount) {
		mCommentCount = commentCount;
	}

	public int getCommentCount() {
		return mCommentCount;
	}

	public void setThumbnailPath(String photoPath) {
		mThumbnailPath = photoPath;
	}

	public String getThumbnailPath() {
		return mThumbnailPath;
	}

	/**
	 * Marks the time as explicitly set, so isCreatedTimeOverrided returns true from now on, even
	 * if the new value equals the old one.
	 */
	public void setCreatedTime(long createdTime) {
		mIsCreatedTimeOverrided = true;
		mCreatedTime = createdTime;
	}

	public long getCreatedTime() {
		return mCreatedTime;
	}

	public boolean isCreatedTimeOverrided() {
		return mIsCreatedTimeOverrided;
	}

	public void setModifiedTime(long modifiedTime) {
		mIsModifiedTimeOverrided = true;
		mModifiedTime = modifiedTime;
	}

	public long getModifiedTime() {
		return mModifiedTime;
	}

	public boolean isModifiedTimeOverrided() {
		return mIsModifiedTimeOverrided;
	}

	public MediaType getType() {
		return mType;
	}

	public void setAuthor(SocialNetworkUser author) {
		mAuthor = author;
	}

	public SocialNetworkUser getAuthor() {
		return mAuthor;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		mThumbnailUrl = thumbnailUrl;
	}

	public String getId() {
		return mId;
	}

	public String getThumbnailUrl() {
		return mThumbnailUrl;
	}

	public void setWidth(int width) {
		mWidth = width;
	}

	public int getWidth() {
		return mWidth;
	}

	public void setHeight(int height) {
		mHeight = height;
	}

	public int getHeight() {
		return mHeight;
	}
	
	public void setMimetype(String mimetype) {
		mMimetype = mimetype;
	}
	
	public String getMimetype() {
		return mMimetype;
	}
	
	/**
	 * Matches only when this item's thumbnail URL and id are non-null and equal the other item's.
	 * The same URL with a different id gives false, as do a null URL here and a null argument.
	 */
	public boolean hasSameThumbnailUrl(SocialNetworkMedia photo) {
		return photo != null && mThumbnailUrl != null && mThumbnailUrl.equals(photo.getThumbnailUrl()) && 
				mId != null && mId.equals(photo.getId());
	}
}
