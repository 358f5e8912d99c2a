/*
 * Checks whether a bitmask of social network sources may be used with a named API call. API_MAP
 * holds one API_DETAIL per call tag: an accepted source mask and two flags. checkSource looks the
 * tag up, then runs the range check, the SKU check, the single-source rule where the flags ask for
 * it, and the acceptance check, in that order. It returns the first failure, or success, as a
 * CheckResult carrying an ERROR code and the text from getErrorMessage. The static initializer
 * fills the map once, and every call reads the same shared entries and SocialNetworkSource arrays.
 */
package com.teltario.socialnetwork;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

import java.util.HashMap;

public class SourceCheckManager {
	
	/**
	 * LEGAL and ILLEGAL are aliases for true and false, so every check helper returns LEGAL when
	 * the source passes, and CheckResult.getIsLegal follows the same convention.
	 */
	public static final boolean LEGAL = true;
	public static final boolean ILLEGAL = false;
	
	/**
	 * Numeric codes stored in CheckResult. checkSource produces NO_ERROR, MUST_SINGLE,
	 * SKU_NOT_SUPPORT and SOURCE_NOT_SUPPORT, and getErrorMessage pairs each code with the
	 * ERROR_MSG constant of the same name.
	 */
	public class ERROR {
		public static final int NO_ERROR = 0;
		public static final int NOT_DEF = 57344;
		public static final int MUST_SINGLE = 917505;
		public static final int SKU_NOT_SUPPORT = 917506;
		public static final int SOURCE_NOT_SUPPORT = 917507;
		public static final int SOURCE_ILLEGAL = 917508;
	}

	public class ERROR_MSG {
		public static final String NO_ERROR = "No error found!";
		public static final String NOT_DEF = "error code not define.";
		public static final String SOURCE_NOT_SUPPORT = "some source is not support in this method";
		public static final String SKU_NOT_SUPPORT = "some source is not support in this sku";
		public static final String MUST_SINGLE = "only allow one source at one time";
		public static final String SOURCE_ILLEGAL = "source is not right";
	}
	
	/**
	 * Each tag's value equals its constant name; these strings are the keys of API_MAP, and
	 * checkSource expects methodTag to be one of them.
	 */
	public static final String LOGIN = "LOGIN";
	public static final String LOGOUT = "LOGOUT";
	public static final String ISLOGIN = "ISLOGIN";
	public static final String CURRENTLOGIN = "CURRENTLOGIN";

	public static final String UPDATE_MYPROFILE = "UPDATE_MYPROFILE";
	public static final String UPDATE_MYWALL = "UPDATE_MYWALL";
	public static final String UPDATE_NEWSFEED = "UPDATE_NEWSFEED";
	public static final String UPDATE_MYLIKESTREAM = "UPDATE_MYLIKESTREAM";
	public static final String UPDATE_FRIENDWALL = "UPDATE_FRIENDWALL";
	public static final String POST_PICTURE = "POST_PICTURE";
	public static final String POST_LINK = "POST_LINK";
	public static final String POST_MESSAGE = "POST_MESSAGE";
	public static final String UPDATE_NOTIFICATIONS = "UPDATE_NOTIFICATIONS";
	public static final String UPDATE_FRIENDLIST = "UPDATE_FRIENDLIST";
	public static final String UPDATE_FRIENDSTREAM = "UPDATE_FRIENDSTREAM";
	public static final String POST_LIKESTREAM = "POST_LIKESTREAM";
	public static final String UPDATE_LIKEPOSTLIST = "UPDATE_LIKEPOSTLIST";
	public static final String UPDATE_LIKE_PHOTO_LIST = "UPDATE_LIKE_PHOTO_LIST";

	public static final String UPDATE_GROUP_AND_PAGE_LIST = "UPDATE_GROUP_AND_PAGE_LIST";
	public static final String UPDATE_FOLLOWING_AND_FOLLOWER_LIST = "UPDATE_FOLLOWING_AND_FOLLOWER_LIST";
	
