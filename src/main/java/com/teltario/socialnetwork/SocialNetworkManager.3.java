package com.teltario.socialnetwork;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkObserver;
import com.teltario.socialnetwork.model.Version;
import java.util.ArrayList;
import java.util.List;

/**
 * Singleton Pattern: Class SocialNetworkManager manages the operations with
 * SocialNetworkService. Binding, login, and demonstrating what updates the
 * service refreshed are the operations could be done by SocialNetworkManager.
 */
public class SocialNetworkManager implements SocialNetworkBehavior,
        SocialNetworkListenerBehavior, SocialNetworkObserverBahavior {

    private boolean isBound = false;
    /**
     * When true, an unexpected disconnect leaves the service unbound and does not start the rebind
     * retries.
     */
    private boolean isUnboundByUser = false;

    /**
     * This counts bind attempts from 0 to 10. A value of 10 means the retries are used up, and
     * registerOnServiceBoundListener then reports failure to listeners added later.
     */
    private int bindTryingTime = 0;

    private ISocialNetworkManager mISocialNetworkManager;
    private Handler bindHandler;

    private Context mContext;

    /**
     * The map must hold an entry for key 4. Otherwise this is null and reading mVersionCode on the
     * next line throws while the class is being initialised.
     */
    public static final Version VERSION_OBJECT = VersionControlManager.VERSION_MAP
            .get(4);
    /**
     * This is compared with the code the service returns in onServiceConnected. VERSION_OBJECT
     * itself is what is sent to the service.
     */
    public static final int VERSION_CODE = VERSION_OBJECT.mVersionCode;

    /**
     * If this is still true when the service disconnects, login listeners get a failure callback.
     * onLoginBehavier always clears it.
     */
    private boolean isLoginProcessing = false;
    /**
     * This guards adding and removing listeners and the login callback dispatch.
     */
    private Object mLock = new Object();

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
    private List<SocialNetworkListener.OnCommentAddListener> mCommentAddListenerList = null;
    private List<SocialNetworkListener.OnTimeLineUpdateListener> mTimeLineUpdateListener = null;
    private List<SocialNetworkObserver.ImageDownloadedObserver> mImageDownloadedObserverList = null;

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // Any result other than 1 goes to onLoginFailure. This ends a pending login as failed
            // and clears isLoginProcessing.
            if (isLoginProcessing)
                onLoginBehavier(-1, "ACCOUNT_NULL", 57603);

            // This must run before the proxy is cleared below, because it uses
            // mISocialNetworkManager. A RemoteException is only logged so that the state reset
            // still happens.
            try {
                mISocialNetworkManager
                        .social00000061(mISocialNetworkManagerCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // With isBound false, the retry runnable binds again and late bound-listener
            // registrations get no success callback.
            mISocialNetworkManager = null;
            isBound = false;

            // If service was unbound by user intentionally, don't bind again.
            if (!isUnboundByUser) {
                // If service was disconnect not by user, bind it again in a
                // while.
                bindServiceByRunnable();
            }

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // A null binder is ignored. Pending retries are then not cancelled and keep running.
            if (service != null) {
                mISocialNetworkManager = ISocialNetworkManager.Stub
                        .asInterface(service);

                // This stays null if the remote call throws, and that counts as a failed bind.
                Version version = null;

                try {
                    version = mISocialNetworkManager.social00000062(
                            mContext.getPackageName(), VERSION_OBJECT);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // A missing or incompatible version leaves isBound false and reports failure. No
                // callback is registered in that case.
                if (version != null
                        && VersionControlManager.isVersionCompatible(
                                VERSION_CODE, version.mVersionCode)) {
                    // isBound is set before listeners are notified, so a listener registering from
                    // inside onServiceBoundSuccess is told of success again.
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

                // Retries are cancelled after any non-null connection, including an incompatible
                // one, so a version mismatch is not retried.
                getBindHandler().removeCallbacks(serviceBindRunnable);
            }
        }
    };

    // Retries binding the service once per second, at most 10 times.
    private Runnable serviceBindRunnable = new Runnable() {

        @Override
        public void run() {

            // This is reached on the run after the tenth attempt. Failure is reported once, and
            // the check below then stops the chain. Example: with the first run 1s after
            // bindServiceByRunnable, attempts happen at about 1s to 10s and failure at about 11s.
            // The exception is created only to be caught and logged.
            if (bindTryingTime == 10) {

                try {
                    throw new SocialNetworkException(
                            "SocialNetworkManager: SocialNetworkService is not bound!");
                } catch (SocialNetworkException e) {
                    invokeOnServiceBoundListener(false);
                    e.printStackTrace();
                }

            }

            // Once bound, a pending run does nothing and does not reschedule itself.
            if (!isBound
                    && bindTryingTime < 10) {
                bindSocialNetworkService(bindServicePackage);
                bindTryingTime++;
                getBindHandler()
                        .postDelayed(
                                serviceBindRunnable,
                                1000L);
            }

        }
    };

    /**
     * Field initialisers run before the constructor body, so this default is set before
     * setBindPackage is called there.
     */
    private String bindServicePackage = "com.teltario.server.snm";

    /**
     * This notifies every registered listener, not only a newly added one.
     */
    private void invokeOnServiceBoundListener(boolean isSuccess) {

        if (mServiceBoundListenerList == null
                || mServiceBoundListenerList.isEmpty())
            return;

        // The list is walked from newest to oldest. A listener that unregisters itself during its
        // callback only shifts entries that were already visited. Null entries are skipped.
        for (int i = mServiceBoundListenerList.size() - 1; i >= 0; i--)
            if (mServiceBoundListenerList.get(i) != null)
                if (isSuccess)
                    mServiceBoundListenerList.get(i).onServiceBoundSuccess();
                else
                    mServiceBoundListenerList.get(i).onServiceBoundFailed();
    }

    /**
     * withControl defaults to true here and the package name to null.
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

        // The application context is kept so the long-lived manager does not hold on to the
        // caller's Activity or Service.
        mContext = context.getApplicationContext();
        // In a new instance isBound is false and bindTryingTime is 0, so no bound callback fires
        // during construction.
        registerOnServiceBoundListener(listener);

        setBindPackage(context, packageName);
    }

    /**
     * Restarts the bind retries from the first attempt.
     */
    private void bindServiceByRunnable() {

        // A pending run is cancelled first so only one retry chain exists. The count is reset so
        // every unexpected disconnect gets the full 10 attempts.
        getBindHandler().removeCallbacks(serviceBindRunnable);
        bindTryingTime = 0;
        getBindHandler().postDelayed(serviceBindRunnable,
                1000L);
    }

    /**
     * The Handler is created on first use on the calling thread's Looper. That thread must have a
     * Looper, and every retry then runs on it.
     */
    private Handler getBindHandler() {
        if (bindHandler == null)
            bindHandler = new Handler();
        return bindHandler;
    }

    /**
     * Each check creates its list only when it is null, so calling this again keeps registered
     * listeners.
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
        if (mServiceBoundListenerList == null)
            mServiceBoundListenerList = new ArrayList<SocialNetworkListener.OnServiceBoundListener>();
    }

    // Login Listener
    private void checkLoginListenerList() {
        if (mLoginListenerList == null)
            mLoginListenerList = new ArrayList<SocialNetworkListener.OnLoginListener>();
    }

    /**
     * The result value 1 means success, and any other value is passed to onLoginFailure unchanged.
     * The flag is cleared even when there are no listeners. Holding mLock keeps dispatch from
     * interleaving with locked register and unregister calls.
     */
    private void onLoginBehavier(int type, String account, int result) {
        synchronized (mLock) {
            isLoginProcessing = false;

            if (mLoginListenerList == null || mLoginListenerList.size() <= 0)
                return;

            if (result == 1) {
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
        if (mImageDownloadedObserverList == null)
            mImageDownloadedObserverList = new ArrayList<SocialNetworkObserver.ImageDownloadedObserver>();
    }

    /**
     * Unlike the constructor, this stores the context as given, not its application context.
     */
    private void setContext(Context context) {
        mContext = context;
    }

    /**
     * A listener added after the outcome is known gets it replayed. That means success if bound,
     * or failure once the 10 attempts are used up. Because the replay goes through
     * invokeOnServiceBoundListener, earlier listeners are notified again too.
     */
    @Override
    public void registerOnServiceBoundListener(
            SocialNetworkListener.OnServiceBoundListener listener) {

        if (listener != null) {

            checkServiceBoundListenerList();

            if (!mServiceBoundListenerList.contains(listener)) {

                mServiceBoundListenerList.add(listener);

                if (isBound)
                    invokeOnServiceBoundListener(true);
                else if (bindTryingTime == 10)
                    invokeOnServiceBoundListener(false);
            }
        }
    }

    /**
     * This and the register methods below ignore null and skip a listener the list already
     * contains.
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
     * The listener is removed only from the list of the first interface it matches, in the order
     * below. An object implementing several listener interfaces stays in the others. Null, unknown
     * types and lists never created are ignored.
     */
    @Override
    public void unregisterListener(Object listener) {

        if (listener != null) {

            if (listener instanceof SocialNetworkListener.OnServiceBoundListener) {

                // Service Bound Listener
                if (mServiceBoundListenerList != null) {
                    synchronized (mLock) {
                        mServiceBoundListenerList
                                .remove((SocialNetworkListener.OnServiceBoundListener) listener);
                    }
                }

            } else if (listener instanceof SocialNetworkListener.OnLoginListener) {

                // Login Listener
                if (mLoginListenerList != null)
                    synchronized (mLock) {
                        mLoginListenerList
                                .remove((SocialNetworkListener.OnLoginListener) listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnLogoutListener) {

                // Logout Listener
                if (mLogoutListenerList != null)
                    synchronized (mLock) {
                        mLogoutListenerList
                                .remove((SocialNetworkListener.OnLogoutListener) listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnUpdateListener) {

                if (mUpdateListenerList != null)
                    synchronized (mLock) {
                        mUpdateListenerList
                                .remove((SocialNetworkListener.OnUpdateListener) listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnPostListener) {

                if (mPostListenerList != null)
                    synchronized (mLock) {
                        mPostListenerList
                                .remove((SocialNetworkListener.OnPostListener) listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnLikeListener) {

                if (mLikeListenerList != null)
                    synchronized (mLock) {
                        mLikeListenerList
                                .remove((SocialNetworkListener.OnLikeListener) listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnMuteListener) {

                if (mMuteListenerList != null)
                    synchronized (mLock) {
                        mMuteListenerList
                                .remove((SocialNetworkListener.OnMuteListener) listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnRePlurkListener) {

                if (mRePlurkListenerList != null)
                    synchronized (mLock) {
                        mRePlurkListenerList
                                .remove((SocialNetworkListener.OnRePlurkListener) listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnBookmarkJobListener) {

                if (mBookmarkJobListener != null)
                    synchronized (mLock) {
                        mBookmarkJobListener
                                .remove((SocialNetworkListener.OnBookmarkJobListener) listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnFollowGroupPostListener) {

                if (mFollowGroupPostListener != null)
                    synchronized (mLock) {
                        mFollowGroupPostListener
                                .remove((SocialNetworkListener.OnFollowGroupPostListener) listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnNearPlaceUpdateListener) {

                if (mNearPlaceUpdateListenerList != null)
                    synchronized (mLock) {
                        mNearPlaceUpdateListenerList
                                .remove((SocialNetworkListener.OnNearPlaceUpdateListener) listener);
                    }

            } else if (listener instanceof SocialNetworkListener.OnCheckinListener) {

                if (mCheckinListenerList != null)
                    synchronized (mLock) {
                        mCheckinListenerList
                                .remove((SocialNetworkListener.OnCheckinListener) listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnCommentAddListener) {

                if (mCommentAddListenerList != null)
                    synchronized (mLock) {
                        mCommentAddListenerList
                                .remove((SocialNetworkListener.OnCommentAddListener) listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnJobsUpdateListener) {

                if (mJobsUpdateListenerList != null)
                    synchronized (mLock) {
                        mJobsUpdateListenerList
                                .remove((SocialNetworkListener.OnJobsUpdateListener) listener);
                    }
            } else if (listener instanceof SocialNetworkListener.OnTimeLineUpdateListener) {

                if (mTimeLineUpdateListener != null)
                    synchronized (mLock) {
                        mTimeLineUpdateListener
                                .remove((SocialNetworkListener.OnTimeLineUpdateListener) listener);
                    }
            }
        }
    }
}
