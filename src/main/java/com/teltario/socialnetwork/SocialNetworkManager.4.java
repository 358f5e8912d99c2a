package com.teltario.socialnetwork;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.teltario.socialnetwork.callback.CurrentLoginResponse;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkObserver;
import com.teltario.socialnetwork.model.SocialNetworkSourceException;
import com.teltario.socialnetwork.parameter.limitation.StreamTimeLimitation;
import com.teltario.socialnetwork.utils.LogUtils;
import java.util.List;

public class SocialNetworkManager implements
        SocialNetworkBehavior, SocialNetworkListenerBehavior, SocialNetworkObserverBahavior
        {
    private static SocialNetworkManager sSocialNetworkManager;

    private ISocialNetworkManager mISocialNetworkManager;

    // for service connection and others
    private Context mContext;
    /**
     * Cleared by release(). Every remote call checks it first.
     */
    private boolean isBound = false;
    /**
     * Set only by login after a remote call that returns normally, and cleared when that call
     * throws RemoteException.
     */
    private boolean isLoginProcessing = false;

    /**
     * Stays at this value unless setBindPackage picks a different one.
     */
    private String bindServicePackage = "com.teltario.server.snm";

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

    /* (non-Javadoc)
     * @see com.teltario.socialnetwork.SocialNetworkObserverBahavior#registerImageDownloadedObserver(com.teltario.socialnetwork.model.SocialNetworkObserver.ImageDownloadedObserver)
     */
    @Override
    public void registerImageDownloadedObserver(SocialNetworkObserver.ImageDownloadedObserver iObserver) {
        // A null observer is ignored. An observer already in the list, by equals, is not added a
        // second time.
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
        // Does nothing before the first registration or after release(), when the list is null.
        if (mImageDownloadedObserverList != null && iObserver != null) {
            mImageDownloadedObserverList.remove(iObserver);
        }
    }

    /**
     * Returns false until the shared instance exists, so login and the other calls report "not
     * installed" before the first getSocialNetworkManager call.
     */
    private static boolean isSocialNetworkServiceExist(Context context) {
        return (sSocialNetworkManager != null) ? isSocialNetworkServiceExist(context, 
                sSocialNetworkManager.getBindPackage()) : false;
    }

    /**
     * Matches by substring, so any installed package whose name contains pkg counts, and the first
     * such package that is enabled returns true. The enabled state is then read for pkg itself,
     * not for the matched package name. A null pkg or an empty package list gives false.
     */
    public static boolean isSocialNetworkServiceExist(Context context, String pkg) {
        if (pkg == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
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
     * Only COMPONENT_ENABLED_STATE_DEFAULT and COMPONENT_ENABLED_STATE_ENABLED count as enabled.
     * The disabled states, and any state not listed here, count as not enabled.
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
     * The install check and the bind use bindServicePackage. The pkg argument only appears in the
     * failure message. The component class name is fixed whichever package is bound.
     */
    private void bindSocialNetworkService(String pkg) {
        if (isSocialNetworkServiceExist(mContext, bindServicePackage)) {
            // Skips binding while already bound, so repeated getSocialNetworkManager calls with
            // doRebindService false do not stack bindings.
            if (!isBound && isSocialNetworkServiceExist(mContext)) {
                LogUtils.d("SocialNetworkManager", "bindSocialNetworkService pkg = " + bindServicePackage);
                Intent intent = new Intent();
                intent.setClassName(bindServicePackage,
                        "com.teltario.server.snm.SocialNetworkManagerService");
                mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
        } else {
            // The exception is thrown and caught right here, so callers never see it. The failure
            // reaches them only as onBound(false) on the registered OnServiceBoundListeners, plus
            // a logged stack trace.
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
        // Defaults to binding by package lookup, no listener, and doRebindService true.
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
        // pkg comes first here, but it is passed on in the order listener, pkg.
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
        // There is one shared instance. Later calls do not build a new one. They re-resolve the
        // bind package, add the listener, and replace the context. Because the context is
        // replaced, release() unbinds through whichever context was set last.
        if (sSocialNetworkManager == null) {
            sSocialNetworkManager = new SocialNetworkManager(context,
                    pkg, listener, doRebindService);
        } else {
            sSocialNetworkManager.setBindPackage(context, pkg);
            sSocialNetworkManager.registerOnServiceBoundListener(listener);
            sSocialNetworkManager.setContext(context);
        }
        // With doRebindService true the binding goes through bindServiceByRunnable. With false it
        // goes through bindSocialNetworkService, which does nothing when already bound.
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
        release();
    }

    /**
     * This method should be called when app exit, such as
     * in activity's onDestroy method. Otherwise, service
     * connection might leak.
     *
     */
    public synchronized void release() {
        LogUtils.d("SocialNetworkManager", "release()");
        if (isBound) {
            LogUtils.d("SocialNetworkManager", "unbindService");
            // Any exception from unbindService is swallowed, and only IllegalArgumentException is
            // logged. isBound is cleared whether or not the unbind succeeded.
            try {
                mContext.unbindService(mServiceConnection);
            } catch (Exception e) {
                if (e instanceof IllegalArgumentException) {
                    LogUtils.e("SocialNetworkManager", "release catch IllegalArgumentException");
                }
            }
            isBound = false;
        }
        releaseListeners();
    }

    /**
     * Each list is set back to null, not just emptied. A null list therefore means nothing is
     * registered for that event. The unregister methods must tolerate null, as
     * unregisterImageDownloadedObserver does.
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
        boolean bRightMask = true;

        if (limit > 503) {
            return false;
        } else {
            if (isForMyWall && limit == 503) {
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
        return isBound;
    }

    /**
     * Returns false before the first getSocialNetworkManager call.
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
        // Every remote call is guarded by isBound. When unbound, the exception text tells "not
        // installed or disabled" apart from "installed but not bound", using the shared instance's
        // bind package.
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(
                    source, "LOGIN");
            // A null check result is treated the same as an illegal source.
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "LOGIN".toLowerCase(), cr);
            } else {
              // Multi-account sources need an account name that MultiAccountManager accepts. For
              // every other source, whatever the caller passed is replaced by "ACCOUNT_SINGLE".
              if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                     throw new SocialNetworkException("unaviable account name " + accountName);
                  }
               } else {
                accountName = "ACCOUNT_SINGLE";
              }
                try {
                    // The listener is registered before the remote call, and it stays registered
                    // even when the remote interface is null or the call throws.
                    registerOnLoginListener(listener);
                    if (mISocialNetworkManager != null) {
                        mISocialNetworkManager.social00000001(source, accountName);
                        // Set only after the remote call returns normally. It stays unchanged when
                        // the remote interface is null, and it is reset to false on
                        // RemoteException.
                        isLoginProcessing = true;
                    }
                } catch (RemoteException e) {
                    isLoginProcessing = false;
                    LogUtils.e("SocialNetworkManager", "RemoteException in login()");
                    e.printStackTrace();
                }
            }
        } else {
            // isSocialNetworkServiceExist(Context) checks the shared instance's bind package, not
            // anything tied to this call.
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
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(
                    source, "LOGOUT");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "LOGOUT".toLowerCase(), cr);
            } else {
               // Same account rules as login: a valid name for multi-account sources,
               // "ACCOUNT_SINGLE" for all others.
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
                // A RemoteException yields false, which cannot be told apart from "not logged in".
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
        if (isBound) {
            // Returns null when the remote call throws RemoteException.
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
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(
                    source, "UPDATE_MYPROFILE");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source,
                        "UPDATE_MYPROFILE".toLowerCase(), cr);
            } else {
              if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                  // Same account rules as login.
                  if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                       throw new SocialNetworkException("unaviable account name " + accountName);
                   }
               } else {
                  // 0x80 is the Picasa bit
                  if (((source & 0x80) == 0x80)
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
        // The two -1L values and the final -1 are what this overload passes for "no time or count
        // limit".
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

}