	public static final String UPDATE_USERALBUMS = "UPDATE_USERALBUMS";	
	public static final String UPDATE_ALBUM = "UPDATE_ALBUM";
	public static final String UPDATE_PHOTOS = "UPDATE_PHOTOS";
	
	public static final String NEARPLACES = "NEARPLACES";
	public static final String CHECKIN = "CHECKIN";
	
	public static final String UPDATE_STREAM_COMMENTS = "UPDATE_STREAM_COMMENTS";
	public static final String UPDATE_PHOTO_COMMENTS = "UPDATE_PHOTO_COMMENTS";
	public static final String ADD_STREAM_COMMENT = "ADD_STREAM_COMMENT";
	public static final String ADD_COMMENT_REPLY = "ADD_COMMENT_REPLY";
	public static final String ADD_PHOTO_COMMENT = "ADD_PHOTO_COMMENT";

	public static final String LIKE_COMMENT = "LIKE_COMMENT";
	public static final String LIKE_PHOTO = "LIKE_PHOTO";
	public static final String LIKE_MEDIA = "LIKE_MEDIA";

	public static final String UPDATE_EVENT = "UPDATE_EVENT";
	public static final String UPDATE_FUNFACT = "UPDATE_FUNFACT";	
	public static final String RETWEET = "RETWEET";
	public static final String MUTEPLURK = "MUTEPLURK";
	public static final String REPOST_POST = "REPOST_POST";
	public static final String MARK_NOTIFICATION = "MARK_NOTIFICATION";
	public static final String REPLURK = "REPLURK";
	
	public static final String POST_VIDEO = "POST_VIDEO";
	
	public static final String CREATE_ALBUM = "CREATE_ALBUM";
	public static final String UPDATE_GROUP_OF_MYFRIENDS = "UPDATE_GROUP_OF_MYFRIENDS";
	public static final String UPDATE_USER_NEWEST_PHOTOS = "UPDATE_USER_NEWEST_PHOTOS";
	public static final String UPDATE_RECENT_PHOTOS = "UPDATE_RECENT_PHOTOS";
	
	public static final String RESHARE = "RESHARE";
	
	public static final String UPDATE_JOBS = "UPDATE_JOBS";
	public static final String UPDATE_JOB_BOOKMARKS = "UPDATE_JOB_BOOKMARKS";
	public static final String BOOKMARK_JOB = "BOOKMARK_JOB";
	public static final String FOLLOW_POST_OF_GROUP = "FOLLOW_POST_OF_GROUP";
	public static final String FLAG_POST_OF_GROUP = "FLAG_POST_OF_GROUP";
	
	public static final String OPEN_POST_ACTIVITY = "OPEN_POST_ACTIVITY";
	public static final String OPEN_EVENT_ACTIVITY = "OPEN_EVENT_ACTIVITY";
	public static final String OPEN_ALBUM_ACTIVITY = "OPEN_ALBUM_ACTIVITY";
	public static final String OPEN_PROFILE_ACTIVITY = "OPEN_PROFILE_ACTIVITY";
	
	public static final String UPDATE_PHOTO_TAGS = "UPDATE_PHOTO_TAGS";
	
	public static final String ADD_ALBUM_COMMENT = "ADD_ALBUM_COMMENT";
	public static final String SHAREPOST = "SHAREPOST";
	
	public static final String DOWNLOAD_USER_OBJECT = "DOWNLOAD_USER_OBJECT";
    public static final String DOWNLOAD_ALBUM_OBJECT = "DOWNLOAD_ALBUM_OBJECT";
    public static final String DOWNLOAD_PHOTO_OBJECT = "DOWNLOAD_PHOTO_OBJECT";
    public static final String DOWNLOAD_STREAMITEM_OBJECT = "DOWNLOAD_STREAMITEM_OBJECT";
    
    public static final String UPDATE_MY_PRIVATE_TIMELINE = "UPDATE_MY_PRIVATE_TIMELINE";
    public static final String UPDATE_FRIENDS_PRIVATE_TIMELINE = "UPDATE_FRIENDS_PRIVATE_TIMELINE";
    public static final String UPDATE_ALL_FRIENDS_CHECKIN_INFO = "UPDATE_ALL_FRIENDS_CHECKIN_INFO";
    
