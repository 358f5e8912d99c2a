/*
 * Holds the values a photo request may need: an account id, a main id and a second id, a user id,
 * a special album id, an id type, limit and offset paging, and a password. Each field starts at a
 * ParameterConstants marker (null or -1) until a constructor or setter replaces it.
 */
package com.teltario.socialnetwork.parameters;

public class PhotoParameters {

	private String mAccountId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mId2 = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mUserId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mSpecialAlbumId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private int mIdType = ParameterConstants.PARAMETER_WITH_NO_USE_INT;

	private int mOffset = ParameterConstants.PARAMETER_WITH_NO_USE_INT;

	private int mLimit = ParameterConstants.PARAMETER_WITH_NO_USE_INT;

	private String mPassword = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	public PhotoParameters () {}

	/**
	 * Note that limit comes before offset. For example, new PhotoParameters("42",
	 * ParameterConstants.Id.TYPE_ALBUM, 20, 0) gives id type 1, limit 20 and offset 0, and every
	 * other field stays null.
	 */
	public PhotoParameters (String id, int idType, int limit, int offset) {
		mId = id;
		mIdType = idType;
		mLimit = limit;
		mOffset = offset;
	}

	/**
	 * Runs the four-argument form, then adds the account id.
	 */
	public PhotoParameters (String accountId, String id, int idType, int limit, int offset) {
		this(id, idType, limit, offset);
		mAccountId = accountId;
	}

	public String getAccountId () {
		return mAccountId;
	}

	public void setAccountId (String accountId) {
		mAccountId = accountId;
	}
	
	public void setId (String id) {
		mId = id;
	}

	public String getId () {
		return mId;
	}

	public void setId2 (String id) {
		mId2 = id;
	}

	public String getId2 () {
		return mId2;
	}

	public void setSpecialAlbumId (String albumId) {
		mSpecialAlbumId = albumId;
	}

	public String getSpecialAlbumId () {
		return mSpecialAlbumId;
	}

	public void setIdType (int idType) {
		mIdType = idType;
	}

	public int getIdType () {
		return mIdType;
	}

	public int getLimit () {
		return mLimit;
	}

	public void setLimit (int limit) {
		mLimit = limit;
	}

	public void setOffset (int offset) {
		mOffset = offset;
	}

	public int getOffset () {
		return mOffset;
	}

	public String getPassword () {
		return mPassword;
	}

	public void setPassword (String password) {
		mPassword = password;
	}

	public void setUserId (String userId) {
		mUserId = userId;
	}

	public String getUserId () {
		return mUserId;
	}

}
