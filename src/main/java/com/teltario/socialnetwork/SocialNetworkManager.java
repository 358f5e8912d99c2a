/*
 * Gives an Android app one shared client for a remote social-network service reached over Binder,
 * and turns the service's asynchronous answers into calls on listeners the app registers.
 * getSocialNetworkManager creates or reuses the single instance, picks the package to bind, and
 * then either binds once or starts a Handler-driven retry chain. The ServiceConnection trades
 * versions with the service and marks the client bound only when VersionControlManager accepts
 * them. Each request method checks the bound flag, asks SourceCheckManager whether the source
 * allows the operation, normalises the account name through MultiAccountManager where needed, adds
 * the caller's listener to a per-kind list and calls a numbered method on the service interface.
 * Results come back through the ISocialNetworkManagerCallback stub, which walks the matching list
 * under mLock and chooses success or failure by comparing the state code with OK_REQUEST_SUCCESS;
 * release unbinds and drops every list.
 */
package com.teltario.socialnetwork;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import com.teltario.provider.socialnetwork.utils.LogUtils;
import com.teltario.socialnetwork.callback.CurrentLoginResponse;
import com.teltario.socialnetwork.callback.ISocialNetworkManagerCallback;
import com.teltario.socialnetwork.callback.PostResponse;
import com.teltario.socialnetwork.callback.UpdateResponse;
import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.constants.SocialNetworkStateCode;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkJob;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkMessage;
import com.teltario.socialnetwork.model.SocialNetworkObserver;
import com.teltario.socialnetwork.model.SocialNetworkSourceException;
import com.teltario.socialnetwork.model.Version;
import com.teltario.socialnetwork.model.parcelable.ParcelableSocialNetworkMessage;
import com.teltario.socialnetwork.parameter.limitation.CommentTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.PhotoTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.StreamTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.UserListTimeLimitation;
import com.teltario.socialnetwork.parameters.ParameterConstants;
import com.teltario.socialnetwork.parameters.PostCategoryFlag;
import com.teltario.socialnetwork.parameters.VisibilityFlag;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three behaviour interfaces directly. Every constructor is private, so instances
 * come only from the static getters, which keep one object in sSocialNetworkManager for the whole
 * process. Bound state, the binder proxy and the listener lists all live on that one object and
 * are shared by every caller that obtained it. As a result, one component calling release() drops
 * the listeners that other components registered too, and a context passed by one caller replaces
 * the context passed by another.
 */