    public static final String UPDATE_USER_PROFILES = "UPDATE_USER_PROFILES";
	
	/**
	 * Filled only by the static block below, then read by checkSource. A tag with no entry here
	 * makes checkSource throw NullPointerException at its first lookup.
	 */
	public static final HashMap<String, API_DETAIL> API_MAP = new HashMap<String, API_DETAIL>();
	
	static {
		// These tags accept any mask up to ALL, but because the all flag is false and the single
		// flag is true, each check still needs exactly one source bit.
		API_MAP.put(LOGIN, new API_DETAIL(SocialNetworkSource.ALL, false, true));
		API_MAP.put(LOGOUT, new API_DETAIL(SocialNetworkSource.ALL, false, true));
		API_MAP.put(ISLOGIN, new API_DETAIL(SocialNetworkSource.ALL, false, true));
		API_MAP.put(CURRENTLOGIN, new API_DETAIL(SocialNetworkSource.ALL, false, true));
		// UPDATE_MYPROFILE is the only entry with the all flag set, so it alone accepts several
		// sources in one call without the single-bit rule.
		API_MAP.put(UPDATE_MYPROFILE, new API_DETAIL(SocialNetworkSource.ALL, true, false));
		// Entries whose third argument is false accept a combined mask of several sources, as long
		// as checkSourceAccept finds no rejected source in it.
		API_MAP.put(UPDATE_MYWALL, new API_DETAIL(381, false, false));
		API_MAP.put(UPDATE_NEWSFEED, new API_DETAIL(381, false, false));
		API_MAP.put(UPDATE_MYLIKESTREAM, new API_DETAIL(61, false, false));
		
		API_MAP.put(UPDATE_FRIENDWALL, new API_DETAIL(381, false, false));
		API_MAP.put(POST_PICTURE, new API_DETAIL(381, false, false));
		API_MAP.put(POST_LINK, new API_DETAIL(381, false, false));
		API_MAP.put(POST_MESSAGE, new API_DETAIL(381, false, false));		
		API_MAP.put(UPDATE_NOTIFICATIONS, new API_DETAIL(61, false, false));
		API_MAP.put(UPDATE_FRIENDLIST, new API_DETAIL(383, false, false));
		API_MAP.put(UPDATE_FRIENDSTREAM, new API_DETAIL(381, false, false));
		API_MAP.put(POST_LIKESTREAM, new API_DETAIL(285, false, true));
		API_MAP.put(UPDATE_LIKEPOSTLIST, new API_DETAIL(277, false, true));
		API_MAP.put(UPDATE_LIKE_PHOTO_LIST, new API_DETAIL(1, false, true));
		API_MAP.put(UPDATE_GROUP_AND_PAGE_LIST, new API_DETAIL(265, false, false));
		API_MAP.put(UPDATE_FOLLOWING_AND_FOLLOWER_LIST, new API_DETAIL(308, false, false));
		API_MAP.put(UPDATE_USERALBUMS, new API_DETAIL(139, false, true));
		API_MAP.put(UPDATE_ALBUM, new API_DETAIL(139, false, true));
		API_MAP.put(UPDATE_PHOTOS, new API_DETAIL(139, false, true));
		API_MAP.put(NEARPLACES, new API_DETAIL(33, false, true));
		API_MAP.put(CHECKIN, new API_DETAIL(33, false, true));
		API_MAP.put(UPDATE_STREAM_COMMENTS, new API_DETAIL(365, false, true));
		API_MAP.put(UPDATE_PHOTO_COMMENTS, new API_DETAIL(139, false, true));
		API_MAP.put(ADD_STREAM_COMMENT, new API_DETAIL(381, false, true));
		API_MAP.put(ADD_COMMENT_REPLY, new API_DETAIL(104, false, true));
		API_MAP.put(ADD_PHOTO_COMMENT, new API_DETAIL(139, false, true));
		API_MAP.put(LIKE_COMMENT, new API_DETAIL(1, false, true));
		API_MAP.put(LIKE_PHOTO, new API_DETAIL(9, false, true));
		API_MAP.put(LIKE_MEDIA, new API_DETAIL(1, false, true));
		API_MAP.put(UPDATE_EVENT, new API_DETAIL(1, false, true));
		API_MAP.put(UPDATE_FUNFACT, new API_DETAIL(1, false, false));
		API_MAP.put(RETWEET, new API_DETAIL(16, false, true));
		API_MAP.put(MUTEPLURK, new API_DETAIL(4, false, true));
		API_MAP.put(REPOST_POST, new API_DETAIL(96, false, true));
		API_MAP.put(MARK_NOTIFICATION, new API_DETAIL(13, false, true));
		API_MAP.put(REPLURK, new API_DETAIL(4, false, true));
		API_MAP.put(POST_VIDEO, new API_DETAIL(1, false, true));
		API_MAP.put(CREATE_ALBUM, new API_DETAIL(1, false, true));
		API_MAP.put(UPDATE_GROUP_OF_MYFRIENDS, new API_DETAIL(1, false, true));
		API_MAP.put(UPDATE_USER_NEWEST_PHOTOS, new API_DETAIL(1, false, true));
		API_MAP.put(UPDATE_RECENT_PHOTOS, new API_DETAIL(1, false, true));
		API_MAP.put(RESHARE, new API_DETAIL(256, false, true));
		API_MAP.put(UPDATE_JOBS, new API_DETAIL(256, false, true));
		API_MAP.put(UPDATE_JOB_BOOKMARKS, new API_DETAIL(256, false, true));
		API_MAP.put(BOOKMARK_JOB, new API_DETAIL(256, false, true));
		API_MAP.put(FOLLOW_POST_OF_GROUP, new API_DETAIL(256, false, true));
		API_MAP.put(FLAG_POST_OF_GROUP, new API_DETAIL(256, false, true));
		API_MAP.put(OPEN_POST_ACTIVITY, new API_DETAIL(33, false, true));
		API_MAP.put(OPEN_EVENT_ACTIVITY, new API_DETAIL(1, false, true));
		API_MAP.put(OPEN_ALBUM_ACTIVITY, new API_DETAIL(1, false, true));
		API_MAP.put(OPEN_PROFILE_ACTIVITY, new API_DETAIL(33, false, true));
		API_MAP.put(UPDATE_PHOTO_TAGS, new API_DETAIL(45, false, true));
		API_MAP.put(ADD_ALBUM_COMMENT, new API_DETAIL(2, false, true));
		API_MAP.put(SHAREPOST, new API_DETAIL(8, false, true));
		API_MAP.put(DOWNLOAD_USER_OBJECT, new API_DETAIL(SocialNetworkSource.ALL, false, true));
		API_MAP.put(DOWNLOAD_ALBUM_OBJECT, new API_DETAIL(139, false, true));
		API_MAP.put(DOWNLOAD_PHOTO_OBJECT, new API_DETAIL(139, false, true));
		API_MAP.put(DOWNLOAD_STREAMITEM_OBJECT, new API_DETAIL(317, false, true));
		API_MAP.put(UPDATE_MY_PRIVATE_TIMELINE, new API_DETAIL(64, false, true));
		API_MAP.put(UPDATE_FRIENDS_PRIVATE_TIMELINE, new API_DETAIL(64, false, true));
        API_MAP.put(UPDATE_ALL_FRIENDS_CHECKIN_INFO, new API_DETAIL(1, false, true));
        API_MAP.put(UPDATE_USER_PROFILES, new API_DETAIL(1, false, true));
	}
	
