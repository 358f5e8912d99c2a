package com.teltario.socialnetwork;

import android.os.Handler;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkObserver;
import com.teltario.socialnetwork.model.Version;
import java.util.List;

/**
 * Keeps the binder, the bind and retry state, the registered listeners, and the numeric codes that
 * name each listener and object type. It also holds a static field for a single instance.
 */
public class SocialNetworkManager implements SocialNetworkBehavior,
		SocialNetworkListenerBehavior, SocialNetworkObserverBahavior{

	private final static String TAG = "SocialNetworkManager";
	
	private static final boolean DEBUG = false;
	
	private final static String SNM_PKG = "com.teltario.server.snm";
	private final static String AZS_SNM_PKG = "com.teltario.server.azs";
	
	// use the binder instance
	private ISocialNetworkManager mISocialNetworkManager;
	// the state of bind and prevent the user unbind
	private boolean isBound = false;
	private boolean isUnboundByUser = false;
	// avoid the repeat login
	private boolean isLoginProcessing = false;
	private Object mLock = new Object();
	// the package name of SNM
	private String bindServicePackage = SNM_PKG; 
	// a single instance for this class
	private static SocialNetworkManager sSocialNetworkManager;

	private Handler bindHandler;
	// maximum number of bind retries
	private final static int BIND_RETRY_MAX_TIME = 10;
	// delay between bind retries
	private final static int BIND_RETRY_DELAY = 1000;
	private int bindTryingTime = 0;
	// whether the service stays bound forever
	private final static boolean IS_BIND_FORVER = false;
	
	// Login / Logout / Notification Listener
	public final static int LISTENER_MARKNOTIFICATION = 0;
	/**
	 * The login, logout and notification codes use 0 to 2, below every block that follows, so they
	 * cannot collide with them.
	 */
	public final static int LISTENER_LOGIN = 1;
	public final static int LISTENER_LOGOUT = 2;
	
	// Position & Current Listener
	public final static int LISTENER_NEARPLACES = 0x401;

	/*
	 * Write Listener, response of posting message / like streams / like photo / mute streams / comment streams
	 */
	public final static int LISTENER_POST_PICTURE = 0x201;
	/**
	 * The high byte groups each code by kind: 0x2xx posts, 0x3xx likes, mutes, bookmarks and
	 * follows, 0x4xx places, 0x5xx check-ins, 0x6xx comments, 0x7xx replies, 0x8xx retweets, 0x9xx
	 * reposts, 0xAxx jobs and 0xBxx private timelines. New codes must stay unique within their
	 * block.
	 */
	public final static int LISTENER_POST_LINK = 0x202;
	public final static int LISTENER_POST_MESSAGE = 0x203;
	public final static int LISTENER_POST_VIDEO = 0x204;
	public final static int LISTENER_POST_CREATE_ALBUM = 0x205;
	public final static int LISTENER_POST_RESHARE = 0x206;
	public final static int LISTENER_POST_FLAG_POST_OG_GROUP = 0x207;
	public final static int LISTENER_POST_SHAREPOST = 0x208;

	/**
	 * 0x302 is declared further down, so check the whole 0x3xx block before adding a code.
	 */
	public final static int LISTENER_POST_LIKESTREAM = 0x301;
	public final static int LISTENER_LIKE_PHOTO = 0x303;
	public final static int LISTENER_MUTEPLURK = 0x304;	
	public final static int LISTENER_REPLURK = 0x305;	
	public final static int LISTENER_LIKE_COMMENT = 0x302;
	
	public final static int LISTENER_BOOKMARK_JOB = 0x306;
	public final static int LISTENER_FOLLOW_POST_OF_GROUP = 0x307;

	public final static int LISTENER_LIKE_MEDIA = 0x308;
	
	public final static int LISTENER_CHECKIN = 0x501;	
	
	/*
	 * 
	 * this part is about the listener of { @link SocialNetworkListener.OnCommentAddListener }
	 */
	
	public final static int LISTENER_ADD_STREAMCOMMENT = 0x601;
	public final static int LISTENER_ADD_PHOTOCOMMENT = 0x602;
	public final static int LISTENER_ADD_ALBUMCOMMENT = 0x603;
	public final static int LISTENER_ADD_COMMENTREPLY = 0x701;
	
	public final static int LISTENER_RETWEET = 0x801;
	
	public final static int LISTENER_REPOSTPOST = 0x901;
	
	// Private
	public final static int LISTENER_UPDATE_MY_PRIVATE_TIMELINE = 0xB01;
	public final static int LISTENER_UPDATE_FRIENDS_PRIVATE_TIMELINE = 0xB02;
	
	// TimeLine Listener, response of updating time line stream / photo / user profile / user Notification
	public final static int LISTENER_UPDATE_FRIENDWALL = 0x105;
	public final static int LISTENER_UPDATE_PHOTOS = 0x10A;
	public final static int LISTENER_UPDATE_USERNEWESTPHOTO = 0x115;
	public final static int LISTENER_UPDATE_MYLIKESTREAM = 0x104;
	public final static int LISTENER_UPDATE_FRIENDSTREAM = 0x113;
	public final static int LISTENER_UPDATE_GROUPOFFRIENDS = 0x114;
	public final static int LISTENER_UPDATE_RECENTPHOTO = 0x116;
	public final static int LISTENER_UPDATE_USERALBUMS = 0x108;
	/**
	 * The job codes sit among the timeline codes but use the 0xA block, not the 0x1xx range.
	 */
	public final static int LISTENER_UPDATE_JOBS = 0xA01;
	public final static int LISTENER_UPDATE_JOB_BOOKMARKS = 0xA02;
	public final static int LISTENER_UPDATE_STREAMCOMMENTS = 0x111;
	public final static int LISTENER_UPDATE_PHOTOCOMMENTS = 0x112;
	public final static int LISTENER_UPDATE_NOTIFICATIONS = 0x10D;
	public final static int LISTENER_UPDATE_ALL_FRIENDS_CHECKIN_INFO = 0x118;
	
	/**
	 * Timeline codes run from 0x101 to 0x119 without gaps, so the next free one is 0x11A.
	 */
	public final static int LISTENER_UPDATE_MYPROFILE = 0x101;
	public final static int LISTENER_UPDATE_MYWALL = 0x102;
	public final static int LISTENER_UPDATE_FRIENDLIST = 0x106;
	public final static int LISTENER_UPDATE_GROUPANDPAGELIST = 0x107;
	public final static int LISTENER_UPDATE_NEWSFEED = 0x103;
	
	public final static int LISTENER_UPDATE_EVENT = 0x10B;
	public final static int LISTENER_UPDATE_ALBUM = 0x109;
	public final static int LISTENER_UPDATE_PHOTO_TAGS = 0x117;
	
	public final static int LISTENER_UPDATE_LIKEPOSTLIST = 0x10E;
	public final static int LISTENER_UPDATE_LIKEPHOTOLIST = 0x10F;
	
	public final static int LISTENER_UPDATE_USER_PROFILES = 0x119;
	
	public final static int LISTENER_UPDATE_FUNFACT = 0x10C;
	
	public final static int LISTENER_UPDATE_FOLLOWINGANDFOLLOWERLIST = 0x110;
	
	public final static String STRING_NONE = "NONE";
	
	// below is the content of object TYPE
	public final static int TYPE_USER_AVATOR = 0x11;
	public final static int TYPE_USER_COVER = 0x12;
	public final static int TYPE_USER_RECENTPHOTO = 0x13;
	public final static int TYPE_MEDIA_THUMBNAIL = 0x21;
	public final static int TYPE_STREAM_CONTENT = 0x31;
	public final static int TYPE_STREAM_USER_AVATOR = 0x32;
	public final static int TYPE_STREAM_USER_COVER = 0x33;
	public final static int TYPE_STREAM_PHOTO_THUMBNAIL = 0x34;
	
	/*
	 * Initialize the version and version code of the whole 
	 * social network infrastructure
	 * fetch these data from VersionControlManager
	 * 
	 */
	public static final Version VERSION_OBJECT = VersionControlManager.VERSION_MAP.get(4);
	/**
	 * Static fields initialize in textual order, so VERSION_OBJECT is already set here. If
	 * VERSION_MAP has no entry for key 4, it is null and this line throws during class
	 * initialization, leaving the class unusable.
	 */
	public static final int VERSION_CODE = VERSION_OBJECT.mVersionCode;
	public static final String VERSION = VERSION_OBJECT.mVersionName;

	/**
	 * These two are not final, so they are not compile-time constants. They cannot be switch case
	 * labels, and their value is read at run time.
	 */
	public static int ADD_TO_STACK = 0xA1;
	public static int REMOVE_FROM_STACK = 0xA0;
	
	/*
	 * the registered listeners and observers
	 */

	private List<SocialNetworkListener.OnServiceBoundListener> mServiceBoundListenerList = null;
	/**
	 * Every registry starts as null rather than empty, so code must create or null-check a list
	 * before using it.
	 */
	private List<SocialNetworkListener.OnLoginListener> mLoginListenerList = null;
	private List<SocialNetworkListener.OnLogoutListener> mLogoutListenerList = null;
	private List<SocialNetworkListener.OnUpdateListener> mUpdateListenerList = null;
	private List<SocialNetworkListener.OnPostListener> mPostListenerList = null;
	private List<SocialNetworkListener.OnLikeListener> mLikeListenerList = null;
	private List<SocialNetworkListener.OnMuteListener> mMuteListenerList = null;
	private List<SocialNetworkListener.OnRePlurkListener> mRePlurkListenerList = null;
	private List<SocialNetworkListener.OnBookmarkJobListener> mBookmarkJobListener = null;
	private List<SocialNetworkListener.OnFollowGroupPostListener> mFollowGroupPostListener = null;
	private List<SocialNetworkListener.OnNearPlaceUpdateListener> mNearPlaceUpdateListenerList = null;
	private List<SocialNetworkListener.OnJobsUpdateListener> mJobsUpdateListenerList = null;
	private List<SocialNetworkListener.OnCheckinListener> mCheckinListenerList = null;
	
	/**
	 * This holds a single listener where the others hold lists, so only one comment-reply listener
	 * can be kept at a time.
	 */
	private SocialNetworkListener.OnCommentReplyAddListener mOnCommentReplyAddListener = null; 
	private List<SocialNetworkListener.OnCommentAddListener> mCommentAddListenerList = null;
	private List<SocialNetworkListener.OnTimeLineUpdateListener> mTimeLineUpdateListener = null;
	
	private List<SocialNetworkObserver.ImageDownloadedObserver> mImageDownloadedObserverList = null;

}
