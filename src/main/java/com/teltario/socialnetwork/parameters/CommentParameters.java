/*
 * Mutable bag of the values a comment request may need: account, album, user, object and target
 * ids, a comment id, message text, receiver name, and count and paging numbers. Every field starts
 * at a ParameterConstants marker (null for strings, -1 for ints). A field left unset therefore
 * reads back as null or -1 and can't be told apart from one explicitly set to those values. The
 * constructors fill the common comment fields, and the rest are set one by one.
 */
package com.teltario.socialnetwork.parameters;

public class CommentParameters {

	private String mAccountId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mAlbumId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mSpecialAlbumId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mUserId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mObjectId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mId = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private int mIdType = ParameterConstants.PARAMETER_WITH_NO_USE_INT;

	private String mCid = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mMessage = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private String mReceiverName = ParameterConstants.PARAMETER_WITH_NO_USE_STRING;

	private int mTotalCount = ParameterConstants.PARAMETER_WITH_NO_USE_INT;

	private int mQuantity = ParameterConstants.PARAMETER_WITH_NO_USE_INT;

	private int mOffset = ParameterConstants.PARAMETER_WITH_NO_USE_INT;

	private int mRRPostType = ParameterConstants.PARAMETER_WITH_NO_USE_INT;

	public CommentParameters () {}

	/**
	 * Fills id, comment id, message, receiver name, total count, quantity and offset. Account,
	 * album, special album, user and object ids, id type and RR post type keep their markers. The
	 * argument mReceivername differs from the field mReceiverName only in case, so the last
	 * assignment does reach the field.
	 */
	public CommentParameters (String id,
			String cid,
			String message,
			String mReceivername,
			int totalCount,
			int quantity,
			int offset) {
		mId = id;
		mCid = cid;
		mMessage = message;
		mTotalCount = totalCount;
		mQuantity = quantity;
		mOffset = offset;
		mReceiverName = mReceivername;
	}

	/**
	 * Delegates to the seven-argument form first, then sets the account id, which that form leaves
	 * null.
	 */
	public CommentParameters (String accountId,
			String id,
			String cid,
			String message,
			String mReceivername,
			int totalCount,
			int quantity,
			int offset) {
		this(id, cid, message, mReceivername, totalCount, quantity, offset);
		mAccountId = accountId;
	}

	public void setAccountId (String accountId) {
		mAccountId = accountId;
	}

	public String getAccountId () {
		return mAccountId;
	}

	public void setAlbumId (String albumId) {
		mAlbumId = albumId;
	}

	public String getAlbumId () {
		return mAlbumId;
	}

	public void setSpecialAlbumId (String albumId) {
		mSpecialAlbumId = albumId;
	}

	public String getSpecialAlbumId () {
		return mSpecialAlbumId;
	}

	public void setUserId (String userId) {
		mUserId = userId;
	}

	public String getUserId () {
		return mUserId;
	}

	public void setObjectId (String objectId) {
		mObjectId = objectId;
	}

	public String getObjectId () {
		return mObjectId;
	}

	public void setId (String id) {
		mId = id;
	}

	public String getId () {
		return mId;
	}

	/**
	 * The comment-id accessors read and write mCid.
	 */
	public void setCommentId (String cid) {
		mCid = cid;
	}

	public String getCommentId () {
		return mCid;
	}

	public void setMessage (String message) {
		mMessage = message;
	}

	public String getMessage () {
		return mMessage;
	}

	public void setTotalCount (int totalCount) {
		mTotalCount = totalCount;
	}

	public int getTotalCount () {
		return mTotalCount;
	}

	public void setQuantity (int quantity) {
		mQuantity = quantity;
	}

	public int getQuantity () {
		return mQuantity;
	}

	public void setOffset (int offset) {
		mOffset = offset;
	}

	public int getOffset () {
		return mOffset;
	}

	public void setReceiverName (String name) {
		mReceiverName = name;
	}

	public String getReceiverName () {
		return mReceiverName;
	}

	public void setIdType (int idType) {
		mIdType = idType;
	}

	public int getIdType () {
		return mIdType;
	}

	public void setRRPostType (int type) {
		mRRPostType = type;
	}

	public int getRRPostType () {
		return mRRPostType;
	}

}