	/**
	 * Outcome of one checkSource call: the legality flag, an ERROR code and its message. The
	 * fields are private with no setters, so a result never changes after construction.
	 */
	public static class CheckResult {
		private boolean mIsLegal;
		private int mErrorCode;
		private String mErrorMsg;
		
		public CheckResult(boolean isLegal, int errorCode, String errorMsg) {
			mIsLegal = isLegal;
			mErrorCode = errorCode;
			mErrorMsg = errorMsg;
		}
		
		public boolean getIsLegal() {
			return mIsLegal;
		}
		
		public int getErrorCode() {
			return mErrorCode;
		}
		
		public String getErrorMessage() {
			return mErrorMsg;
		}
	}
	
	/**
	 * Rule record for one tag. mSources is the accepted mask, mAllowALL lets the call skip the
	 * single-bit rule, and mOnlyOne requires exactly one bit.
	 */
	public static class API_DETAIL {
		public int mSources = 0;
		public boolean mOnlyOne = false;
		public boolean mAllowALL = false;
		
		/**
		 * The parameter order is (sources, all, single), unlike the field order, so in every
		 * API_MAP entry the second boolean is mOnlyOne and the first is mAllowALL.
		 */
		public API_DETAIL(int sources, boolean all, boolean single) {
			mSources = sources;
			mAllowALL = all;
			mOnlyOne = single;
		}
	}
	