public class SocialNetworkManager implements SocialNetworkBehavior,
		SocialNetworkListenerBehavior, SocialNetworkObserverBahavior{

	private final static String TAG = "SocialNetworkManager";
	
	private static final boolean DEBUG = false;
	
	/**
	 * Default bind package. The same text is also the prefix of the fixed service class name used
	 * in bindSocialNetworkService, and that class name stays the same even when AZS_SNM_PKG is the
	 * package being bound.
	 */
	private final static String SNM_PKG = "com.teltario.server.snm";
	/**
	 * setBindPackage prefers this package when no explicit one is given. It compares against
	 * literal strings rather than these two constants, so a change to either value has to be made
	 * in both places, or auto-selection and the defaults will disagree.
	 */
	private final static String AZS_SNM_PKG = "com.teltario.server.azs";
	
	// use the binder instance
	private ISocialNetworkManager mISocialNetworkManager;
	// the state of bind and prevent the user unbind
	private boolean isBound = false;
	/**
	 * Read only in onServiceDisconnected. While it is false, a lost connection clears the binder
	 * and starts a new round of bind retries. Nothing in this class assigns it true, so each
	 * disconnect leads to a rebind attempt.
	 */
	private boolean isUnboundByUser = false;
	// avoid the repeat login
	private boolean isLoginProcessing = false;
	/**
	 * Monitor shared by the callback stub and the registration methods. The stub calls listeners
	 * while holding it, so a listener that calls unregisterListener or a register method from
	 * inside its callback re-enters the lock on the same Binder thread; Java monitors are
	 * reentrant, so that does not deadlock. A listener that blocks inside a callback, however,
	 * holds up every other result and every registration that waits on this lock.
	 */
	private Object mLock = new Object();
	// the package name of SNM
	private String bindServicePackage = SNM_PKG; 
	// a single instance for this class
	private static SocialNetworkManager sSocialNetworkManager;

	/**
	 * Created lazily by getBindHandler with the no-argument Handler constructor, which attaches it
	 * to the Looper of whichever thread first asks for it. The retry runnable, its repost and
	 * every removeCallbacks call go through this one Handler. The first bind request must
	 * therefore come from a thread that has a Looper, normally the main thread, or the Handler
	 * constructor throws.
	 */
	private Handler bindHandler;
	// maximum number of bind retries
	private final static int BIND_RETRY_MAX_TIME = 10;
	// delay between bind retries
	private final static int BIND_RETRY_DELAY = 1000;
	/**
	 * Count of bind attempts in the current retry chain. bindServiceByRunnable resets it to 0 and
	 * serviceBindRunnable adds one after each attempt. The value BIND_RETRY_MAX_TIME marks an
	 * exhausted chain: serviceBindRunnable reports failure at that value, and
	 * registerOnServiceBoundListener uses it to tell a late listener that binding already failed.
	 */
	private int bindTryingTime = 0;
	// whether the service stays bound forever
	private final static boolean IS_BIND_FOREVER = false;
	
	// Login / Logout / Notification Listener
	public final static int LISTENER_MARKNOTIFICATION = 0;
	/**
	 * Public identifiers for account-level results. Nothing in this class switches on the login or
	 * logout values; those results are routed by which callback method the service invokes, not by
	 * a type number.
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
	 * Post-kind identifiers for callers. The callback stub passes the service's postListenerType
	 * through to OnPostListener unchanged instead of interpreting it. These values therefore only
	 * have meaning as a contract between the service and the listeners that compare against them.
	 */
	public final static int LISTENER_POST_LINK = 0x202;
	public final static int LISTENER_POST_MESSAGE = 0x203;
	public final static int LISTENER_POST_VIDEO = 0x204;
	public final static int LISTENER_POST_CREATE_ALBUM = 0x205;
	public final static int LISTENER_POST_RESHARE = 0x206;
	public final static int LISTENER_POST_FLAG_POST_OG_GROUP = 0x207;
	public final static int LISTENER_POST_SHAREPOST = 0x208;

	/**
	 * onSocialCB00000005 switches on these values. LISTENER_POST_LIKESTREAM,
	 * LISTENER_LIKE_COMMENT, LISTENER_LIKE_PHOTO and LISTENER_LIKE_MEDIA go to the like listeners,
	 * while the mute, replurk, bookmark and follow values each reach their own list. Any other
	 * listenerType reaching that switch, for example LISTENER_POST_PICTURE, is dropped without
	 * notifying anyone, so a new on/off action kind needs its own case there as well as a value
	 * here.
	 */
	public final static int LISTENER_POST_LIKESTREAM = 0x301;
	public final static int LISTENER_LIKE_PHOTO = 0x303;
	public final static int LISTENER_MUTEPLURK = 0x304;	
	public final static int LISTENER_REPLURK = 0x305;	
	public final static int LISTENER_LIKE_COMMENT = 0x302;
	
	public final static int LISTENER_BOOKMARK_JOB = 0x306;
	public final static int LISTENER_FOLLOW_POST_OF_GROUP = 0x307;

	public final static int LISTENER_LIKE_MEDIA = 0x308;
	
	/**
	 * Check-in results do not carry this value back. They arrive through onSocialCB00000008, which
	 * notifies the check-in list without any type argument.
	 */
	public final static int LISTENER_CHECKIN = 0x501;	
	
	/*
	 * 
	 * this part is about the listener of { @link SocialNetworkListener.OnCommentAddListener }
	 */
	
	public final static int LISTENER_ADD_STREAMCOMMENT = 0x601;
	public final static int LISTENER_ADD_PHOTOCOMMENT = 0x602;
	public final static int LISTENER_ADD_ALBUMCOMMENT = 0x603;
	/**
	 * A result carrying this value goes to every OnCommentAddListener, like the other comment
	 * kinds. It is also delivered to the single mOnCommentReplyAddListener that addCommentReply
	 * stores.
	 */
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
	public final static int LISTENER_UPDATE_JOBS = 0xA01;
	public final static int LISTENER_UPDATE_JOB_BOOKMARKS = 0xA02;
	public final static int LISTENER_UPDATE_STREAMCOMMENTS = 0x111;
	public final static int LISTENER_UPDATE_PHOTOCOMMENTS = 0x112;
	public final static int LISTENER_UPDATE_NOTIFICATIONS = 0x10D;
	public final static int LISTENER_UPDATE_ALL_FRIENDS_CHECKIN_INFO = 0x118;
	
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
	
	/**
	 * Sent as the last argument of social00000036 when there is no album id to pass.
	 * downloadPhotoObject and removeDownloadPhotoObject replace the caller's albumId with it for
	 * every source except SocialNetworkSource.FLICKR.
	 */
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
	 * Read from VERSION_OBJECT while the class initializes. onServiceConnected sends
	 * VERSION_OBJECT to the service and passes this code, together with the code the service
	 * returns, to VersionControlManager.isVersionCompatible; the bound state depends on that
	 * comparison alone. If VERSION_MAP had no entry for the key used above, this field access
	 * would throw while the class loads, and the class could not be used at all.
	 */
	public static final int VERSION_CODE = VERSION_OBJECT.mVersionCode;
	public static final String VERSION = VERSION_OBJECT.mVersionName;

	/**
	 * Second argument of social00000036. The download methods pass ADD_TO_STACK and the matching
	 * remove methods pass REMOVE_FROM_STACK, with otherwise identical arguments. Both fields are
	 * public and not final, so the value sent is whatever is stored at call time; this class never
	 * reassigns them.
	 */
	public static int ADD_TO_STACK = 0xA1;
	public static int REMOVE_FROM_STACK = 0xA0;
	
	/*
	 * the registered listeners and observers
	 */

	private List<SocialNetworkListener.OnServiceBoundListener> mServiceBoundListenerList = null;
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
	 * A single slot rather than a list. addCommentReply overwrites it whenever it receives a
	 * non-null listener, so only the most recent reply listener is notified. unregisterListener
	 * has no branch for this type and releaseListeners does not touch it, so it stays set across
	 * release().
	 */
	private SocialNetworkListener.OnCommentReplyAddListener mOnCommentReplyAddListener = null; 
	private List<SocialNetworkListener.OnCommentAddListener> mCommentAddListenerList = null;
	private List<SocialNetworkListener.OnTimeLineUpdateListener> mTimeLineUpdateListener = null;
	
	/**
	 * Image observers are kept apart from the listener lists. They are added and removed without
	 * taking mLock, although imageDownloadObserverChooser reads the list while holding it.
	 */
	private List<SocialNetworkObserver.ImageDownloadedObserver> mImageDownloadedObserverList = null;

    /**
     * Binder stub passed to the service after a compatible handshake. Incoming Binder calls from
     * another process run on this process's Binder thread pool, so every listener and observer is
     * invoked on a Binder thread, not the main thread. Listeners that touch views must post to the
     * main thread themselves. The service chooses which onSocialCB method to call, and that choice
     * decides both the listener list and how success or failure is judged.
     */
    private ISocialNetworkManagerCallback mISocialNetworkManagerCallback = new ISocialNetworkManagerCallback.Stub() {

        // Login result. Delegates to onLoginBehavior, which also clears isLoginProcessing, so a
        // later disconnect does not report a second, made-up login failure for a request that was
        // already answered.
        @Override
        public void onSocialCB00000001(int source, String accountName, int stateCode)
                throws RemoteException {
            onLoginBehavior(source, accountName, stateCode);
        }

        // Logout result. Unlike login, there is no in-progress flag to clear. A stateCode equal to
        // OK_REQUEST_SUCCESS calls onLogoutSuccess on each listener, and any other code calls
        // onLogoutFailure with that code.
        @Override
        public void onSocialCB00000002(int source, String accountName, int stateCode)
                throws RemoteException {
            synchronized (mLock) {
                if (mLogoutListenerList != null && mLogoutListenerList.size() > 0) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                        // Walks from the last index down. A listener that removes itself from
                        // inside its callback only shifts entries that were already visited. A
                        // listener added during the walk is appended beyond the starting index and
                        // is not called this time. The most recently registered listener hears
                        // first.
                        for (int i = mLogoutListenerList.size() - 1; i >= 0; i--) {
                            if (mLogoutListenerList.get(i) != null) {
                                mLogoutListenerList.get(i).onLogoutSuccess(source, accountName);
                            }
                        }
                    } else {
                        for (int i = mLogoutListenerList.size() - 1; i >= 0; i--) {
                            if (mLogoutListenerList.get(i) != null) {
                                mLogoutListenerList.get(i).onLogoutFailure(source, accountName, stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Update result. Source SocialNetworkSource.ALL is handled apart from per-source results:
        // it carries an UpdateResponse and ignores state. Any other source reports success or
        // failure per source, with updateListenerType but without the response.
        @Override
        public void onSocialCB00000003(int source,
                int updateListenerType, int state, UpdateResponse response)
                throws RemoteException {

            synchronized (mLock) {
                if (mUpdateListenerList != null && mUpdateListenerList.size() > 0) {
                    // source 503 reports a finished update with its response
                    if (source == SocialNetworkSource.ALL) {
                        // onFinishUpdate receives the response as given, null included. The post
                        // handler below instead skips its finish call when the response is null.
                        for (int i = mUpdateListenerList.size() - 1; i >= 0; i--) {
                            if (mUpdateListenerList.get(i) != null) {
                                mUpdateListenerList.get(i).onFinishUpdate(updateListenerType, response);
                            }
                        }
                    } else {
                        // For a single source, a state equal to OK_REQUEST_SUCCESS gives
                        // onUpdateSuccess(source, type). Any other state, whatever its sign, gives
                        // onUpdateFailure(source, type, state). The response object is not passed
                        // on in either case.
                        if (state == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                            for (int i = mUpdateListenerList.size() - 1; i >= 0; i--) {
                                if (mUpdateListenerList.get(i) != null) {
                                    mUpdateListenerList.get(i).onUpdateSuccess(source,
                                            updateListenerType);
                                }
                            }
                        } else {
                            for (int i = mUpdateListenerList.size() - 1; i >= 0; i--) {
                                if (mUpdateListenerList.get(i) != null) {
                                    mUpdateListenerList.get(i).onUpdateFailure(source,
                                            updateListenerType, state);
                                }
                            }
                        }
                    }
                }
            }

        }

        // Post result, shaped like the update handler. Source ALL carries a PostResponse; other
        // sources carry the new item's id on success or the state on failure.
        @Override
        public void onSocialCB00000004(int source,
                int postListenerType, String id, int state, PostResponse response)
                throws RemoteException {
            synchronized (mLock) {
                if (mPostListenerList != null && mPostListenerList.size() > 0) {
                    if (source == SocialNetworkSource.ALL) {
                        // With source ALL and a null response, nobody hears anything, neither
                        // finish nor failure. A listener that waits only for onFinishPost gets no
                        // callback in that case.
                        if (response != null) {
                            for (int i = mPostListenerList.size() - 1; i >= 0; i--) {
                                if (mPostListenerList.get(i) != null) {
                                    mPostListenerList.get(i).onFinishPost(postListenerType, response);
                                }
                            }
                        }
                    } else {
                        // The id reaches listeners only through onPostSuccess. onPostFailure gets
                        // source, type and state, so a listener that must know which post failed
                        // has to track its own pending requests.
                        if (state == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                            for (int i = mPostListenerList.size() - 1; i >= 0; i--) {
                                if (mPostListenerList.get(i) != null) {
                                    mPostListenerList.get(i).onPostSuccess(source,
                                            postListenerType, id);
                                }
                            }
                        } else {
                            for (int i = mPostListenerList.size() - 1; i >= 0; i--) {
                                if (mPostListenerList.get(i) != null) {
                                    mPostListenerList.get(i).onPostFailure(source,
                                            postListenerType, state);
                                }
                            }
                        }
                    }
                }
            }

        }

        // Shared result channel for on/off actions. Dispatch is chosen by listenerType rather than
        // by separate callback methods, and tfValue carries the resulting on/off state back
        // unchanged. A listenerType without a case below is dropped with no listener notified and
        // no error raised.
        @Override
        public void onSocialCB00000005(int source, int idType, String id,
                int listenerType, int stateCode, boolean tfValue) throws RemoteException {
            switch (listenerType) {
                // The four like kinds share one listener list, so listenerType is forwarded to let
                // a listener tell a liked post from a liked comment, photo or media item. The
                // handlers for the other kinds below do not forward it.
                case LISTENER_POST_LIKESTREAM:
                case LISTENER_LIKE_COMMENT:
                case LISTENER_LIKE_PHOTO:
                case LISTENER_LIKE_MEDIA:
                    onLikeListenerBehavior(source, idType, id, listenerType, stateCode, tfValue);
                    break;
                case LISTENER_MUTEPLURK:
                    onMuteListenerBehavior(source, idType, id, stateCode, tfValue);
                    break;
                case LISTENER_REPLURK:
                    onRePlurkListenerBehavior(source, idType, id, stateCode, tfValue);
                    break;
                case LISTENER_BOOKMARK_JOB:
                    onBookmarkJobListenerBehavior(source, idType, id, stateCode, tfValue);
                    break;
                case LISTENER_FOLLOW_POST_OF_GROUP:
                    onFollowGroupPostListenerBehavior(source, idType, id, stateCode, tfValue);
                    break;
                default:
                    break;
            }
        }

        // On success the listener gets the item's source, idType, id, listenerType and tfValue. On
        // failure it gets only source, listenerType and stateCode, so a listener that needs to
        // know which item failed must keep its own record of pending requests.
        private void onLikeListenerBehavior(int source, int idType, String id,
                int listenerType, int stateCode, boolean tfValue) {
            synchronized (mLock) {
                if (mLikeListenerList != null && mLikeListenerList.size() > 0) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                        for (int i = mLikeListenerList.size() - 1; i >= 0; i--) {
                            if (mLikeListenerList.get(i) != null) {
                                mLikeListenerList.get(i).onLikeSuccess(source, idType, id,
                                        listenerType, tfValue);
                            }
                        }
                    } else {
                        for (int i = mLikeListenerList.size() - 1; i >= 0; i--) {
                            if (mLikeListenerList.get(i) != null) {
                                mLikeListenerList.get(i).onLikeFailure(source, listenerType,
                                        stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Same success/failure split as the like handler, but listenerType is never passed, and on
        // failure idType and id are dropped too.
        private void onMuteListenerBehavior(int source, int idType, String id,
                int stateCode, boolean tfValue) {
            synchronized (mLock) {
                if (mMuteListenerList != null && mMuteListenerList.size() > 0) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                        for (int i = mMuteListenerList.size() - 1; i >= 0; i--) {
                            if (mMuteListenerList.get(i) != null) {
                                mMuteListenerList.get(i).onMuteSuccess(source, idType, id, tfValue);
                            }
                        }
                    } else {
                        for (int i = mMuteListenerList.size() - 1; i >= 0; i--) {
                            if (mMuteListenerList.get(i) != null) {
                                mMuteListenerList.get(i).onMuteFailure(source, stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Mirrors the mute handler for the replurk list; on failure only source and stateCode
        // reach listeners.
        private void onRePlurkListenerBehavior(int source, int idType, String id,
                int stateCode, boolean tfValue) {
            synchronized (mLock) {
                if (mRePlurkListenerList != null && mRePlurkListenerList.size() > 0) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                        for (int i = mRePlurkListenerList.size() - 1; i >= 0; i--) {
                            if (mRePlurkListenerList.get(i) != null) {
                                mRePlurkListenerList.get(i).onRePlurkSuccess(source, idType, id,
                                        tfValue);
                            }
                        }
                    } else {
                        for (int i = mRePlurkListenerList.size() - 1; i >= 0; i--) {
                            if (mRePlurkListenerList.get(i) != null) {
                                mRePlurkListenerList.get(i).onRePlurkFailure(source, stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Mirrors the mute handler for the bookmark-job list. On failure the job id is not passed,
        // so a listener cannot tell which bookmark request failed from the arguments alone.
        private void onBookmarkJobListenerBehavior(int source, int idType, String id,
                int stateCode, boolean tfValue) {
            synchronized (mLock) {
                if (mBookmarkJobListener != null && mBookmarkJobListener.size() > 0) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                        for (int i = mBookmarkJobListener.size() - 1; i >= 0; i--) {
                            if (mBookmarkJobListener.get(i) != null) {
                                mBookmarkJobListener.get(i).onBookmarkSuccess(source, idType, id,
                                        tfValue);
                            }
                        }
                    } else {
                        for (int i = mBookmarkJobListener.size() - 1; i >= 0; i--) {
                            if (mBookmarkJobListener.get(i) != null) {
                                mBookmarkJobListener.get(i).onBookmarkFailure(source,
                                        stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Mirrors the mute handler for the follow-group-post list.
        private void onFollowGroupPostListenerBehavior(int source, int idType, String id,
                int stateCode, boolean tfValue) {

            synchronized (mLock) {
                if (mFollowGroupPostListener != null && mFollowGroupPostListener.size() > 0) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                        for (int i = mFollowGroupPostListener.size() - 1; i >= 0; i--) {
                            if (mFollowGroupPostListener.get(i) != null) {
                                mFollowGroupPostListener.get(i).onFollowGroupPostSuccess(source,
                                        idType, id, tfValue);
                            }
                        }
                    } else {
                        for (int i = mFollowGroupPostListener.size() - 1; i >= 0; i--) {
                            if (mFollowGroupPostListener.get(i) != null) {
                                mFollowGroupPostListener.get(i).onFollowGroupPostFailure(source,
                                        stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Near-place result. Success needs both a success state and a non-null location list, and
        // the query coordinates are echoed back in both outcomes.
        @Override
        public void onSocialCB00000006(int source, int stateCode, double latitude,
                double longitude, List<SocialNetworkLocation> locationList) throws RemoteException {
            synchronized (mLock) {
                if (mNearPlaceUpdateListenerList != null && mNearPlaceUpdateListenerList.size() > 0) {
                    // Example: stateCode equal to OK_REQUEST_SUCCESS with locationList null goes
                    // to onNearPlaceGetFailure(source, latitude, longitude, stateCode), so a
                    // failure listener can receive the success code itself. An empty but non-null
                    // list counts as success.
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS && locationList != null) {
                        for (int i = mNearPlaceUpdateListenerList.size() - 1; i >= 0; i--) {
                            if (mNearPlaceUpdateListenerList.get(i) != null) {
                                mNearPlaceUpdateListenerList.get(i).onNearPlaceGetSuccess(source,
                                        latitude, longitude, locationList);
                            }
                        }
                    } else {
                        for (int i = mNearPlaceUpdateListenerList.size() - 1; i >= 0; i--) {
                            if (mNearPlaceUpdateListenerList.get(i) != null) {
                                mNearPlaceUpdateListenerList.get(i).onNearPlaceGetFailure(source,
                                        latitude, longitude, stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Jobs result for both updateJobs and updateJobBookmarks, which register the same listener
        // kind; listeners cannot tell the two requests apart from the arguments. A null jobList
        // with a success state is reported as a failure carrying the success code.
        @Override
        public void onSocialCB00000007(int source, int stateCode,
                List<SocialNetworkJob> jobList) throws RemoteException {
            synchronized (mLock) {
                if (mJobsUpdateListenerList != null && mJobsUpdateListenerList.size() > 0) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS && jobList != null) {
                        for (int i = mJobsUpdateListenerList.size() - 1; i >= 0; i--) {
                            if (mJobsUpdateListenerList.get(i) != null) {
                                mJobsUpdateListenerList.get(i).onJobsGetSuccess(source,
                                        jobList);
                            }
                        }
                    } else {
                        for (int i = mJobsUpdateListenerList.size() - 1; i >= 0; i--) {
                            if (mJobsUpdateListenerList.get(i) != null) {
                                mJobsUpdateListenerList.get(i).onJobsGetFailure(source,
                                        stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Check-in result. Success needs a success state and a non-null postId. Otherwise
        // onCheckinFailure receives the state, which is the success code itself when only postId
        // was missing.
        @Override
        public void onSocialCB00000008(int source, int stateCode,
                String postId) throws RemoteException {
            synchronized (mLock) {
                if (mCheckinListenerList != null && mCheckinListenerList.size() > 0) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS && postId != null) {
                        for (int i = mCheckinListenerList.size() - 1; i >= 0; i--) {
                            if (mCheckinListenerList.get(i) != null) {
                                mCheckinListenerList.get(i).onCheckinSuccess(source, postId);
                            }
                        }
                    } else {
                        for (int i = mCheckinListenerList.size() - 1; i >= 0; i--) {
                            if (mCheckinListenerList.get(i) != null) {
                                mCheckinListenerList.get(i).onCheckinFailure(source,
                                        stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Comment-add result, shared by stream, photo and album comments and by comment replies;
        // all of them reach the same OnCommentAddListener list.
        @Override
        public void onSocialCB00000009(
                int source, int commitAddListenerType, int stateCode)
                throws RemoteException {
            synchronized (mLock) {
                // stateCode 1 is success; every other value, including 0 and negatives, goes to
                // onCommentAddFalure. A reply's answer also reaches the reply listener.
                if (mCommentAddListenerList != null && mCommentAddListenerList.size() > 0) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                        for (int i = mCommentAddListenerList.size() - 1; i >= 0; i--) {
                            if (mCommentAddListenerList.get(i) != null) {
                                mCommentAddListenerList.get(i).onCommentAddSuccess(source,
                                        commitAddListenerType);
                            }
                        }
                    } else {
                        for (int i = mCommentAddListenerList.size() - 1; i >= 0; i--) {
                            if (mCommentAddListenerList.get(i) != null) {
                                mCommentAddListenerList.get(i).onCommentAddFalure(source,
                                        commitAddListenerType, stateCode);
                            }
                        }
                    }
                }
                // The reply check sits outside the list check, so mOnCommentReplyAddListener is
                // notified even when no OnCommentAddListener is registered or the lists were
                // released. The reply slot uses the same success test as the list.
                if (commitAddListenerType == LISTENER_ADD_COMMENTREPLY
                        && mOnCommentReplyAddListener != null) {
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                        mOnCommentReplyAddListener.onCommentReplyAddSuccess(source,
                                commitAddListenerType);
                    } else {
                        mOnCommentReplyAddListener.onCommentReplyAddFalure(source,
                                commitAddListenerType, stateCode);
                    }
                }
            }
        }

        // Timeline result, reached by updateMyPrivateTimeline and updateFriendsPrivateTimeline.
        // The parcelable wrappers are unpacked into a fresh list before the state is examined, so
        // the conversion also runs for a failure whose list is then thrown away.
        @Override
        public void onSocialCB00000010(int source, int updateListenerType,
                List<ParcelableSocialNetworkMessage> pMessageList, int stateCode)
                throws RemoteException {
            synchronized (mLock) {
                if (mTimeLineUpdateListener != null && mTimeLineUpdateListener.size() > 0) {
                    // Example: pMessageList null with stateCode OK_REQUEST_SUCCESS yields
                    // onTimeLineUpdateSuccess(source, empty list), so listeners never see null.
                    // The same converted list instance goes to every listener, so one listener
                    // changing it changes what later listeners receive.
                    List<SocialNetworkMessage> messageList = new ArrayList<SocialNetworkMessage>();
                    if (pMessageList != null && !pMessageList.isEmpty()) {
                        for (ParcelableSocialNetworkMessage psnm : pMessageList) {
                            messageList.add(psnm.getSocialNetworkMessage());
                        }
                    }
                    // Success is decided by the state alone; an empty converted list still counts
                    // as success.
                    if (stateCode == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                        for (int i = mTimeLineUpdateListener.size() - 1; i >= 0; i--) {
                            if (mTimeLineUpdateListener.get(i) != null) {
                                mTimeLineUpdateListener.get(i).onTimeLineUpdateSuccess(source,
                                        messageList);
                            }
                        }
                    } else {
                        for (int i = mTimeLineUpdateListener.size() - 1; i >= 0; i--) {
                            if (mTimeLineUpdateListener.get(i) != null) {
                                mTimeLineUpdateListener.get(i).onTimeLineUpdateFailure(source,
                                        stateCode);
                            }
                        }
                    }
                }
            }
        }

        // Image-download notice. Only isSuccess true is dispatched, so a failed download notifies
        // no observer and observers cannot learn about failures from this channel. isSuccess and
        // imageType are not forwarded; observers receive only the path.
        @Override
        public void onSocialCB00000011(boolean isSuccess, int imageType, String path)
                throws RemoteException {
            if (isSuccess) {
                // each image type is delivered only to observers of the matching kind
                switch (imageType) {
                    // User avatars and stream-user avatars share the avatar observer type, and the
                    // cover and thumbnail cases below pair their types the same way. An observer
                    // therefore cannot tell from the call which of the two types produced the
                    // path.
                    case TYPE_USER_AVATOR:
                    case TYPE_STREAM_USER_AVATOR:
                        imageDownloadObserverChooser(isSuccess, imageType, path,
                                SocialNetworkObserver.OnAvatorDownloadedObserver.class);
                        break;
                    case TYPE_USER_COVER:
                    case TYPE_STREAM_USER_COVER:
                        imageDownloadObserverChooser(isSuccess, imageType, path,
                                SocialNetworkObserver.OnCoverDownloadedObserver.class);
                        break;
                    case TYPE_MEDIA_THUMBNAIL:
                    case TYPE_STREAM_PHOTO_THUMBNAIL:
                        imageDownloadObserverChooser(isSuccess, imageType, path,
                                SocialNetworkObserver.OnPhotoDownloadedObserver.class);
                        break;
                    case TYPE_STREAM_CONTENT:
                        imageDownloadObserverChooser(isSuccess, imageType, path,
                                SocialNetworkObserver.OnStreamPhotoDownloadedObserver.class);
                        break;
                    default:
                        break;
                }
            }
        }

        // Delivers path to each registered observer that is an instance of clazz. An observer that
        // implements more than one observer subinterface is called for every type that matches any
        // of them. The walk goes forward, unlike the listener lists, so observers hear in
        // registration order.
        private void imageDownloadObserverChooser(boolean isSuccess, int imageType, String path, Class<?> clazz) {
            synchronized (mLock) {
                if (mImageDownloadedObserverList != null) {
                    for (int i = 0; i < mImageDownloadedObserverList.size(); i++) {
                        if (mImageDownloadedObserverList.get(i) != null
                                && clazz.isInstance(mImageDownloadedObserverList.get(i))) {
                            mImageDownloadedObserverList.get(i).onDownloaded(path);
                        }
                    }
                }
            }
        }

    };

    private Context mContext;

    /**
     * Connection callbacks for bindService, which the platform delivers on the main thread.
     * onServiceConnected performs the version handshake and sets isBound; onServiceDisconnected
     * undoes that and, unless isUnboundByUser is set, restarts the retry chain.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // A login request that was sent but not answered will never be answered by the lost
            // process. Its listeners get a failure now, with source -1 and
            // MultiAccountManager.ACCOUNT_NULL in place of the real values, and onLoginBehavior
            // clears the flag.
            if (isLoginProcessing)
                onLoginBehavior(-1, MultiAccountManager.ACCOUNT_NULL, SocialNetworkStateCode.ERROR.LOGIN_FAIL);

            // This call goes through a binder whose process has just gone away, so a
            // RemoteException is the expected outcome. It is printed and ignored so that the state
            // reset below still runs.
            try {
                mISocialNetworkManager
                        .social00000061(mISocialNetworkManagerCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // Both are cleared before the retry is scheduled, because serviceBindRunnable and
            // bindSocialNetworkService only try to bind while isBound is false. Clearing them also
            // makes the request methods throw "not bound" instead of using the dead proxy.
            mISocialNetworkManager = null;
            isBound = false;

            // If service was unbound by user intentionally, don't bind again.
            if (!isUnboundByUser) {
                // If service was disconnect not by user, bind it again in a
                // while.
                bindServiceByRunnable();
            }

        }

        // Turns the raw IBinder into the service interface and asks for the service's Version,
        // sending this app's package name and VERSION_OBJECT. Only on a compatible answer does it
        // set isBound, pass the callback stub to social00000060 and report success.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // A null binder leaves everything as it was, including any pending retry, which keeps
            // running.
            if (service != null) {
                mISocialNetworkManager = ISocialNetworkManager.Stub
                        .asInterface(service);

                Version version = null;

                try {
                    // A RemoteException here leaves version null, which the check below treats
                    // exactly like an incompatible version.
                    version = mISocialNetworkManager.social00000062(
                            mContext.getPackageName(), VERSION_OBJECT);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Example: a null version, or one that isVersionCompatible rejects, calls
                // onServiceBoundFailed on every bound listener and leaves isBound false. Each
                // request method then throws the "not bound" SocialNetworkException even though
                // the platform connection exists.
                if (version != null
                        && VersionControlManager.isVersionCompatible(
                                VERSION_CODE, version.mVersionCode)) {
                    // Set before listeners are notified, so a listener that calls a request method
                    // from onServiceBoundSuccess passes the isBound check. The callback stub is
                    // handed over before notification too, so results of such a request have a
                    // stub to arrive on.
                    isBound = true;
                    try {
                        mISocialNetworkManager
                                .social00000060(mISocialNetworkManagerCallback);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    invokeOnServiceBoundListener(true);
                } else
                    invokeOnServiceBoundListener(false);

                // Runs in both outcomes, so an incompatible service ends the retry chain instead
                // of being bound again every second.
                getBindHandler().removeCallbacks(serviceBindRunnable);
            }
        }
    };

    // Retries binding the service once per second, at most 10 times.
    private Runnable serviceBindRunnable = new Runnable() {

        // One step of the retry chain. bindServiceByRunnable posts the first run after 1000 ms
        // with the count at 0. Runs one to ten each attempt a bind, add one to the count and
        // repost, so the tenth run leaves the count at 10. The eleventh run, about 11 seconds
        // after the start, sees the maximum, reports failure and reposts nothing. If binding
        // succeeds earlier, onServiceConnected removes the pending run, and a run that still fires
        // finds isBound true and stops.
        @Override
        public void run() {

            // The exception is thrown and caught at once only to produce a stack trace. The
            // visible effect is the onServiceBoundFailed call on every registered bound listener.
            if (bindTryingTime == BIND_RETRY_MAX_TIME) {

                try {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: SocialNetworkService is not bound!");
                } catch (SocialNetworkException e) {
                    invokeOnServiceBoundListener(false);
                    e.printStackTrace();
                }

            }

            if (!isBound
                    && bindTryingTime < BIND_RETRY_MAX_TIME) {
                // The current bindServicePackage is passed in, so a not-installed error names the
                // package actually being tried.
                bindSocialNetworkService(bindServicePackage);
                bindTryingTime++;
                getBindHandler()
                        .postDelayed(
                                serviceBindRunnable,
                                BIND_RETRY_DELAY);
            }

        }
    };

    /**
     * Notifies bound listeners from newest to oldest without taking mLock. It is reached from the
     * main-thread connection callbacks, the retry runnable, bindSocialNetworkService and
     * registerOnServiceBoundListener. Every listener in the list is called each time, not just a
     * newly added one.
     */
    private void invokeOnServiceBoundListener(boolean isSuccess) {

        if (mServiceBoundListenerList == null
                || mServiceBoundListenerList.isEmpty())
            return;

        for (int i = mServiceBoundListenerList.size() - 1; i >= 0; i--)
            if (mServiceBoundListenerList.get(i) != null)
                if (isSuccess)
                    mServiceBoundListenerList.get(i).onServiceBoundSuccess();
                else
                    mServiceBoundListenerList.get(i).onServiceBoundFailed();
    }

    /**
     * The convenience constructors pass a null package, so setBindPackage chooses between the two
     * known packages by what is installed and enabled.
     */
    private SocialNetworkManager(Context context,
            SocialNetworkListener.OnServiceBoundListener listener) {
        this(context, null, listener, true);
    }

    private SocialNetworkManager(Context context,
            SocialNetworkListener.OnServiceBoundListener listener,
            boolean withControl) {
        this(context, null, listener, withControl);
    }

    /**
     * Keeps the application context, registers the given service bound
     * listener and sets the package of the service to bind.
     */
    private SocialNetworkManager(Context context, String packageName,
            SocialNetworkListener.OnServiceBoundListener listener,
            boolean withControl) {

        // The application context outlives any Activity, so holding it here keeps the singleton
        // from holding an Activity. setContext can later replace it with whatever context a later
        // getSocialNetworkManager call passes.
        mContext = context.getApplicationContext();
        // Registered before any bind is tried. At this point isBound is false and bindTryingTime
        // is 0, so registering triggers no immediate callback and the listener waits for the first
        // real result.
        registerOnServiceBoundListener(listener);

        // Runs while sSocialNetworkManager is still unassigned. setBindPackage only uses the
        // static existence check that takes a package, which does not depend on the singleton.
        setBindPackage(context, packageName);
    }

    /**
     * Restarts the bind retries from the first attempt.
     */
    private void bindServiceByRunnable() {

        // Removing a pending run first keeps at most one retry chain alive on this Handler.
        // Without it, repeated getSocialNetworkManager calls would start overlapping chains that
        // share bindTryingTime and try to bind more than once a second.
        getBindHandler().removeCallbacks(serviceBindRunnable);
        // The reset gives a full new set of attempts and also clears the exhausted state that
        // registerOnServiceBoundListener treats as a known failure.
        bindTryingTime = 0;
        getBindHandler().postDelayed(serviceBindRunnable,
                BIND_RETRY_DELAY);
    }

    /**
     * Lazily builds the Handler on the calling thread's Looper. Every post and removeCallbacks
     * must use this same instance, since removeCallbacks only removes runs posted to the Handler
     * it is called on.
     */
    private Handler getBindHandler() {
        if (bindHandler == null)
            bindHandler = new Handler();
        return bindHandler;
    }

    /**
     * Creates, in one pass, each listener list that is still null. The image observer list is not
     * created here; only checkImageDownloadedObserverList creates it.
     */
    private void initListenerLists() {

        // Service Bind Listener
        checkServiceBoundListenerList();

        // Login Listener
        checkLoginListenerList();

        // Logout Listener
        checkLogoutListenerList();

        // Update Listener
        checkUpdateListenerList();

        // Post Listener
        checkPostListenerList();

        // Like Listener
        checkLikeListenerList();

        // Mute Listener
        checkMuteListenerList();

        // RePlurk Listener
        checkRePlurkListenerList();

        // Bookmark Job Listener
        checkBookmarkJobListenerList();

        // Follow Group Post Listener
        checkFollowGroupPostListenerList();

        // Near Place Update Listener
        checkNearPlaceListenerList();

        // Check in Listener
        checkCheckinListenerList();

        // Comment add Listener
        checkCommentAddListenerList();

        // Jobs Update Listener
        checkJobsListenerList();

        // Timeline Update Listener
        checkTimeLineUpdateListenerList();
    }

    // Service Bind Listener
    private void checkServiceBoundListenerList() {
        // The check methods that follow share one pattern: they create the list only when it is
        // null and never replace an existing one, so registrations made earlier are kept. Each
        // register method runs its check before contains, which would otherwise dereference null.
        if (mServiceBoundListenerList == null)
            mServiceBoundListenerList = new ArrayList<SocialNetworkListener.OnServiceBoundListener>();
    }

    // Login Listener
    private void checkLoginListenerList() {
        if (mLoginListenerList == null)
            mLoginListenerList = new ArrayList<SocialNetworkListener.OnLoginListener>();
    }

    /**
     * Common login result path for the service callback and for a lost connection.
     * isLoginProcessing is cleared first, before the early return, so a later disconnect does not
     * invent a second failure even when nobody is listening.
     */
    private void onLoginBehavior(int type, String account, int result) {
        synchronized (mLock) {
            isLoginProcessing = false;

            if (mLoginListenerList == null || mLoginListenerList.size() <= 0)
                return;

            // Example: a result equal to OK_REQUEST_SUCCESS calls onLoginSuccess(type, account) on
            // each listener from newest to oldest. Any other value, including LOGIN_FAIL from a
            // disconnect, calls onLoginFailure with that value.
            if (result == SocialNetworkStateCode.OK_REQUEST_SUCCESS) {
                for (int i = mLoginListenerList.size() - 1; i >= 0; i--)
                    if (mLoginListenerList.get(i) != null)
                        mLoginListenerList.get(i).onLoginSuccess(type, account);

            } else {
                for (int i = mLoginListenerList.size() - 1; i >= 0; i--)
                    if (mLoginListenerList.get(i) != null)
                        mLoginListenerList.get(i).onLoginFailure(type, account,
                                result);
            }
        }
    }

    // Logout Listener
    private void checkLogoutListenerList() {
        if (mLogoutListenerList == null)
            mLogoutListenerList = new ArrayList<SocialNetworkListener.OnLogoutListener>();
    }

    // Update Listener
    private void checkUpdateListenerList() {
        if (mUpdateListenerList == null)
            mUpdateListenerList = new ArrayList<SocialNetworkListener.OnUpdateListener>();
    }

    // Post Listener
    private void checkPostListenerList() {
        if (mPostListenerList == null)
            mPostListenerList = new ArrayList<SocialNetworkListener.OnPostListener>();
    }

    // Like Listener
    private void checkLikeListenerList() {
        if (mLikeListenerList == null)
            mLikeListenerList = new ArrayList<SocialNetworkListener.OnLikeListener>();
    }

    // Mute Listener
    private void checkMuteListenerList() {
        if (mMuteListenerList == null)
            mMuteListenerList = new ArrayList<SocialNetworkListener.OnMuteListener>();
    }

    // RePlurk Listener
    private void checkRePlurkListenerList() {
        if (mRePlurkListenerList == null)
            mRePlurkListenerList = new ArrayList<SocialNetworkListener.OnRePlurkListener>();
    }

    // Bookmark Job Listener
    private void checkBookmarkJobListenerList() {
        if (mBookmarkJobListener == null)
            mBookmarkJobListener = new ArrayList<SocialNetworkListener.OnBookmarkJobListener>();
    }

    // Follow Group Post Listener
    private void checkFollowGroupPostListenerList() {
        if (mFollowGroupPostListener == null)
            mFollowGroupPostListener = new ArrayList<SocialNetworkListener.OnFollowGroupPostListener>();
    }

    // NearPlace Update Listener
    private void checkNearPlaceListenerList() {
        if (mNearPlaceUpdateListenerList == null)
            mNearPlaceUpdateListenerList = new ArrayList<SocialNetworkListener.OnNearPlaceUpdateListener>();
    }

    // Jobs Update Listener
    private void checkJobsListenerList() {
        if (mJobsUpdateListenerList == null)
            mJobsUpdateListenerList = new ArrayList<SocialNetworkListener.OnJobsUpdateListener>();
    }

    // Check in Listener
    private void checkCheckinListenerList() {
        if (mCheckinListenerList == null)
            mCheckinListenerList = new ArrayList<SocialNetworkListener.OnCheckinListener>();
    }

    // Comment add Listener
    private void checkCommentAddListenerList() {
        if (mCommentAddListenerList == null)
            mCommentAddListenerList = new ArrayList<SocialNetworkListener.OnCommentAddListener>();
    }

    // Timeline Update Listener
    private void checkTimeLineUpdateListenerList() {
        if (mTimeLineUpdateListener == null)
            mTimeLineUpdateListener = new ArrayList<SocialNetworkListener.OnTimeLineUpdateListener>();
    }

    // Observer
    // Image Download Observer
    private void checkImageDownloadedObserverList() {
        // Kept separate from the listener lists and not created by initListenerLists; only
        // registerImageDownloadedObserver calls it.
        if (mImageDownloadedObserverList == null)
            mImageDownloadedObserverList = new ArrayList<SocialNetworkObserver.ImageDownloadedObserver>();
    }

    /**
     * Replaces the stored context without converting it to the application context. mContext is
     * used for bindService, unbindService, account checks and existence checks, so whichever
     * context the last getter call passed is the one those calls use.
     */
    private void setContext(Context context) {
        mContext = context;
    }

    /**
     * Adds a bound listener at most once, comparing with contains and therefore equals. It then
     * replays the current state, so a listener added after binding has finished is not left
     * waiting for a result that already happened.
     */
    @Override
    public void registerOnServiceBoundListener(
            SocialNetworkListener.OnServiceBoundListener listener) {

        if (listener != null) {

            checkServiceBoundListenerList();

            if (!mServiceBoundListenerList.contains(listener)) {

                mServiceBoundListenerList.add(listener);

                // Example: after ten failed attempts bindTryingTime equals the maximum, so adding
                // a listener calls onServiceBoundFailed at once. Because
                // invokeOnServiceBoundListener walks the whole list, listeners registered earlier
                // hear success or failure again too. While attempts remain, the new listener waits
                // for the next reported result.
                if (isBound)
                    invokeOnServiceBoundListener(true);
                else if (bindTryingTime == BIND_RETRY_MAX_TIME)
                    invokeOnServiceBoundListener(false);
            }
        }
    }

    /**
     * The duplicate check runs outside mLock and the add inside it. A listener that is already
     * present is left where it is, not moved to the newest position.
     */
    @Override
    public void registerOnLoginListener(
            SocialNetworkListener.OnLoginListener listener) {

        if (listener != null) {

            checkLoginListenerList();

            if (!mLoginListenerList.contains(listener)) {

                synchronized (mLock) {
                    mLoginListenerList.add(listener);
                }
            }
        }
    }

    @Override
    public void registerOnLogoutListener(
            SocialNetworkListener.OnLogoutListener listener) {

        if (listener != null) {

            checkLogoutListenerList();

            if (!mLogoutListenerList.contains(listener)) {

                synchronized (mLock) {
                    mLogoutListenerList.add(listener);
                }
            }
        }
    }

    /**
     * OnUpdateListener serves every update request, so a listener added here hears the results of
     * all update kinds, not only the request that registered it; updateListenerType is how it
     * tells them apart.
     */
    @Override
    public void registerOnUpdateListener(
            SocialNetworkListener.OnUpdateListener listener) {

        if (listener != null) {

            checkUpdateListenerList();

            if (!mUpdateListenerList.contains(listener))
                synchronized (mLock) {
                    mUpdateListenerList.add(listener);
                }
        }
    }

    /**
     * Post listeners are shared by postPicture, postLink, postMessage, postVideo, createAlbum,
     * reShare, flagPostOfGroup and sharePost; postListenerType distinguishes their results.
     */
    @Override
    public void registerOnPostListener(
            SocialNetworkListener.OnPostListener listener) {

        if (listener != null) {

            checkPostListenerList();

            if (!mPostListenerList.contains(listener))
                synchronized (mLock) {
                    mPostListenerList.add(listener);
                }
        }
    }

    /**
     * Like listeners are shared by postLikeStream, likeComment, likePhoto and likeMedia, all
     * answered through onSocialCB00000005.
     */
    @Override
    public void registerOnLikeListener(
            SocialNetworkListener.OnLikeListener listener) {

        if (listener != null) {

            checkLikeListenerList();

            if (!mLikeListenerList.contains(listener))
                synchronized (mLock) {
                    mLikeListenerList.add(listener);
                }
        }
    }

    /**
     * Mute listeners are added by mutePlurk and answered when onSocialCB00000005 reports
     * LISTENER_MUTEPLURK.
     */
    @Override
    public void registerOnMuteListenerList(
            SocialNetworkListener.OnMuteListener listener) {

        if (listener != null) {

            checkMuteListenerList();

            if (!mMuteListenerList.contains(listener))
                synchronized (mLock) {
                    mMuteListenerList.add(listener);
                }
        }
    }

    /**
     * Replurk listeners are added by rePlurk and answered when onSocialCB00000005 reports
     * LISTENER_REPLURK.
     */
    @Override
    public void registerOnRePlurkListener(
            SocialNetworkListener.OnRePlurkListener listener) {

        if (listener != null) {

            checkRePlurkListenerList();

            if (!mRePlurkListenerList.contains(listener))
                synchronized (mLock) {
                    mRePlurkListenerList.add(listener);
                }
        }
    }

    /**
     * Timeline listeners serve both private-timeline requests and are answered by
     * onSocialCB00000010.
     */
    public void registerOnTimeLineUpdateListener(
            SocialNetworkListener.OnTimeLineUpdateListener listener) {
        if (listener != null) {

            checkTimeLineUpdateListenerList();

            if (!mTimeLineUpdateListener.contains(listener))
                synchronized (mLock) {
                    mTimeLineUpdateListener.add(listener);
                }

        }
    }

    /**
     * Bookmark listeners are added by bookmarkJob and answered when onSocialCB00000005 reports
     * LISTENER_BOOKMARK_JOB.
     */
    public void registerOnBookmarkJobListener(
            SocialNetworkListener.OnBookmarkJobListener mOnBookmarkJobListener) {
        if (mOnBookmarkJobListener != null) {

            checkBookmarkJobListenerList();

            if (!mBookmarkJobListener.contains(mOnBookmarkJobListener))
                synchronized (mLock) {
                    mBookmarkJobListener.add(mOnBookmarkJobListener);
                }
        }
    }

    /**
     * Follow listeners are added by followPostOfGroup and answered when onSocialCB00000005 reports
     * LISTENER_FOLLOW_POST_OF_GROUP.
     */
    public void registerOnFollowGroupPostListener(
            SocialNetworkListener.OnFollowGroupPostListener mOnFollowGroupPostListener) {
        if (mOnFollowGroupPostListener != null) {

            checkFollowGroupPostListenerList();

            if (!mFollowGroupPostListener.contains(mOnFollowGroupPostListener))
                synchronized (mLock) {
                    mFollowGroupPostListener.add(mOnFollowGroupPostListener);
                }
        }
    }

    /**
     * Near-place listeners are added by nearPlaces and answered by onSocialCB00000006.
     */
    @Override
    public void registerOnNearPlaceListener(
            SocialNetworkListener.OnNearPlaceUpdateListener mOnNearPlaceUpdateListener) {
        if (mOnNearPlaceUpdateListener != null) {

            checkNearPlaceListenerList();

            if (!mNearPlaceUpdateListenerList
                    .contains(mOnNearPlaceUpdateListener))
                synchronized (mLock) {
                    mNearPlaceUpdateListenerList
                            .add(mOnNearPlaceUpdateListener);
                }
        }
    }

    /**
     * Jobs listeners serve both updateJobs and updateJobBookmarks and are answered by
     * onSocialCB00000007.
     */
    public void registerOnJobsUpdateListener(
            SocialNetworkListener.OnJobsUpdateListener mOnJobsUpdateListener) {
        if (mOnJobsUpdateListener != null) {
            checkJobsListenerList();
            if (!mJobsUpdateListenerList.contains(mOnJobsUpdateListener))
                synchronized (mLock) {
                    mJobsUpdateListenerList.add(mOnJobsUpdateListener);
                }
        }
    }

    /**
     * Check-in listeners are added by checkin and answered by onSocialCB00000008.
     */
    @Override
    public void registerOnCheckinListener(
            SocialNetworkListener.OnCheckinListener mOnCheckinListener) {
        if (mOnCheckinListener != null) {
            checkCheckinListenerList();
            if (!mCheckinListenerList.contains(mOnCheckinListener))
                synchronized (mLock) {
                    mCheckinListenerList.add(mOnCheckinListener);
                }
        }
    }

    /**
     * Comment-add listeners are shared by addStreamComment, addPhotoComment and addAlbumComment;
     * replies use the separate single slot as well as this list.
     */
    @Override
    public void registerOnCommentAddListener(
            SocialNetworkListener.OnCommentAddListener mOnCommentAddListener) {
        if (mOnCommentAddListener != null) {
            checkCommentAddListenerList();
            if (!mCommentAddListenerList.contains(mOnCommentAddListener))
                synchronized (mLock) {
                    mCommentAddListenerList.add(mOnCommentAddListener);
                }
        }
    }

    /**
     * Removes the object from exactly one list. The first instanceof test that matches decides, in
     * the order service bound, login, logout, update, post, like, mute, replurk, bookmark, follow,
     * near place, check-in, comment add, jobs, timeline. An object that implements several
     * listener interfaces stays registered in the later lists. Image observers are removed with
     * unregisterImageDownloadedObserver instead.
     */
    @Override
    public void unregisterListener(Object listener) {

        if (listener != null) {

            if (listener instanceof SocialNetworkListener.OnServiceBoundListener) {

                // Service Bound Listener
                if (mServiceBoundListenerList != null) {
                    synchronized (mLock) {
                        mServiceBoundListenerList
                                .remove(listener);
                    }
                }

            } else if (listener instanceof SocialNetworkListener.OnLoginListener) {

                // Login Listener
                if (mLoginListenerList != null)
                    synchronized (mLock) {
                        mLoginListenerList
                                .remove(listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnLogoutListener) {

                // Logout Listener
                if (mLogoutListenerList != null)
                    synchronized (mLock) {
                        mLogoutListenerList
                                .remove(listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnUpdateListener) {

                if (mUpdateListenerList != null)
                    synchronized (mLock) {
                        mUpdateListenerList
                                .remove(listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnPostListener) {

                if (mPostListenerList != null)
                    synchronized (mLock) {
                        mPostListenerList
                                .remove(listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnLikeListener) {

                if (mLikeListenerList != null)
                    synchronized (mLock) {
                        mLikeListenerList
                                .remove(listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnMuteListener) {

                if (mMuteListenerList != null)
                    synchronized (mLock) {
                        mMuteListenerList
                                .remove(listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnRePlurkListener) {

                if (mRePlurkListenerList != null)
                    synchronized (mLock) {
                        mRePlurkListenerList
                                .remove(listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnBookmarkJobListener) {

                if (mBookmarkJobListener != null)
                    synchronized (mLock) {
                        mBookmarkJobListener
                                .remove(listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnFollowGroupPostListener) {

                if (mFollowGroupPostListener != null)
                    synchronized (mLock) {
                        mFollowGroupPostListener
                                .remove(listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnNearPlaceUpdateListener) {

                if (mNearPlaceUpdateListenerList != null)
                    synchronized (mLock) {
                        mNearPlaceUpdateListenerList
                                .remove(listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnCheckinListener) {

                if (mCheckinListenerList != null)
                    synchronized (mLock) {
                        mCheckinListenerList
                                .remove(listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnCommentAddListener) {

                if (mCommentAddListenerList != null)
                    synchronized (mLock) {
                        mCommentAddListenerList
                                .remove(listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnJobsUpdateListener) {

                if (mJobsUpdateListenerList != null)
                    synchronized (mLock) {
                        mJobsUpdateListenerList
                                .remove(listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnTimeLineUpdateListener) {

                if (mTimeLineUpdateListener != null)
                    synchronized (mLock) {
                        mTimeLineUpdateListener
                                .remove(listener);
                    }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkObserverBahavior#registerImageDownloadedObserver(com.teltario.socialnetwork.model.SocialNetworkObserver.ImageDownloadedObserver)
     */
    @Override
    public void registerImageDownloadedObserver(SocialNetworkObserver.ImageDownloadedObserver iObserver) {
        // Adds without taking mLock; duplicates are rejected through contains, so the same
        // observer is never called twice for one notice.
        if (iObserver != null) {
            checkImageDownloadedObserverList();
            if (!mImageDownloadedObserverList.contains(iObserver)) {
                mImageDownloadedObserverList.add(iObserver);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkObserverBahavior#unregisterImageDownloadedObserver(com.teltario.socialnetwork.model.SocialNetworkObserver.ImageDownloadedObserver)
     */
    @Override
    public void unregisterImageDownloadedObserver(SocialNetworkObserver.ImageDownloadedObserver iObserver) {
        // Removing an observer that was never added, or removing one after release(), has no
        // effect.
        if (mImageDownloadedObserverList != null && iObserver != null) {
            mImageDownloadedObserverList.remove(iObserver);
        }
    }

    /**
     * Existence check for the package the singleton binds. It returns false while
     * sSocialNetworkManager is unassigned, for example during construction.
     */
    private static boolean isSocialNetworkServiceExist(Context context) {
        return (sSocialNetworkManager != null) ? isSocialNetworkServiceExist(context, 
                sSocialNetworkManager.getBindPackage()) : false;
    }

    /**
     * Finds the package by substring: an installed package counts when its name contains pkg, so
     * pkg equal to SNM_PKG also matches any installed name that extends it. The enabled state is
     * then read for pkg itself, not for the matched name. The loop returns true at the first match
     * whose state counts as enabled; a null pkg, an empty package list or no enabled match gives
     * false.
     */
    public static boolean isSocialNetworkServiceExist(Context context, String pkg) {
        if (pkg == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // Lists every installed package with its services on each call. This runs on each bind
        // attempt and on every "not bound" error path, so it is not a cheap check to add to a
        // frequent path.
        List<PackageInfo> packageList = packageManager.getInstalledPackages(PackageManager.GET_SERVICES);
        if (!packageList.isEmpty()) {
            for (int i = 0; i < packageList.size(); i++) {
                if (packageList.get(i) != null && packageList.get(i).packageName != null &&
                        packageList.get(i).packageName.contains(pkg)) {
                    int pkgEnableState = packageManager.getApplicationEnabledSetting(pkg);
                    if (isEnable(pkgEnableState)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * DEFAULT and ENABLED count as enabled. DISABLED, DISABLED_USER and every other state, such as
     * DISABLED_UNTIL_USED, count as disabled.
     */
    private static boolean isEnable(int pkgEnableState) {
        switch (pkgEnableState) {
        case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
            return true;
        case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
            return false;
        case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER:
            return false;
        case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
            return true;
        default:
            return false;
        }
    }

    /**
     * An explicit pkg always wins. With a null pkg, "com.teltario.server.azs" is tried before
     * "com.teltario.server.snm". If neither is installed and enabled, the previous value is kept,
     * which is "com.teltario.server.snm" on a fresh instance.
     */
    private void setBindPackage(Context context, String pkg) {
        if (pkg != null) {
            bindServicePackage = pkg;
        } else {
            // prefer the azs service package, fall back to snm
            if (isSocialNetworkServiceExist(context, "com.teltario.server.azs")) {
                bindServicePackage = "com.teltario.server.azs";
            } else if (isSocialNetworkServiceExist(context, "com.teltario.server.snm")) {
                bindServicePackage = "com.teltario.server.snm";
            }
        }
    }

    private String getBindPackage() {
        return bindServicePackage;
    }

    /**
     * Starts one asynchronous bind to bindServicePackage; the result arrives later in
     * mServiceConnection. The pkg argument only appears in the error text. When the package is
     * missing or disabled, bound listeners hear onServiceBoundFailed on every attempt, so during a
     * retry chain they are told of failure on each of the ten attempts and once more when the
     * chain ends. When already bound, nothing happens.
     */
    private void bindSocialNetworkService(String pkg) {
        if (isSocialNetworkServiceExist(mContext, bindServicePackage)) {
            // The second check goes through the singleton's package, which is the same field as
            // above when this object is the singleton.
            if (!isBound && isSocialNetworkServiceExist(mContext)) {
                LogUtils.d("SocialNetworkManager", "bindSocialNetworkService pkg = " + bindServicePackage);
                Intent intent = new Intent();
                // The component class name is fixed; only the package half changes between the two
                // known packages.
                intent.setClassName(bindServicePackage,
                        "com.teltario.server.snm.SocialNetworkManagerService");
                // BIND_AUTO_CREATE starts the service if it is not running. The boolean result of
                // bindService is not examined; success or failure shows up only through the
                // connection callbacks or the retry chain running out.
                mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
        } else {
            try {
                throw new SocialNetworkException("SocialNetworkManager" +
                        ": SocialNetworkService \"" + pkg + "\" is not installed! or is Disable");
            } catch (SocialNetworkException e) {
                invokeOnServiceBoundListener(false);
                e.printStackTrace();
            }
        }
    }

    /**
     * This function is deprecated.
     * Please use method 'getSocialNetworkManager'
     */
    @Deprecated
    public static SocialNetworkManager getInstance(Context context) {
        // Deprecated alias that forwards with no listener, automatic package choice and a rebind
        // through the retry chain.
        return getSocialNetworkManager(context);
    }

    /**
     * @param context
     * @param listener
     * @return
     *
     * This function is deprecated.
     * Please use method 'getSocialNetworkManager'
     */
    @Deprecated
    public static SocialNetworkManager getInstance(Context context, SocialNetworkListener.OnServiceBoundListener listener) {
        return getSocialNetworkManager(context, listener);
    }

    /**
     * @param context
     * @param listener
     * @param waitServiceBound
     * @return
     *
     * This function is deprecated.
     * Please use method 'getSocialNetworkManager'
     */
    @Deprecated
    public static SocialNetworkManager getInstance(Context context, SocialNetworkListener.OnServiceBoundListener listener,
            boolean waitServiceBound) {
        // waitServiceBound becomes doRebindService: true schedules the retry chain, false tries
        // one bind at once.
        return getSocialNetworkManager(context, listener, waitServiceBound);
    }

     /**
     * This method is used for getting SocialNetworkManager instance.
     * It will unbind and rebind service if it was binded.
     * Actually, it is a singleton with static getter.
     * <pre class="prettyprint">
     * // In activity's onCreate method
     * sSnm = SocialNetworkManager.getSocialNetworkManager(this);
     *
     * // or
     * sSnm = SocialNetworkManager.getSocialNetworkManager(this,
     *                                      new
     *                         SocialNetworkListener.OnServiceBoundListener() {
     *     @Override
     *     public void onBound(boolean isBound) {
     *         Log.d(TAG, "Service: " + (isBound ? "bound" : "unbound"));
     *     }
     * });
     * </pre>
     *
     * @param context The Context is needed to bind SocialNetworkManagerService.
     * @return a SocialNetworkManager instance
     */
    public static SocialNetworkManager getSocialNetworkManager(Context context) {
        // Defaults used by the short getters: no listener, automatic package choice, and a retry
        // chain rather than an immediate single bind.
        return getSocialNetworkManager(context, null, null, true);
    }

    /**
     * This method is used for getting SocialNetworkManager instance.
     * It will unbind and rebind service if it was binded.
     * Actually, it is a singleton with static getter.
     * @param context The Context is needed to bind SocialNetworkManagerService.
     * @param pkg The package name need to be bound (Ex. com.teltario.server.snm)
     * @return a SocialNetworkManager instance
     */
    public static SocialNetworkManager getSocialNetworkManager(Context context,
            String pkg) {
        return getSocialNetworkManager(context, null, pkg, true);
    }

    /**
     * This method is used for getting SocialNetworkManager instance.
     * It will unbind and rebind service if it was binded.
     * Actually, it is a singleton with static getter.
     * <pre class="prettyprint">
     * // In activity's onCreate method
     * sSnm = SocialNetworkManager.getSocialNetworkManager(this,
     *                                      new
     *                         SocialNetworkListener.OnServiceBoundListener() {
     *     @Override
     *     public void onBound(boolean isBound) {
     *         Log.d(TAG, "Service: " + (isBound ? "bound" : "unbound"));
     *     }
     * });
     * </pre>
     *
     * @param context The Context is needed to bind SocialNetworkManagerService.
     * @param listener SocialNetworkListener.OnServiceBoundListener,
     *                   call back the result of SocialNetworkManagerService bound
     * @return a SocialNetworkManager instance
     *
     */
    public static SocialNetworkManager getSocialNetworkManager(
            Context context, SocialNetworkListener.OnServiceBoundListener listener) {
        return getSocialNetworkManager(context, listener, null, true);
    }

    /**
     * This method is used for getting SocialNetworkManager instance.
     * Actually, it is a singleton with static getter.
     * <pre class="prettyprint">
     * // In activity's onCreate method
     * sSnm = SocialNetworkManager.getSocialNetworkManager(this, false);
     * </pre>
     *
     * @param context The Context is needed to bind SocialNetworkManagerService.
     * @param doRebindService While service is rebind, unbind service first.
     * @return a SocialNetworkManager instance
     */
    public static SocialNetworkManager getSocialNetworkManager(
            Context context, boolean doRebindService) {
        return getSocialNetworkManager(context, null, null, doRebindService);
    }

    /**
     * This method is used for getting SocialNetworkManager instance.
     * It will unbind and rebind service if it was binded.
     * Actually, it is a singleton with static getter.
     * @param context The Context is needed to bind SocialNetworkManagerService.
     * @param pkg The package name need to be bound (Ex. com.teltario.server.snm)
     * @param doRebindService While service is rebind, unbind service first.
     * @return a SocialNetworkManager instance
     *
     */
    public static SocialNetworkManager getSocialNetworkManager(Context context,
            String pkg, boolean doRebindService) {
        return getSocialNetworkManager(context, null, pkg, doRebindService);
    }

    /**
     * This method is used for getting SocialNetworkManager instance.
     * It will unbind and rebind service if it was binded.
     * Actually, it is a singleton with static getter.
     *
     * @param context The Context is needed to bind SocialNetworkManagerService.
     * @param pkg The package name need to be bound (Ex. com.teltario.server.snm)
     * @param listener SocialNetworkListener.OnServiceBoundListener,
     *                   call back the result of SocialNetworkManagerService bound
     * @return a SocialNetworkManager instance
     *
     */
    public static SocialNetworkManager getSocialNetworkManager(Context context,
            String pkg, SocialNetworkListener.OnServiceBoundListener listener) {
        return getSocialNetworkManager(context, listener, pkg, true);
    }

    /**
     * This method is used for getting SocialNetworkManager instance.
     * Actually, it is a singleton with static getter.
     * <pre class="prettyprint">
     * // In activity's onCreate method
     * sSnm = SocialNetworkManager.getSocialNetworkManager(this,
     *                                      new
     *                         SocialNetworkListener.OnServiceBoundListener() {
     *     @Override
     *     public void onBound(boolean isBound) {
     *         Log.d(TAG, "Service: " + (isBound ? "bound" : "unbound"));
     *     }
     * },
     * false);
     * </pre>
     *
     * @param context The Context is needed to bind SocialNetworkManagerService.
     * @param listener SocialNetworkListener.OnServiceBoundListener,
     *                   call back the result of SocialNetworkManagerService bound
     * @param doRebindService While service is rebind, unbind service first.
     * @return a SocialNetworkManager instance
     */
    public static SocialNetworkManager getSocialNetworkManager(Context context,
            SocialNetworkListener.OnServiceBoundListener listener, boolean doRebindService) {
        return getSocialNetworkManager(context, listener, null, doRebindService);
    }

    /**
     * This method is used for getting SocialNetworkManager instance.
     * It will unbind and rebind service if it was binded.
     * Actually, it is a singleton with static getter.
     *
     * @param context The Context is needed to bind SocialNetworkManagerService.
     * @param listener SocialNetworkListener.OnServiceBoundListener,
     *                   call back the result of SocialNetworkManagerService bound
     * @param pkg The package name need to be bound (Ex. com.teltario.server.snm)
     * @param doRebindService While service is rebind, unbind service first.
     * @return a SocialNetworkManager instance
     */
    public static SocialNetworkManager getSocialNetworkManager(Context context,
            SocialNetworkListener.OnServiceBoundListener listener,
            String pkg,
            boolean doRebindService) {
        // The first call constructs the instance. Later calls reuse it and fold in the new
        // arguments: the package is chosen again, the listener is added, and the stored context is
        // replaced.
        if (sSocialNetworkManager == null) {
            sSocialNetworkManager = new SocialNetworkManager(context,
                    pkg, listener, doRebindService);
        } else {
            // Example: a first call with SNM_PKG given explicitly, then a later call with a null
            // package, runs auto-selection again. That can switch bindServicePackage to
            // AZS_SNM_PKG if that package is installed and enabled. An existing connection is not
            // changed; only later bind attempts use the new package.
            sSocialNetworkManager.setBindPackage(context, pkg);
            sSocialNetworkManager.registerOnServiceBoundListener(listener);
            sSocialNetworkManager.setContext(context);
        }
        // doRebindService true restarts the retry chain, whose first attempt comes after one
        // second. false makes one bind attempt right now with no retries after it. In both cases
        // an already bound instance keeps its current connection, since each path checks isBound
        // before binding.
        if (doRebindService) {
            sSocialNetworkManager.bindServiceByRunnable();
        } else {
            sSocialNetworkManager.bindSocialNetworkService(pkg);
        }
        return sSocialNetworkManager;
    }

    /**
     * This function is deprecated.
     * Please use method 'release'
     */
    @Deprecated
    public void kill() {
        // Deprecated alias for release().
        release();
    }

    /**
     * This method should be called when app exit, such as
     * in activity's onDestroy method. Otherwise, service
     * connection might leak.
     *
     */
    public synchronized void release() {
        // Synchronized on the instance, not on mLock. Unbinding explicitly does not trigger
        // onServiceDisconnected, so no automatic rebind follows. The instance stays in
        // sSocialNetworkManager, and the next getter call can bind it again with fresh, lazily
        // created lists.
        LogUtils.d("SocialNetworkManager", "release()");
        if (isBound) {
            LogUtils.d("SocialNetworkManager", "unbindService");
            try {
                // unbindService throws IllegalArgumentException for a connection the platform does
                // not know; that case is logged. Any other exception is swallowed without a log,
                // and isBound is cleared either way.
                mContext.unbindService(mServiceConnection);
            } catch (Exception e) {
                if (e instanceof IllegalArgumentException) {
                    LogUtils.e("SocialNetworkManager", "release catch IllegalArgumentException");
                }
            }
            isBound = false;
        }
        // Listener lists are dropped even when the service was not bound, so listeners registered
        // while binding was still pending are forgotten too.
        releaseListeners();
    }

    /**
     * Clears each list and sets it to null without taking mLock. A callback arriving afterwards
     * finds null and notifies nobody. The reply-listener slot is left as it is.
     */
    private void releaseListeners() {
        if (mServiceBoundListenerList != null) {
            mServiceBoundListenerList.clear();
            mServiceBoundListenerList = null;
        }
        if (mLoginListenerList != null) {
            mLoginListenerList.clear();
            mLoginListenerList = null;
        }
        if (mLogoutListenerList != null) {
            mLogoutListenerList.clear();
            mLogoutListenerList = null;
        }
        if (mUpdateListenerList != null) {
            mUpdateListenerList.clear();
            mUpdateListenerList = null;
        }
        if (mPostListenerList != null) {
            mPostListenerList.clear();
            mPostListenerList = null;
        }
        if (mLikeListenerList != null) {
            mLikeListenerList.clear();
            mLikeListenerList = null;
        }
        if (mMuteListenerList != null) {
            mMuteListenerList.clear();
            mMuteListenerList = null;
        }
        if (mRePlurkListenerList != null) {
            mRePlurkListenerList.clear();
            mRePlurkListenerList = null;
        }
        if (mBookmarkJobListener != null) {
            mBookmarkJobListener.clear();
            mBookmarkJobListener = null;
        }
        if (mFollowGroupPostListener != null) {
            mFollowGroupPostListener.clear();
            mFollowGroupPostListener = null;
        }
        
        if (mNearPlaceUpdateListenerList != null) {
            mNearPlaceUpdateListenerList.clear();
            mNearPlaceUpdateListenerList = null;
        }
        
        if (mFollowGroupPostListener != null) {
            mFollowGroupPostListener.clear();
            mFollowGroupPostListener = null;
        }
        
        if (mJobsUpdateListenerList != null) {
            mJobsUpdateListenerList.clear();
            mJobsUpdateListenerList = null;
        }
        
        if (mCheckinListenerList != null) {
            if (!mCheckinListenerList.isEmpty()) {
                mCheckinListenerList.clear();
            }
            mCheckinListenerList = null;
        }

        
        if (mCommentAddListenerList != null) {
            if (!mCommentAddListenerList.isEmpty()) {
                mCommentAddListenerList.clear();
            }
            mCommentAddListenerList = null;
        }
        
        if (mTimeLineUpdateListener != null) {
            mTimeLineUpdateListener.clear();
            mTimeLineUpdateListener = null;
        }

        if (mImageDownloadedObserverList != null) {
            mImageDownloadedObserverList.clear();
            mImageDownloadedObserverList = null;
        }
    }

    // 503 is the combination of all source masks
    private boolean checkMaskIsRight(int limit, int[] maskGroup, boolean isForMyWall) {
        // Accepts a limit only if it shares no bit with any mask in maskGroup, with two
        // exceptions: a limit above SocialNetworkSource.ALL is rejected outright, and for the wall
        // a limit equal to ALL is accepted without looking at the masks. Example with a limit not
        // above ALL: masks {4, 8} and limit 2 give 4 & 2 = 0 and 8 & 2 = 0, so true; limit 12
        // gives 4 & 12 = 4 > 0, so false. A zero limit or an empty maskGroup passes.
        boolean bRightMask = true;

        if (limit > SocialNetworkSource.ALL) {
            return false;
        } else {
            if (isForMyWall && limit == SocialNetworkSource.ALL) {
                return true;
            }
            for (int i = 0; i < maskGroup.length; i++) {
                if ((maskGroup[i] & limit) > 0) {
                    bRightMask = false;
                    break;
                }
            }
            return bRightMask;
        }
    }

    /**
     * This function is deprecated.
     * Please use method 'isServiceBound'
     * @return true if service is bound, false is service unbound.
     */
    @Deprecated
    public boolean getIsServiceBound() {
        return isServiceBound();
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#isServiceBound()
     */
    @Override
    public boolean isServiceBound() {
        // True only between a compatible handshake in onServiceConnected and the next disconnect
        // or release(). A platform-level connection to an incompatible service still reads false
        // here.
        return isBound;
    }

    /**
     * Static check usable without holding an instance; false when no singleton exists yet.
     */
    public static boolean getIsServiceBoundinStatic() {
        if (sSocialNetworkManager != null) {
            return sSocialNetworkManager.isServiceBound();
        }
        return false;
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#login(int)
     */
    @Override
    public void login(int source) throws SocialNetworkException {
        // The login overloads fill in a null account and a null listener. For single-account
        // sources the account is replaced anyway, and a null listener is simply not registered.
        login(source, null, null);
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#login(int, com.teltario.socialnetwork.model.SocialNetworkListener.OnLoginListener)
     */
    @Override
    public void login(int source, SocialNetworkListener.OnLoginListener listener)
            throws SocialNetworkException {
        login(source, null, listener);
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#login(int, java.lang.String)
     */
    @Override
    public void login(int source, String accountName)
            throws SocialNetworkException {
        login(source, accountName, null);
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#login(int, java.lang.String, com.teltario.socialnetwork.model.SocialNetworkListener.OnLoginListener)
     */
    @Override
    public void login(int source, String accountName, SocialNetworkListener.OnLoginListener listener)
            throws SocialNetworkException {
        // Order of checks: bound state, then SourceCheckManager for "LOGIN", then the account
        // name, and only then listener registration and the remote call. Any failed check throws
        // before the listener is added, so a rejected call leaves no listener behind.
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(
                    source, "LOGIN");
            // A null CheckResult is treated as illegal. The exception receives the operation name
            // in lower case together with the result, which may be null.
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "LOGIN".toLowerCase(), cr);
            } else {
              // For multi-account sources the name, null included, must pass
              // MultiAccountManager.checkAccountNameAvaiable. For single-account sources whatever
              // the caller passed, even null, is replaced by "ACCOUNT_SINGLE" before it is sent.
              if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                     throw new SocialNetworkException("unaviable account name " + accountName);
                  }
               } else {
                accountName = "ACCOUNT_SINGLE";
              }
                try {
                    registerOnLoginListener(listener);
                    // With a null proxy the listener is still registered, but no request is sent
                    // and isLoginProcessing stays false, so neither a result nor a disconnect
                    // failure reaches it for this call.
                    if (mISocialNetworkManager != null) {
                        mISocialNetworkManager.social00000001(source, accountName);
                        // Set after the call returns, so a RemoteException, caught below, leaves
                        // it false. onServiceDisconnected reads it to fail a pending login.
                        isLoginProcessing = true;
                    }
                } catch (RemoteException e) {
                    isLoginProcessing = false;
                    LogUtils.e("SocialNetworkManager", "RemoteException in login()");
                    e.printStackTrace();
                }
            }
        } else {
            // The not-bound branch only picks the message: "not installed" when the singleton's
            // package is missing or disabled, otherwise "not bound", for instance while the retry
            // chain is still running.
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#logout(int)
     */
    @Override
    public void logout(int source) throws SocialNetworkException {
        logout(source, null, null);
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#logout(int, com.teltario.socialnetwork.model.SocialNetworkListener.OnLogoutListener)
     */
    @Override
    public void logout(int source, SocialNetworkListener.OnLogoutListener listener)
            throws SocialNetworkException {
        logout(source, null, listener);
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#logout(int, java.lang.String)
     */
    @Override
    public void logout(int source, String accountName)
            throws SocialNetworkException {
        logout(source, accountName, null);
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#logout(int, java.lang.String, com.teltario.socialnetwork.model.SocialNetworkListener.OnLogoutListener)
     */
    @Override
    public void logout(int source, String accountName, SocialNetworkListener.OnLogoutListener listener)
            throws SocialNetworkException {
        // Same checks and account handling as login under the operation name "LOGOUT"; then the
        // listener is added and social00000002 is sent. No in-progress flag is kept, so a
        // disconnect while a logout is pending reports nothing to logout listeners.
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(
                    source, "LOGOUT");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "LOGOUT".toLowerCase(), cr);
            } else {
               if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                 if (!MultiAccountManager.checkAccountNameAvaiable(mContext,
                                                   source, accountName)) {
                    throw new SocialNetworkException("unaviable account name " + accountName);
                 }
               } else {
                accountName = "ACCOUNT_SINGLE";
              }
                try {
                    registerOnLogoutListener(listener);
                    if (mISocialNetworkManager != null) {
                        mISocialNetworkManager.social00000002(source, accountName);
                    }
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in logout()");
                    e.printStackTrace();
                }
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#isLogin(int)
     */
    @Override
    public boolean isLogin(int source) throws SocialNetworkException {
        return isLogin(source, null);
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#isLogin(int, java.lang.String)
     */
    @Override
    public boolean isLogin(int source, String accountName) throws SocialNetworkException {
        // Synchronous query: the answer comes straight back from social00000003 rather than
        // through a listener. A RemoteException is logged and read as not logged in, so false does
        // not distinguish a logged-out account from a failed call.
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(
                    source, "ISLOGIN");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "ISLOGIN".toLowerCase(),
                        cr);
            }
            else {
               if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                 if (!MultiAccountManager.checkAccountNameAvaiable(mContext,
                                               source, accountName)) {
                      throw new SocialNetworkException("unaviable account name " + accountName);
                 }
               } else {
                 accountName = "ACCOUNT_SINGLE";
               }
                boolean isLogin = false;
                try {
                    isLogin = mISocialNetworkManager.social00000003(source, accountName);
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in isLogin()");
                    e.printStackTrace();
                }
                return isLogin;
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#currentLogin()
     */
    @Override
    public CurrentLoginResponse currentLogin() throws SocialNetworkException {
        // Synchronous and needs no source check or account. Returns null when the remote call
        // fails, so callers must handle null as well as the exception.
        if (isBound) {
            CurrentLoginResponse currentLoginDetail = null;
            try {
                currentLoginDetail = mISocialNetworkManager.social00000004();
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in currentLogin()");
                e.printStackTrace();
            }
            return currentLoginDetail;
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#updateMyProfile(int)
     */
    @Override
    public void updateMyProfile(int source) throws SocialNetworkException {
        updateMyProfile(source, null, null);
    }

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#updateMyProfile(int, com.teltario.socialnetwork.model.SocialNetworkListener.OnUpdateListener)
     */
    @Override
    public void updateMyProfile(int source, SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        updateMyProfile(source, null, listener);
    }

    /**
     * @param source source bitmask
     * @param accountName account name
     * @throws SocialNetworkException
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#updateMyProfile(int, String)
     */
    @Override
    public void updateMyProfile(int source, String accountName)
            throws SocialNetworkException {
         updateMyProfile(source, accountName, null);
    }

    /**
     * @param source source bitmask
     * @param accountName account name
     * @param listener OnUpdateListener
     * @throws SocialNetworkException
     * @see com.teltario.socialnetwork.SocialNetworkBehavior#updateMyProfile(int, String, SocialNetworkListener.OnUpdateListener)
     */
    @Override
    public void updateMyProfile(int source, String accountName, SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        // Account handling differs from login. For a source that is not multi-account, a mask
        // containing the SocialNetworkSource.PICASA bit still demands a non-null accountName, even
        // though the name is then replaced by "ACCOUNT_SINGLE".
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(
                    source, "UPDATE_MYPROFILE");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "UPDATE_MYPROFILE".toLowerCase(), cr);
            } else {
              if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                  if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                       throw new SocialNetworkException("unaviable account name " + accountName);
                   }
               } else {
                  // Example: a mask that includes the PICASA bit, on the single-account path, with
                  // accountName null throws; the same mask with any non-null name passes and sends
                  // "ACCOUNT_SINGLE". The test uses bitwise AND, so it applies to combined masks
                  // as well as to the bit alone.
                  if (((source & SocialNetworkSource.PICASA) == SocialNetworkSource.PICASA)
                      && accountName == null) {
                     throw new SocialNetworkException("SocialNetworkManager" +
                         ": accountName can not be null with Picasabitmask");
                  }
                  accountName = "ACCOUNT_SINGLE";
               }
                try {
                    registerOnUpdateListener(listener);
                    if (mISocialNetworkManager != null) {
                        mISocialNetworkManager.social00000011(source, accountName);
                    }
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in updateMyAccount()");
                    e.printStackTrace();
                }
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    /**
     * Updates the wall without time or count limit.
     * @param source source bitmask
     * @throws SocialNetworkException
     */
    @Override
    public void updateMyWall(int source) throws SocialNetworkException {
        // A fresh StreamTimeLimitation with every field set to -1 is built on each call; the
        // stream-update overloads all use this same triple when the caller gives no limitation.
        StreamTimeLimitation timeLimit = new StreamTimeLimitation(
                -1L,
                -1L,
                -1);
        updateMyWall(source, timeLimit, null);
    }

    /**
     * Updates the wall within the given limitation.
     * @param source source bitmask
     * @param timeLimit time limit of wall
     * @throws SocialNetworkException
     */
    @Override
    public void updateMyWall(int source, StreamTimeLimitation timeLimit)
             throws SocialNetworkException {
        updateMyWall(source, timeLimit, null);
    }

    /**
     * Updates the wall without time or count limit.
     * @param source source bitmask
     * @param listener (optional)
     * @throws SocialNetworkException
     */
    @Override
    public void updateMyWall(int source, SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        StreamTimeLimitation timeLimit = new StreamTimeLimitation(
                -1L,
                -1L,
                -1);
        updateMyWall(source, timeLimit, listener);
    }

    // get my wall stream

    @Override
    public void updateMyWall(final int source, final StreamTimeLimitation streamTimeLimitation, final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException{
        // The wall update takes no account name and does not validate streamTimeLimitation; a null
        // limitation is passed to social00000012 as it is. The not-bound branch tests installation
        // first, reaching the same two messages as login in the opposite order.
        if (isBound) {
            // check source
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_MYWALL");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_MYWALL".toLowerCase(), cr);
            }
            try {
                registerOnUpdateListener(listener);

                // With a null proxy the listener stays registered but no request is sent, so it
                // waits for a result this call never asked for.
                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000012(source,streamTimeLimitation);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateMyWall()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    // get NewsFeed

    @Override
    public void updateNewsFeed(final int source) throws SocialNetworkException {
        // Same defaulting as the wall: a new all -1 limitation and no listener.
        StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        updateNewsFeed(source,streamTimeLimitation,null);
    }

    @Override
    public void updateNewsFeed(final int source, final StreamTimeLimitation streamTimeLimitation) throws SocialNetworkException {
        updateNewsFeed(source,streamTimeLimitation,null);
    }

    @Override
    public void updateNewsFeed(final int source, final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        updateNewsFeed(source,streamTimeLimitation,listener);
    }

    /**
     * News-feed update through social00000013 after the "UPDATE_NEWSFEED" source check; like the
     * wall, it uses no account and does not check the limitation for null.
     */
    @Override
    public void updateNewsFeed(final int source, final StreamTimeLimitation streamTimeLimitation, final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException{
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_NEWSFEED");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_NEWSFEED".toLowerCase(), cr);
            }
            try {
                registerOnUpdateListener(listener);
                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000013(source,streamTimeLimitation);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateNewsFeed()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }


    // get My like stream

    @Override
    public void updateMyLikeStream(int source) throws SocialNetworkException {
        StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        updateMyLikeStream(source,streamTimeLimitation,null);
    }

    @Override
    public void updateMyLikeStream(int source, StreamTimeLimitation streamTimeLimitation) throws SocialNetworkException {
        updateMyLikeStream(source,streamTimeLimitation,null);
    }

    @Override
    public void updateMyLikeStream(int source, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        updateMyLikeStream(source,streamTimeLimitation,listener);
    }

    /**
     * Liked-stream update through social00000010 after the "UPDATE_MYLIKESTREAM" source check,
     * with the same listener and limitation handling as the wall.
     */
    @Override
    public void updateMyLikeStream(int source, StreamTimeLimitation streamTimeLimitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException{
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_MYLIKESTREAM");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_MYLIKESTREAM".toLowerCase(), cr);
            }
            try {
                registerOnUpdateListener(listener);
                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000010(source,streamTimeLimitation);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateMyLikeStream()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }


    // friends' wall:

    @Override
    public void updateFriendWall(int source, String userId) throws SocialNetworkException {
        StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        updateFriendWall(source, userId, streamTimeLimitation, null);
    }

    @Override
    public void updateFriendWall(int source, String userId, StreamTimeLimitation streamTimeLimitation) throws SocialNetworkException {
        updateFriendWall(source, userId, streamTimeLimitation, null);
    }

    @Override
    public void updateFriendWall(int source, String userId, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        updateFriendWall(source, userId, streamTimeLimitation,listener);
    }

    /**
     * Friend-wall update through social00000008; the userId check comes after the source check.
     */
    @Override
    public void updateFriendWall(int source, String userId, final StreamTimeLimitation streamTimeLimitation,
            final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_FRIENDWALL");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_FRIENDWALL".toLowerCase(), cr);
            }
            // Because this follows the source check, an illegal source is reported even when
            // userId is also null.
            if (userId == null) {
                throw new SocialNetworkException("SocialNetworkManager: userId can not be null");
            }
            try {
                registerOnUpdateListener(listener);

                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000008(source, userId, streamTimeLimitation);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateFriendWall()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }


    @Override
    public void postPicture(int source, String localURI, String message) throws SocialNetworkException {
        postPicture(source, localURI, message, null);
    }

    /**
     * Client-side checks come before anything is registered: source, a non-null path and message,
     * then File.exists on localURI.
     */
    @Override
    public void postPicture(int source, final String localURI, final String message,
            final SocialNetworkListener.OnPostListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "POST_PICTURE");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "POST_PICTURE".toLowerCase(), cr);
            }
            if (localURI == null || message == null) {
                throw new SocialNetworkException("SocialNetworkManager: localURI or message can not be null");
            }
            // The path must be a plain file path visible to this process. A content URI string
            // names no file and is rejected as "Picture not found" before the service is
            // contacted.
            File f = new File(localURI);
            if (!f.exists()) {
                throw new SocialNetworkException("SocialNetworkManager: Picture not found");
            }
            try {

                registerOnPostListener(listener);

                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000016(source, localURI, message);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in postPicture()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    @Override
    public void postLink(int source, String message) throws SocialNetworkException {
        postLink(source, message, null);
    }

    /**
     * Only message is required; it goes to social00000015 as given.
     */
    @Override
    public void postLink(int source, final String message, final SocialNetworkListener.OnPostListener listener)
            throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "POST_LINK");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "POST_LINK".toLowerCase(), cr);
            }
            if (message == null) {
                throw new SocialNetworkException("SocialNetworkManager: message can not be null");
            }
            try {

                registerOnPostListener(listener);

                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000015(source, message);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in postLink()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    @Override
    public void postMessage(int source, String message) throws SocialNetworkException {
        postMessage(source, message, null);
    }

    /**
     * Only message is required; it goes to social00000017 as given, and the result reaches the
     * shared post listeners.
     */
    @Override
    public void postMessage(int source, final String message, final SocialNetworkListener.OnPostListener listener)
            throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "POST_MESSAGE");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "POST_MESSAGE".toLowerCase(), cr);
            }
            if (message == null) {
                throw new SocialNetworkException("SocialNetworkManager: message can not be null");
            }
            try {

                registerOnPostListener(listener);

                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000017(source, message);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in postMessage()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    // notifications

    @Override
    public void updateNotifications(int source, SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        // The only overload; the listener may be null, in which case nothing is registered and the
        // result reaches only update listeners added earlier.
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_NOTIFICATIONS");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_NOTIFICATIONS".toLowerCase(), cr);
            }
            try {
                registerOnUpdateListener(listener);
                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000014(source);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateNotifications()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    @Override
    public void updateFriendList(int source) throws SocialNetworkException {
        updateFriendList(source, null);
    }

    /**
     * Friend-list update through social00000006, with no account and no limitation.
     */
    @Override
    public void updateFriendList(int source, SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_FRIENDLIST");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_FRIENDLIST".toLowerCase(), cr);
            }
            try {
                registerOnUpdateListener(listener);
                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000006(source);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateFriendList()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    @Override
    public void updateFriendStream(int source) throws SocialNetworkException {
        final StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        updateFriendStream(source,streamTimeLimitation, null);
    }

    @Override
    public void updateFriendStream(int source, StreamTimeLimitation streamTimeLimitation) throws SocialNetworkException {
        updateFriendStream(source,streamTimeLimitation, null);
    }

    @Override
    public void updateFriendStream(int source, SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        final StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        updateFriendStream(source, streamTimeLimitation,listener);
    }


    /**
     * Friend-stream update through social00000007 with the given or default limitation.
     */
    @Override
    public void updateFriendStream(int source, StreamTimeLimitation streamTimeLimitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException{
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_FRIENDSTREAM");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_FRIENDSTREAM".toLowerCase(), cr);
            }
            try {
                registerOnUpdateListener(listener);
                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000007(source,streamTimeLimitation);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateFriendList()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    /**
     *  like category
     */

    // like
    @Override
    public void postLikeStream(int source, final String postId, boolean isLike)
            throws SocialNetworkException {
        postLikeStream(source, postId, isLike,null);

    }

    /**
     * Sends isLike to social00000025. The result comes back through onSocialCB00000005, which
     * routes the like kinds to the like listeners.
     */
    @Override
    public void postLikeStream(int source, final String postId, boolean isLike,
            final SocialNetworkListener.OnLikeListener onLikeListener)
            throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "POST_LIKESTREAM");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "POST_LIKESTREAM".toLowerCase(), cr);
            }
            if (postId == null) {
                throw new SocialNetworkException("SocialNetworkManager: postId can not be null");
            }
            try {
                registerOnLikeListener(onLikeListener);

                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000025(source, postId, isLike);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in postLikeStream()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    // get users who like this post.
    @Override
    public void updateLikePostList(int source, final String postId,
            final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        // The liker-list overloads default to a UserListTimeLimitation with both fields -1.
        UserListTimeLimitation timeLimitation = new UserListTimeLimitation(-1,-1);
        updateLikePostList(source,postId, timeLimitation,listener);
    }

    /**
     * Likers of a post through social00000028; postId is required, and the limitation is passed
     * without a null check.
     */
    @Override
    public void updateLikePostList(int source, final String postId,
            final UserListTimeLimitation timeLimitation,final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException{
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_LIKEPOSTLIST");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_LIKEPOSTLIST".toLowerCase(), cr);
            }
            if (postId == null) {
                throw new SocialNetworkException("SocialNetworkManager: postId can not be null");
            }
            try {

                registerOnUpdateListener(listener);

                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000028(source, postId, timeLimitation);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateLikePostList()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    // get users who like this photo.
    @Override
    public void updateLikePhotoList(int source, final String photoId,
            final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        UserListTimeLimitation timeLimitation = new UserListTimeLimitation(-1,-1);
        updateLikePhotoList(source, photoId,timeLimitation, listener);
    }

    /**
     * Likers of a photo through social00000029, checked under "UPDATE_LIKE_PHOTO_LIST"; photoId is
     * required.
     */
    @Override
    public void updateLikePhotoList(int source, final String photoId,
                                      final UserListTimeLimitation timeLimitation,final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException{
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_LIKE_PHOTO_LIST");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_LIKE_PHOTO_LIST".toLowerCase(), cr);
            }
            if (photoId == null) {
                throw new SocialNetworkException("SocialNetworkManager: photoId can not be null");
            }
            try {

                registerOnUpdateListener(listener);

                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000029(source, photoId, timeLimitation);
                }
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateLikePhotoList()");
                e.printStackTrace();
            }
        } else {
            if (isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            } else {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
        }
    }

    @Override
    public void updateGroupAndPageList(int source) throws SocialNetworkException {
        // Group and page lists default to (100, -1), unlike the (-1, -1) default of the liker
        // lists.
        UserListTimeLimitation limitation =
                new UserListTimeLimitation(
                        100,
                        -1);
        updateGroupAndPageList(source, limitation, null);
    }

    @Override
    public void updateGroupAndPageList(int source, UserListTimeLimitation limitation)
            throws SocialNetworkException {
        updateGroupAndPageList(source, limitation, null);
    }

    @Override
    public void updateGroupAndPageList(int source, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        UserListTimeLimitation limitation = new UserListTimeLimitation(100, -1);
        updateGroupAndPageList(source, limitation, listener);
    }

    /**
     * Passes the limitation as given to social00000009 after the "UPDATE_GROUP_AND_PAGE_LIST"
     * source check.
     */
    @Override
    public void updateGroupAndPageList(int source, UserListTimeLimitation limitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_GROUP_AND_PAGE_LIST");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_GROUP_AND_PAGE_LIST".toLowerCase(), cr);
            }
            try {
                registerOnUpdateListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000009(source, limitation);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateGroupAndPageList()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }

    @Override
    public void updateFollowingAndFollowerList(int source,
                                               SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_FOLLOWING_AND_FOLLOWER_LIST");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_FOLLOWING_AND_FOLLOWER_LIST".toLowerCase(), cr);
            }
            try {
                // The limitation (100, 0) is built here on every call, and callers have no
                // overload to change it.
                UserListTimeLimitation limitation =
                        new UserListTimeLimitation(
                                100,
                                0);

                registerOnUpdateListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000005(source, limitation);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager",
                        "RemoteException in updateFollowingAndFollowerList()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void updateUserAlbums(int source, String userId)  throws SocialNetworkException {
        updateUserAlbums(source, null, userId, null);
    }

    @Override
    public void updateUserAlbums(int source, String userId, SocialNetworkListener.OnUpdateListener listener)  throws SocialNetworkException {
        updateUserAlbums(source, null, userId, listener);
    }

    @Override
    public void updateUserAlbums(int source, String accountName, String userId) throws SocialNetworkException {
        updateUserAlbums(source, accountName, userId, null);
    }

    /**
     * Account validation comes before the userId check, so an unavailable account name is reported
     * even when userId is also null.
     */
    @Override
    public void updateUserAlbums(int source, String accountName, String userId, SocialNetworkListener.OnUpdateListener listener)  throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_USERALBUMS");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_USERALBUMS".toLowerCase(), cr);
            }
            if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                    throw new SocialNetworkException("unaviable account name " + accountName);
                }
            } else {
                accountName = "ACCOUNT_SINGLE";
            }

            if (userId == null) {
                throw new SocialNetworkException("SocialNetworkManager: userId can not be null");
            }

            try {
                registerOnUpdateListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000033(source, accountName, userId);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateUserAlbums()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void updateAlbum(int source, String albumId) throws SocialNetworkException {
        updateAlbum(source, null, albumId, null);
    }

    @Override
    public void updateAlbum(int source, String albumId, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        updateAlbum(source, null, albumId, listener);
    }

    @Override
    public void updateAlbum(int source, String accountName, String albumId) throws SocialNetworkException {
        updateAlbum(source, accountName, albumId, null);
    }

    /**
     * Same order as updateUserAlbums: source, then account, then albumId, then social00000034 with
     * the resolved account name.
     */
    @Override
    public void updateAlbum(int source, String accountName, String albumId, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_ALBUM");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_ALBUM".toLowerCase(), cr);
            }
            if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                    throw new SocialNetworkException("unaviable account name " + accountName);
                }
            } else {
                accountName = "ACCOUNT_SINGLE";
            }
            if (albumId == null) {
                throw new SocialNetworkException("SocialNetworkManager: albumId can not be null");
            }

            try {
                registerOnUpdateListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000034(source, accountName, albumId);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateAlbum()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void updatePhotos(int source, String albumId)  throws SocialNetworkException {
        // The photo-list overloads default to PhotoTimeLimitation(100, -1).
        PhotoTimeLimitation limitation =
                new PhotoTimeLimitation(
                        100,
                        -1);

        updatePhotos(source, albumId, limitation, null);
    }

    @Override
    public void updatePhotos(int source, String albumId, PhotoTimeLimitation limitation)  throws SocialNetworkException {
        updatePhotos(source, albumId, limitation, null);
    }

    @Override
    public void updatePhotos(int source, String albumId, SocialNetworkListener.OnUpdateListener listener)  throws SocialNetworkException {
        PhotoTimeLimitation limitation =
                new PhotoTimeLimitation(
                        100,
                        -1);
        updatePhotos(source, albumId, limitation, listener);
    }

    @Override
    public void updatePhotos(int source, String albumId, PhotoTimeLimitation limitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        // Overloads without an account pass null. For multi-account sources that null goes to
        // checkAccountNameAvaiable, whose answer decides whether the call proceeds.
        updatePhotos(source, null, albumId, limitation, listener);
    }

    @Override
    public void updatePhotos(int source, String accountName, String albumId)  throws SocialNetworkException {
        PhotoTimeLimitation limitation =
                new PhotoTimeLimitation(
                        100,
                        -1);

        updatePhotos(source, accountName, albumId, limitation, null);
    }

    @Override
    public void updatePhotos(int source, String accountName, String albumId, PhotoTimeLimitation limitation)  throws SocialNetworkException {
        updatePhotos(source, accountName, albumId, limitation, null);
    }

    @Override
    public void updatePhotos(int source, String accountName, String albumId, SocialNetworkListener.OnUpdateListener listener)  throws SocialNetworkException {
        PhotoTimeLimitation limitation =
                new PhotoTimeLimitation(
                        100,
                        -1);
        updatePhotos(source, accountName, albumId, limitation, listener);
    }

    /**
     * Resolves the account, requires albumId, then sends source, account, album and limitation to
     * social00000035.
     */
    @Override
    public void updatePhotos(int source, String accountName, String albumId, PhotoTimeLimitation limitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_PHOTOS");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_PHOTOS".toLowerCase(), cr);
            }
            if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                    throw new SocialNetworkException("unaviable account name " + accountName);
                }
            } else {
                accountName = "ACCOUNT_SINGLE";
            }

            if (albumId == null) {
                throw new SocialNetworkException("SocialNetworkManager: albumId can not be null");
            }

            try {
                registerOnUpdateListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000035(source, accountName, albumId, limitation);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updatePhotos()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void nearPlaces(int source, String keyword, double longitude, double latitude, SocialNetworkListener.OnNearPlaceUpdateListener listener) throws SocialNetworkException {
        // Defaults range and limit to -1. The arguments are longitude then latitude, and that
        // order is kept all the way to social00000027, while onSocialCB00000006 reports latitude
        // before longitude.
        nearPlaces(source, keyword, longitude, latitude, -1, -1, listener);
    }

    /**
     * Only keyword is required; range and limit are passed through without range checks.
     */
    @Override
    public void nearPlaces(int source, String keyword, double longitude, double latitude, int range, int limit, SocialNetworkListener.OnNearPlaceUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "NEARPLACES");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "NEARPLACES".toLowerCase(), cr);
            }
            if (keyword == null) {
                throw new SocialNetworkException("SocialNetworkManager: keyword can not be null");
            }
            try {
                registerOnNearPlaceListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000027(source, keyword, longitude, latitude, range, limit);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in nearPlaces()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }


    @Override
    public void checkin(int source, String message, String locationId,
                        String[] userIds) throws SocialNetworkException {
        checkin(source, message, locationId, userIds, null);
    }

    /**
     * All three of message, locationId and userIds must be non-null, but an empty userIds array is
     * accepted. Results come through onSocialCB00000008.
     */
    @Override
    public void checkin(int source, String message, String locationId,
                        String[] userIds, SocialNetworkListener.OnCheckinListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "CHECKIN");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "CHECKIN".toLowerCase(), cr);
            }
            if (message == null || locationId == null || userIds == null) {
                throw new SocialNetworkException("SocialNetworkManager"
                        + ": message or locationId or userIds can not be null");
            }
            try {
                registerOnCheckinListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000021(source, message, locationId, userIds);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in checkin()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void updateStreamComments(int source, String postId, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        // The stream-comment overload defaults to CommentTimeLimitation(-1, -1).
        CommentTimeLimitation limitation = new CommentTimeLimitation(-1, -1);
        updateStreamComments(source, postId, limitation, listener);
    }

    /**
     * Unlike the other methods that take a limitation, this one rejects a null limitation.
     */
    @Override
    public void updateStreamComments(int source, String postId, CommentTimeLimitation limitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_STREAM_COMMENTS");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager",  source, "UPDATE_STREAM_COMMENTS".toLowerCase(), cr);
            }
            if (postId == null || limitation == null) {
                throw new SocialNetworkException("SocialNetworkManager: postId and limitation can not be null");
            }

            try {
                registerOnUpdateListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000030(source, postId, limitation);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updateStreamComments()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void updatePhotoComments(int source, String photoId, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        CommentTimeLimitation limitation = new CommentTimeLimitation(-1, -1);
        updatePhotoComments(source, null, photoId, limitation, listener);
    }

    @Override
    public void updatePhotoComments(int source, String photoId, CommentTimeLimitation limitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        updatePhotoComments(source, null, photoId, limitation, listener);
    }

    @Override
    public void updatePhotoComments(int source, String accountName, String photoId, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        CommentTimeLimitation limitation = new CommentTimeLimitation(-1, -1);
        updatePhotoComments(source, accountName, photoId, limitation, listener);
    }

    /**
     * photoId is checked before the account name here, the reverse of updateUserAlbums and
     * updateAlbum, so which error a caller sees depends on the method.
     */
    @Override
    public void updatePhotoComments(int source, String accountName, String photoId, CommentTimeLimitation limitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_PHOTO_COMMENTS");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager",  source, "UPDATE_PHOTO_COMMENTS".toLowerCase(), cr);
            }
            if (photoId == null) {
                throw new SocialNetworkException("SocialNetworkManager: photoId can not be null");
            }

            if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                    throw new SocialNetworkException("unaviable account name " + accountName);
                }
            } else {
                accountName = "ACCOUNT_SINGLE";
            }

            try {
                registerOnUpdateListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000031(source, accountName, photoId, limitation);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in updatePhotoComments()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * Stream comment through social00000018; the result reaches the comment-add listeners through
     * onSocialCB00000009.
     */
    @Override
    public void addStreamComment(int source, String postId, String message, SocialNetworkListener.OnCommentAddListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "ADD_STREAM_COMMENT");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager",  source, "ADD_STREAM_COMMENT".toLowerCase(), cr);
            }
            if (postId == null || message == null) {
                throw new SocialNetworkException("SocialNetworkManager: postId or message can not be null");
            }

            try {
                registerOnCommentAddListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000018(source, postId, message);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in addStreamComment()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * Reply results reach the single slot only when onSocialCB00000009 reports
     * LISTENER_ADD_COMMENTREPLY, and they also reach the comment-add list.
     */
    @Override
    public void addCommentReply(int source, String commentId,
            String message, SocialNetworkListener.OnCommentReplyAddListener listener) throws SocialNetworkException{
        // Check SocialNetworkService is bound
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "ADD_COMMENT_REPLY");
            if (cr != null && cr.getIsLegal()) {
                // Check input parameter
                if (commentId != null && message != null) {
                    try {
                        // A null listener keeps the previously stored reply listener, which then
                        // receives this reply's result.
                        if (listener != null) {
                            mOnCommentReplyAddListener = listener;
                        }
                        mISocialNetworkManager.social00000019(source, commentId, message);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in addCommentReply()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: commandId or message can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "ADD_COMMENT_REPLY".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void addPhotoComment(int source, String photoId, String message,
            SocialNetworkListener.OnCommentAddListener listener) throws SocialNetworkException{

        addPhotoComment(source, null, photoId, message, listener);
    }
    
    /**
     * The account check comes before the id check; social00000020 receives the resolved name,
     * which is "ACCOUNT_SINGLE" for single-account sources.
     */
    @Override
    public void addPhotoComment(int source, String accountName, String photoId, String message,
            SocialNetworkListener.OnCommentAddListener listener) throws SocialNetworkException{

        // Check SocialNetworkService is bound
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "ADD_PHOTO_COMMENT");
            if (cr != null && cr.getIsLegal()) {
                
                //Multi Account
                if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                    if (MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                        // accountName is legal, keep using it
                    } else {
                        throw new SocialNetworkException("unaviable account name " + accountName);
                    }
                } else {
                    // accountName is useless, set default value
                    accountName = "ACCOUNT_SINGLE";
                }
                
                // Check input parameter
                if (photoId != null && message != null) {
                    try {
                        registerOnCommentAddListener(listener);
                        if (mISocialNetworkManager != null) {
                            mISocialNetworkManager.social00000020(source, accountName, photoId, message);
                        }
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in addPhotoComment()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: photoId or message can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "ADD_PHOTO_COMMENT".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * The result comes through onSocialCB00000005 as a like kind, sharing listeners with post,
     * photo and media likes.
     */
    @Override
    public void likeComment(int source, String commentId, boolean isLike,
            SocialNetworkListener.OnLikeListener listener) throws SocialNetworkException {
        // Check SocialNetworkService is bound
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "LIKE_COMMENT");
            if (cr != null && cr.getIsLegal()) {
                // Check input parameter
                if (commentId != null) {
                    try {
                        registerOnLikeListener(listener);
                        if (mISocialNetworkManager != null) {
                            mISocialNetworkManager.social00000022(source, commentId, isLike);
                        }
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in likeComment()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: commentId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "LIKE_COMMENT".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * Deprecated path to social00000023; results share the like listeners.
     */
    @Override
    @Deprecated
    public void likePhoto(int source, String photoId, boolean isLike,
            SocialNetworkListener.OnLikeListener listener) throws SocialNetworkException {
        // Check SocialNetworkService is bound
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "LIKE_PHOTO");
            if (cr != null && cr.getIsLegal()) {
                // Check input parameter
                if (photoId != null) {
                    try {
                        registerOnLikeListener(listener);
                        if (mISocialNetworkManager != null) {
                            mISocialNetworkManager.social00000023(source, photoId, isLike);
                        }
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in likePhoto()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: photoId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "LIKE_PHOTO".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * id is checked for null first and the id type second; both checks throw before any listener
     * is registered, and isLike goes to social00000024 unchanged.
     */
    @Override
    public void likeMedia(int source, String id, int idType, boolean isLike,
            SocialNetworkListener.OnLikeListener listener) throws SocialNetworkException {
        // Check SocialNetworkService is bound
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(
                    source, "LIKE_MEDIA");
            if (cr != null && cr.getIsLegal()) {
                // Check input parameter
                if (id != null) {
                    // Only the two supported id types are accepted
                    if (idType == ParameterConstants.Id.TYPE_PHOTO || idType == ParameterConstants.Id.TYPE_VIDEO) {
                        try {
                            registerOnLikeListener(listener);
                            if (mISocialNetworkManager != null) {
                                mISocialNetworkManager.social00000024(source, id, idType, isLike);
                            }
                        } catch (RemoteException e) {
                            LogUtils.e("SocialNetworkManager", "RemoteException in likeMedia()");
                            e.printStackTrace();
                        }
                    } else {
                        throw new SocialNetworkException("SocialNetworkManager: Wrong id type.");
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: id can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "LIKE_MEDIA".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void updateEvent(int source) throws SocialNetworkException {
        updateEvent(source, null);
    }

    /**
     * Event update through social00000037 after the "UPDATE_EVENT" source check, with no account.
     */
    @Override
    public void updateEvent(int source, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        // Check SocialNetworkService is bound
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "UPDATE_EVENT");
            if (cr != null && cr.getIsLegal()) {
                try {
                    registerOnUpdateListener(listener);
                    if (mISocialNetworkManager != null) {
                        mISocialNetworkManager.social00000037(source);
                    }
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in updateEvent()");
                    e.printStackTrace();
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "UPDATE_EVENT".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void updateFunfact(int source) throws SocialNetworkException {
        updateFunfact(source, null);
    }

    /**
     * Update through social00000038 after the "UPDATE_FUNFACT" source check, with no account.
     */
    @Override
    public void updateFunfact(int source, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "UPDATE_FUNFACT");
            if (cr != null && cr.getIsLegal()) {
                try {
                    registerOnUpdateListener(listener);
                    if (mISocialNetworkManager != null) {
                        mISocialNetworkManager.social00000038(source);
                    }
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in updateFunfact()");
                    e.printStackTrace();
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "UPDATE_FUNFACT".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * Takes no listener argument and registers none before calling social00000039; undo is passed
     * through unchanged.
     */
    @Override
    public void reTweet(int source, String postId, boolean undo) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "RETWEET");
            if (cr != null && cr.getIsLegal()) {
                if (postId != null) {
                    try {
                        mISocialNetworkManager.social00000039(source, postId, undo);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in reTweet()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: postId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "RETWEET".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * The mute result comes through onSocialCB00000005 with LISTENER_MUTEPLURK; isMute is sent
     * unchanged.
     */
    @Override
    public void mutePlurk(int source, String postId, boolean isMute,
            SocialNetworkListener.OnMuteListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "MUTEPLURK");
            if (cr != null && cr.getIsLegal()) {
                if (postId != null) {
                    try {
                        registerOnMuteListenerList(listener);
                        if (mISocialNetworkManager != null) {
                            mISocialNetworkManager.social00000040(source, postId, isMute);
                        }
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in mutePlurk()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: postId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "MUTEPLURK".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * Only postId is required; a null message is passed on to social00000041.
     */
    @Override
    public void repostPost(int source, String postId, String message) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "REPOST_POST");
            if (cr != null && cr.getIsLegal()) {
                if (postId != null) {
                    try {
                        mISocialNetworkManager.social00000041(source, postId, message);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in repostPost()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: postId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "REPOST_POST".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * Only notificationId is validated before social00000026 is called.
     */
    @Override
    public void markNotification(int source, String notificationId,
            SocialNetworkListener.OnMarkNotificationListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "MARK_NOTIFICATION");
            if (cr != null && cr.getIsLegal()) {
                if (notificationId != null) {
                    try {
                        mISocialNetworkManager.social00000026(source, notificationId);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in markNotification()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: notificationId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "MARK_NOTIFICATION".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * The replurk result comes through onSocialCB00000005 with LISTENER_REPLURK.
     */
    @Override
    public void rePlurk(int source, String postId, boolean isRePlurk,
            SocialNetworkListener.OnRePlurkListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "REPLURK");
            if (cr != null && cr.getIsLegal()) {
                if (postId != null) {
                    try {
                        registerOnRePlurkListener(listener);
                        if (mISocialNetworkManager != null) {
                            mISocialNetworkManager.social00000042(source, postId, isRePlurk);
                        }
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in rePlurk()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: postId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "REPLURK".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }


    @Override
    public void postVideo(int source, String title, String message, String dataPath)
            throws SocialNetworkException {
        postVideo(source, title, message, dataPath, null);
    }
    
    /**
     * All three strings must be non-null and dataPath must name an existing local file. title and
     * message may be empty strings.
     */
    @Override
    public void postVideo(int source, String title, String message, String dataPath, 
            SocialNetworkListener.OnPostListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "POST_VIDEO");
            if (cr != null && cr.getIsLegal()) {
                // Check input parameter
                if (title != null && message != null && dataPath != null) {
                    File picture = new File(dataPath);
                    
                    if (picture.exists()) {
                        try {
                            registerOnPostListener(listener);
                            if (mISocialNetworkManager != null) {
                                mISocialNetworkManager.social00000043(source, title, message, dataPath);
                            }
                        } catch (RemoteException e) {
                            LogUtils.e("SocialNetworkManager", "RemoteException in postPicture()");
                            e.printStackTrace();
                        }
                        
                    } else {
                        throw new SocialNetworkException(
                                "SocialNetworkManager: Picture not found");
                    }
                } else {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: title ,message and dataPath can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "POST_VIDEO".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void createAlbum(int source, String albumName, String message)
            throws SocialNetworkException {
        createAlbum(source, albumName, message, null);
    }
    
    /**
     * Empty strings are rejected as well: an albumName or message of "" throws the same exception
     * as null.
     */
    @Override
    public void createAlbum(int source, String albumName, String message,
            SocialNetworkListener.OnPostListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "CREATE_ALBUM");
            if (cr != null && cr.getIsLegal()) {
                // Check input parameter
                if (albumName != null && albumName.length() > 0 && message != null && message.length() > 0) {
                    try {
                        registerOnPostListener(listener);
                        mISocialNetworkManager.social00000044(source, albumName, message);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in markNotification()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: albumName and message can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "CREATE_ALBUM".toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void updateGroupOfMyFriends(int source) throws SocialNetworkException {
        updateGroupOfMyFriends(source, null);
    }

    /**
     * Update through social00000045 after the "UPDATE_GROUP_OF_MYFRIENDS" source check.
     */
    @Override
    public void updateGroupOfMyFriends(int source,
            SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "UPDATE_GROUP_OF_MYFRIENDS");
            if (cr != null && cr.getIsLegal()) {
                try {
                    registerOnUpdateListener(listener);
                    mISocialNetworkManager.social00000045(source);
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in updateGroupOfMyFriends()");
                    e.printStackTrace();
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "UPDATE_GROUP_OF_MYFRIENDS".toLowerCase(),
                        cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    @Override
    public void updateUserNewestPhotos(int source, String[] userIds) throws SocialNetworkException {
        updateUserNewestPhotos(source, userIds, null);
    }

    @Override
    public void updateUserNewestPhotos(int source, String[] userIds,
                                       SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        String method = "UPDATE_USER_NEWEST_PHOTOS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                // userIds must be non-null and non-empty; a zero-length array throws before a
                // listener is registered.
                if (null != userIds && userIds.length > 0) {
                    try {
                        this.registerOnUpdateListener(listener);
                        mISocialNetworkManager.social00000046(source, userIds);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in updateUserNewestPhotos()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: albumName and message can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void updateRecentPhotos(int source) throws SocialNetworkException {
        updateRecentPhotos(source, null);
    }

    @Override
    public void updateRecentPhotos(int source, SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        // Update through social00000047 with no arguments beyond the source.
        String method = "UPDATE_RECENT_PHOTOS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                try {
                    this.registerOnUpdateListener(listener);
                    mISocialNetworkManager.social00000047(source);
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in updateRecentPhotos()");
                    e.printStackTrace();
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void reShare(int source, String shareId, String message,
                        VisibilityFlag visibilityFlag) throws SocialNetworkException {
        reShare(source, shareId, message, visibilityFlag, null);
    }

    @Override
    public void reShare(int source, String shareId, String message,
                        VisibilityFlag visibilityFlag, SocialNetworkListener.OnPostListener listener)
            throws SocialNetworkException {
        String method = "RESHARE";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != shareId && null != message && null != visibilityFlag) {
                    try {
                        this.registerOnPostListener(listener);

                        // The flag travels as its enum constant name, so renaming a VisibilityFlag
                        // constant changes the string the service receives.
                        String visibility = visibilityFlag.name();
                        mISocialNetworkManager.social00000048(source, shareId, message, visibility);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in reShare()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: shareId, message and VisibilityFlag can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    /**
     * Results arrive through onSocialCB00000007 at the jobs listeners, which updateJobBookmarks
     * shares.
     */
    @Override
    public void updateJobs(int source, SocialNetworkListener.OnJobsUpdateListener listener)
            throws SocialNetworkException {
        String method = "UPDATE_JOBS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                try {
                    this.registerOnJobsUpdateListener(listener);
                    mISocialNetworkManager.social00000049(source);
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in updateJobs()");
                    e.printStackTrace();
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    /**
     * Same listener kind and callback as updateJobs, so a listener registered by either request
     * hears the results of both.
     */
    @Override
    public void updateJobBookmarks(int source, SocialNetworkListener.OnJobsUpdateListener listener)
            throws SocialNetworkException {
        String method = "UPDATE_JOB_BOOKMARKS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                try {
                    this.registerOnJobsUpdateListener(listener);
                    mISocialNetworkManager.social00000050(source);
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in updateJobBookmarks()");
                    e.printStackTrace();
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void bookmarkJob(int source, String jobId, boolean isBookmark)
            throws SocialNetworkException {
        bookmarkJob(source, jobId, isBookmark, null);
    }

    /**
     * The bookmark result comes through onSocialCB00000005 with LISTENER_BOOKMARK_JOB; isBookmark
     * is sent unchanged.
     */
    @Override
    public void bookmarkJob(int source, String jobId, boolean isBookmark,
                            SocialNetworkListener.OnBookmarkJobListener listener) throws SocialNetworkException {
        String method = "BOOKMARK_JOB";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != jobId) {
                    try {
                        this.registerOnBookmarkJobListener(listener);
                        mISocialNetworkManager.social00000051(source, jobId, isBookmark);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in bookmarkJob()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: jobId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void followPostOfGroup(int source, String postId,
                                  boolean isFollow) throws SocialNetworkException {
        followPostOfGroup(source, postId, isFollow, null);
    }

    /**
     * The follow result comes through onSocialCB00000005 with LISTENER_FOLLOW_POST_OF_GROUP.
     */
    @Override
    public void followPostOfGroup(int source, String postId,
                                  boolean isFollow, SocialNetworkListener.OnFollowGroupPostListener listener) throws SocialNetworkException {
        String method = "FOLLOW_POST_OF_GROUP";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != postId) {
                    try {
                        this.registerOnFollowGroupPostListener(listener);
                        mISocialNetworkManager.social00000052(source, postId, isFollow);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in followPostOfGroup()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: postId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void flagPostOfGroup(int source, String postId,
                                PostCategoryFlag postCategoryFlag) throws SocialNetworkException {
        flagPostOfGroup(source, postId, postCategoryFlag, null);
    }

    @Override
    public void flagPostOfGroup(int source, String postId,
                                PostCategoryFlag postCategoryFlag, SocialNetworkListener.OnPostListener listener)
            throws SocialNetworkException {
        String method = "FLAG_POST_OF_GROUP";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != postId && null != postCategoryFlag) {
                    try {
                        this.registerOnPostListener(listener);

                        // As in reShare, the flag goes over as its name() string, so renaming a
                        // PostCategoryFlag constant changes what the service receives.
                        String category = postCategoryFlag.name();
                        mISocialNetworkManager.social00000053(source, postId, category);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in flagPostOfGroup()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: postId and PostCategoryFlag can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void openPostActivity(int source, String postId) throws SocialNetworkException {
        String method = "OPEN_POST_ACTIVITY";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != postId) {
                    try {
                        // The four open*Activity methods share social00000054 and differ only in
                        // the id type. Changing it changes which call the service receives. None
                        // of them registers a listener.
                        mISocialNetworkManager.social00000054(source, postId, ParameterConstants.Id.TYPE_POST);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in openPostActivity()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: postId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void openEventActivity(int source, String eventId) throws SocialNetworkException {
        String method = "OPEN_EVENT_ACTIVITY";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != eventId) {
                    try {
                        mISocialNetworkManager.social00000054(source, eventId, ParameterConstants.Id.TYPE_EVENT);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in openEventActivity()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: eventId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void openAlbumActivity(int source, String albumId) throws SocialNetworkException {
        String method = "OPEN_ALBUM_ACTIVITY";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != albumId) {
                    try {
                        mISocialNetworkManager.social00000054(source, albumId, ParameterConstants.Id.TYPE_ALBUM);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in openAlbumActivity()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: albumId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void openProfileActivity(int source,
                                    String userId) throws SocialNetworkException {
        String method = "OPEN_PROFILE_ACTIVITY";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != userId) {
                    try {
                        mISocialNetworkManager.social00000054(source, userId, ParameterConstants.Id.TYPE_USER);
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in openProfileActivity()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: userId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    /**
     * Photo tags through social00000032; photoId is required.
     */
    @Override
    public void updatePhotoTags(int source, String photoId) throws SocialNetworkException {
        updatePhotoTags(source, photoId, null);
    }

    @Override
    public void updatePhotoTags(int source, String photoId,
                                SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        String method = "UPDATE_PHOTO_TAGS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (photoId != null) {
                    try {
                        this.registerOnUpdateListener(listener);
                        if (mISocialNetworkManager != null) {
                            mISocialNetworkManager.social00000032(source, photoId);
                        }
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in updatePhotoTags()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: photoId can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    /**
     * Album comment through social00000055; both albumId and message are required, and the result
     * reaches the comment-add listeners.
     */
    @Override
    public void addAlbumComment(int source,
                                String albumId, String message, SocialNetworkListener.OnCommentAddListener listener)
            throws SocialNetworkException {
        String method = "ADD_ALBUM_COMMENT";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != albumId && null != message) {
                    try {
                        this.registerOnCommentAddListener(listener);
                        if (mISocialNetworkManager != null) {
                            mISocialNetworkManager.social00000055(source, albumId, message);
                        }
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in addAlbumComment()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: albumId or message can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void sharePost(int source, String postId, String message) throws SocialNetworkException {
        sharePost(source, postId, message, null);
    }

    /**
     * Share through social00000056; both postId and message are required.
     */
    @Override
    public void sharePost(int source, String postId, String message, SocialNetworkListener.OnPostListener listener) throws SocialNetworkException {
        String method = "SHAREPOST";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                if (null != postId && null != message) {
                    try {
                        this.registerOnPostListener(listener);
                        if (mISocialNetworkManager != null) {
                            mISocialNetworkManager.social00000056(source, postId, message);
                        }
                    } catch (RemoteException e) {
                        LogUtils.e("SocialNetworkManager", "RemoteException in sharePost()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: postId or message can not be null");
                }
            } else {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }
	
    /**
     * Account handling runs first, then the userId check, then social00000036 with ADD_TO_STACK
     * and STRING_NONE in the album position. No listener is registered.
     */
    @Override
    public void downloadUserObject(int source, String userId, String accountName) throws SocialNetworkException {
        if (isBound) { 
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_USER_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	    		if (userId == null) {
                    throw new SocialNetworkException("SocialNetworkManager: userId can not be null");
                }

	            // TYPE_USER is what both user methods send as the object kind.
	            // removeDownloadUserObject sends it with REMOVE_FROM_STACK.
	            try {
	                if (mISocialNetworkManager != null) // ADD_TO_STACK
	                    mISocialNetworkManager.social00000036(source, ADD_TO_STACK, userId,
	                    		accountName, ParameterConstants.Id.TYPE_USER, STRING_NONE);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadUserObject()");
	                e.printStackTrace();
	            } catch (NullPointerException e) {
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_USER_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    /**
     * The source check uses the same "DOWNLOAD_USER_OBJECT" operation name as the download, so any
     * source allowed to add a user is also allowed to remove one.
     */
    @Override
    public void removeDownloadUserObject(int source, String userId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_USER_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	    		if (userId == null) 
                    throw new SocialNetworkException("SocialNetworkManager: userId can not be null");	            
	    		
	            try {
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000036(source, REMOVE_FROM_STACK, userId,
	                    		accountName, ParameterConstants.Id.TYPE_USER, STRING_NONE);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadUserObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_USER_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    /**
     * Same order as the user download: account, then albumId, then social00000036 with
     * ADD_TO_STACK.
     */
    @Override
    public void downloadAlbumObject(int source, String albumId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_ALBUM_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	    		if (albumId == null)
	                throw new SocialNetworkException("SocialNetworkManager: albumId can not be null");
	            
	            // Albums send TYPE_ALBUM in both download and remove.
	            try {
	                if (mISocialNetworkManager != null) // ADD_TO_STACK
	                    mISocialNetworkManager.social00000036(source, ADD_TO_STACK, albumId,
	                    		accountName, ParameterConstants.Id.TYPE_ALBUM, STRING_NONE);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadAlbumObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_ALBUM_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    /**
     * Checked under "DOWNLOAD_ALBUM_OBJECT", the download's own operation name, and sent with
     * REMOVE_FROM_STACK.
     */
    @Override
    public void removeDownloadAlbumObject(int source, String albumId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_ALBUM_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	    		if (albumId == null)
	                throw new SocialNetworkException("SocialNetworkManager: albumId can not be null");            
	            
	            try {
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000036(source, REMOVE_FROM_STACK, albumId,
	                    		accountName, ParameterConstants.Id.TYPE_ALBUM, STRING_NONE);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadAlbumObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_ALBUM_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    /**
     * Do not use this method any longer. Use
     * SocialNetworkManager#downloadPhotoObject(int, String, String, String)
     * instead. The photo will not be downloaded if source is Flickr.
     * 
     * @param source
     *            The source of photo.
     * @param photoId
     *            The id of photo.
     * @param accountName
     *            Use ACCOUNT_SINGLE if the source is single account
     * @throws SocialNetworkException
     */
    @Deprecated
    public void downloadPhotoObject(int source, String photoId, String accountName) throws SocialNetworkException {
        downloadPhotoObject(source, photoId, accountName, null);
    }

    /**
     * Do not use this method any longer. Use
     * SocialNetworkManager#removeDownloadPhotoObject(int, String, String,
     * String) instead. The photo will not be deleted if source is Flickr.
     * 
     * @param source
     *            The source of photo.
     * @param photoId
     *            The id of photo.
     * @param accountName
     *            Use ACCOUNT_SINGLE if the source is single account
     * @throws SocialNetworkException
     */
    @Deprecated
    public void removeDownloadPhotoObject(int source, String photoId, String accountName) throws SocialNetworkException {
        removeDownloadPhotoObject(source, photoId, accountName, null);
    }

    /**
     * Download a photo from a social network.
     * <p>
     * If the source is Flickr, albumId can NOT be null.
     *
     * @param source
     * @param photoId
     * @param accountName
     * @param albumId
     * @throws SocialNetworkException
     */
    @Override
    public void downloadPhotoObject(int source, String photoId, String accountName, String albumId)
            throws SocialNetworkException {
        // Example: source equal to SocialNetworkSource.FLICKR with albumId null throws. Any other
        // source has albumId replaced by STRING_NONE, so an album id passed for another source is
        // discarded.
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_PHOTO_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	            // The comparison is ==, so a combined mask that contains the FLICKR bit takes the
	            // non-FLICKR path.
	            if (source == SocialNetworkSource.FLICKR) {
	                if (albumId == null)
	                    throw new SocialNetworkException("SocialNetworkManager: albumId can not be null when source is Flickr");
	            } else {
	                albumId = STRING_NONE;
	            }

	            if (photoId == null)
	                throw new SocialNetworkException("SocialNetworkManager: userId can not be null");
	            
            // Photos send TYPE_PHOTO and put the albumId in the last argument, where the other kinds pass
            // "NONE".
            try {
                if (mISocialNetworkManager != null) // ADD_TO_STACK
                    mISocialNetworkManager.social00000036(source, ADD_TO_STACK, photoId,
                    		accountName, ParameterConstants.Id.TYPE_PHOTO, albumId);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in downloadPhotoObject()");
                e.printStackTrace();
            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_PHOTO_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    /**
     * Delete a photo previously downloaded from a social network.
     * <p>
     * If the source is Flickr, albumId can NOT be null.
     *
     * @param source
     * @param photoId
     * @param accountName
     * @param albumId
     * @throws SocialNetworkException
     */
    @Override
    public void removeDownloadPhotoObject(int source, String photoId, String accountName, String albumId)
            throws SocialNetworkException {
        // Same album rule as the download, then social00000036 with REMOVE_FROM_STACK.
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_PHOTO_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	            if (source == SocialNetworkSource.FLICKR) {
	                if (albumId == null)
	                    throw new SocialNetworkException("SocialNetworkManager: albumId can not be null when source is Flickr");
	            } else {
	                albumId = STRING_NONE;
	            }

	            if (photoId == null)
	                throw new SocialNetworkException("SocialNetworkManager: userId can not be null");

	            try {
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000036(source, REMOVE_FROM_STACK, photoId,
	                    		accountName, ParameterConstants.Id.TYPE_PHOTO, albumId);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadPhotoObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_PHOTO_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    /**
     * Account, then streamItemId, then social00000036 with ADD_TO_STACK.
     */
    @Override
    public void downloadStreamItemObject(int source, String streamItemId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_STREAMITEM_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}

	    		if (streamItemId == null)
	                throw new SocialNetworkException("SocialNetworkManager: streamItemId can not be null");
	            
	            // Stream items send TYPE_POST in both download and remove.
	            try {
	                if (mISocialNetworkManager != null) // ADD_TO_STACK
	                    mISocialNetworkManager.social00000036(source, ADD_TO_STACK, streamItemId,
	                    		accountName, ParameterConstants.Id.TYPE_POST, STRING_NONE);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadStreamItemObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_STREAMITEM_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    /**
     * Checked under the download's "DOWNLOAD_STREAMITEM_OBJECT" name and sent with
     * REMOVE_FROM_STACK.
     */
    @Override
    public void removeDownloadStreamItemObject(int source, String streamItemId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_STREAMITEM_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}

	    		if (streamItemId == null)
	                throw new SocialNetworkException("SocialNetworkManager: streamItemId can not be null"); 
	            
	            try {
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000036(source, REMOVE_FROM_STACK, streamItemId,
	                    		accountName, ParameterConstants.Id.TYPE_POST, STRING_NONE);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadStreamItemObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_STREAMITEM_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    /**
     * Sends the fixed string "ME" as the user to social00000057. updateFriendsPrivateTimeline
     * called with userId "ME" therefore sends the identical request. Results arrive through
     * onSocialCB00000010.
     */
    @Override
    public void updateMyPrivateTimeline(int source, SocialNetworkListener.OnTimeLineUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"UPDATE_MY_PRIVATE_TIMELINE");
	    	if (null != cr && cr.getIsLegal()) {
	    		try {
	                registerOnTimeLineUpdateListener(listener);
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000057(source, "ME");
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in updateMyPrivateTimeline()");
	                e.printStackTrace();
	            }   
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "UPDATE_MY_PRIVATE_TIMELINE".toLowerCase(), cr);
	    	}        
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    /**
     * userId is required and goes to the same social00000057 call as the own-timeline request.
     */
    @Override
    public void updateFriendsPrivateTimeline(int source, String userId, SocialNetworkListener.OnTimeLineUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"UPDATE_FRIENDS_PRIVATE_TIMELINE");
	    	if (null != cr && cr.getIsLegal()) {
    			
    			if(userId == null) {
    				throw new SocialNetworkException("SocialNetworkManager: userId can not be null");
    			} 
    			try {
                    registerOnTimeLineUpdateListener(listener);
                    if (mISocialNetworkManager != null)
                        mISocialNetworkManager.social00000057(source, userId);
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in updateFriendsPrivateTimeline()");
                    e.printStackTrace();
                }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "UPDATE_FRIENDS_PRIVATE_TIMELINE".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    @Override
    public void updateAllFriendsCheckinInfo(int source) throws SocialNetworkException {
        updateAllFriendsCheckinInfo(source, null);
    }
    
    /**
     * Update through social00000058 with no account.
     */
    @Override
    public void updateAllFriendsCheckinInfo(int source, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"UPDATE_ALL_FRIENDS_CHECKIN_INFO");
	    	if (null != cr && cr.getIsLegal()) {
	    		try {
	                registerOnUpdateListener(listener);
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000058(source);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in updateFriendsCheckinInfo()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "UPDATE_ALL_FRIENDS_CHECKIN_INFO".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    @Override
    public void updateUserProfiles(int source, List<String> userIds) throws SocialNetworkException {
        updateUserProfiles(source, userIds, null);
    }
    
    /**
     * The list must be non-null and non-empty; the same List object is passed to social00000059,
     * which marshals it for the Binder call.
     */
    @Override
    public void updateUserProfiles(int source, List<String> userIds, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"UPDATE_USER_PROFILES");
	    	if (null != cr && cr.getIsLegal()) {
	    		if(userIds == null || userIds.isEmpty()) {
	                throw new SocialNetworkException("SocialNetworkManager: userIds can not be null or userIds is empry");
	            }
	            try {
	                registerOnUpdateListener(listener);
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000059(source, userIds);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in updateMyAccount()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "UPDATE_USER_PROFILES".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    /**
     * This static method is used to check the input social network source is
     * supported or not.
     * 
     * @param source
     *            The input source to be checked.
     * @return True if the input source is supported.
     */
    public static boolean isSourceSupport(int source) {
        // Static and independent of binding: the answer comes from SocialNetworkSource alone, so
        // it works before any instance exists.
        return SocialNetworkSource.isSourceSupport(source);
    }

    public static int[] getSupportSourceList() {
        // Returns whatever array SocialNetworkSource supplies, without binding.
        return SocialNetworkSource.getSupportSource();
    }

    /**
     * This method DOES NOT support currently.
     */
    @Override
    public void cleanData(int source, String accountName) throws SocialNetworkException {
        // Throws on every call, bound or not, without contacting the service.
        throw new SocialNetworkException("SocialNetworkManager: cleanDate is not a formal api, don't use this.");
    }

}