	/**
	 * Each code without a case, including SOURCE_ILLEGAL and any unknown value, keeps the initial
	 * NO_ERROR text.
	 */
	private static String getErrorMessage(int errorCode) {
		String errorMessage = ERROR_MSG.NO_ERROR;
		
		switch(errorCode) {
		case ERROR.NO_ERROR:
			errorMessage = ERROR_MSG.NO_ERROR;
			break;
		case ERROR.SOURCE_NOT_SUPPORT:
			errorMessage = ERROR_MSG.SOURCE_NOT_SUPPORT;
			break;
		case ERROR.MUST_SINGLE:
			errorMessage = ERROR_MSG.MUST_SINGLE;
			break;
		case ERROR.SKU_NOT_SUPPORT:
			errorMessage = ERROR_MSG.SKU_NOT_SUPPORT;
			break;
		case ERROR.NOT_DEF:
			errorMessage = ERROR_MSG.NOT_DEF;
			break;
		}
		
		return errorMessage;
	}
	
	/**
	 * Counts set bits by testing the lowest bit and shifting right until the value reaches zero,
	 * and returns LEGAL only when exactly one bit is set. For 4 (binary 100) the count is 1, so it
	 * is LEGAL; for 6 (binary 110) the count is 2, so it is ILLEGAL. Zero or a negative value
	 * skips the loop, leaves the count at 0 and returns ILLEGAL.
	 */
	private static boolean checkSourceIsSingle(int source) {
		int tempSource = source;
		int count = 0;
		
		while(tempSource > 0) {
			if ((tempSource&0x01) == 0x01) {
				count++;
			}
			tempSource = tempSource>>1;
		}
		
		if (count == 1) {
			return LEGAL;
		} else {
			return ILLEGAL;
		}
	}
	
	/**
	 * Rejects the source when it contains every bit of any single SKU_DISABLE_SOURCES entry;
	 * partial overlap with an entry passes. With an entry of 6, sources 6 and 7 are rejected while
	 * 2 passes. An empty array lets every source pass.
	 */
	private static boolean checkSourceSKU(int source) {
		for (int i = 0; i < SocialNetworkSource.SKU_DISABLE_SOURCES.length; i++) {
			if ((source & SocialNetworkSource.SKU_DISABLE_SOURCES[i]) == SocialNetworkSource.SKU_DISABLE_SOURCES[i]) {
				return ILLEGAL;
			}
		}
		
		return LEGAL;
	}
	
	/**
	 * Inverts the accepted mask. Then, for each of the first COUNT SOURCE_ARRAY entries that has
	 * no bit inside the accepted mask, it rejects the source if the source shares any bit with
	 * that entry. With acceptSource 1 and an entry of 2, source 3 is rejected and source 1 passes.
	 * Source bits covered by none of those entries are not tested here, and SOURCE_ARRAY needs at
	 * least COUNT elements.
	 */
	private static boolean checkSourceAccept(int source, int acceptSource) {
		int notAcceptSource = ~acceptSource;
		int supportSource = 0;
		
		for (int i = 0; i < SocialNetworkSource.COUNT; i++) {
			supportSource = SocialNetworkSource.SOURCE_ARRAY[i];
			
			if ((notAcceptSource & supportSource) == supportSource) {
				if ((source & supportSource) > 0) {
					return ILLEGAL;
				}
			}
		}
		
		return LEGAL;
	}
	
	/**
	 * Returns the first failing check: range, then SKU, then the single-bit rule unless the tag
	 * allows several sources, then acceptance. Only a source that passes all of them gets LEGAL
	 * with NO_ERROR. methodTag must be a key of API_MAP.
	 */
	public static CheckResult checkSource(int source, String methodTag) {
		
		// All three reads fetch the same entry; a null or unknown tag throws NullPointerException
		// here, before the source is examined.
		int acceptSource = API_MAP.get(methodTag).mSources;
		boolean allowALL = API_MAP.get(methodTag).mAllowALL;
		boolean onlyOne = API_MAP.get(methodTag).mOnlyOne;
		
		// A numeric range test, not a bit test: zero, negatives and values above ALL are rejected
		// before any helper runs, so the helpers never see a negative source.
		if (source <= 0 || source > SocialNetworkSource.ALL) { //don't have a source
			return new CheckResult(ILLEGAL, ERROR.SOURCE_NOT_SUPPORT, getErrorMessage(ERROR.SOURCE_NOT_SUPPORT));
		} else { //have a source
			// The SKU rule runs before the per-call rules, so a disabled source reports
			// SKU_NOT_SUPPORT even when the call would not accept it anyway.
			if (!checkSourceSKU(source)) { //if source is not allowed by sku, return error
				return new CheckResult(ILLEGAL, ERROR.SKU_NOT_SUPPORT, getErrorMessage(ERROR.SKU_NOT_SUPPORT));
			} else { //if source is allow by sku
				//if method allows all sources
				if (allowALL) {
					// With the all flag set, a mixed mask skips the single-bit rule and only the
					// acceptance test against mSources decides the result.
					if(source <= 0 || source > SocialNetworkSource.ALL) {
						return new CheckResult(ILLEGAL, ERROR.SOURCE_NOT_SUPPORT, getErrorMessage(ERROR.SOURCE_NOT_SUPPORT));
					} else {
						if (checkSourceAccept(source, acceptSource)) {
							return new CheckResult(LEGAL, ERROR.NO_ERROR, getErrorMessage(ERROR.NO_ERROR));
						} else {
							return new CheckResult(ILLEGAL, ERROR.SOURCE_NOT_SUPPORT, getErrorMessage(ERROR.SOURCE_NOT_SUPPORT));
						}
					}
				} else {
					// The single-bit rule runs first, so a mask of two sources reports MUST_SINGLE
					// even when one of them is not accepted by this call.
					if(onlyOne) {
						if (!checkSourceIsSingle(source)) {
							return new CheckResult(ILLEGAL, ERROR.MUST_SINGLE, getErrorMessage(ERROR.MUST_SINGLE));
						} else if(checkSourceAccept(source, acceptSource)) { //check source is support in this call
							return new CheckResult(LEGAL, ERROR.NO_ERROR, getErrorMessage(ERROR.NO_ERROR));
						} else {
							return new CheckResult(ILLEGAL, ERROR.SOURCE_NOT_SUPPORT, getErrorMessage(ERROR.SOURCE_NOT_SUPPORT));
						}
					} 
					else if(checkSourceAccept(source, acceptSource)) { //check source is support in this call
						// Multi-source tags reach here: a combined mask is LEGAL when
						// checkSourceAccept finds no rejected source in it, and otherwise it
						// reports SOURCE_NOT_SUPPORT.
						return new CheckResult(LEGAL, ERROR.NO_ERROR, getErrorMessage(ERROR.NO_ERROR));
					} else {
						return new CheckResult(ILLEGAL, ERROR.SOURCE_NOT_SUPPORT, getErrorMessage(ERROR.SOURCE_NOT_SUPPORT));
					}
				}
			}
		}
	}
}
