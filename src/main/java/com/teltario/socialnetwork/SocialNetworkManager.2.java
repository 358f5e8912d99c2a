package com.teltario.socialnetwork;
import android.os.RemoteException;
import com.teltario.socialnetwork.callback.ISocialNetworkManagerCallback;
import com.teltario.socialnetwork.callback.PostResponse;
import com.teltario.socialnetwork.callback.UpdateResponse;
import com.teltario.socialnetwork.model.SocialNetworkJob;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkMessage;
import com.teltario.socialnetwork.model.SocialNetworkObserver;
import com.teltario.socialnetwork.model.parcelable.ParcelableSocialNetworkMessage;
import java.util.ArrayList;
import java.util.List;

public class SocialNetworkManager implements SocialNetworkBehavior,
        SocialNetworkListenerBehavior, SocialNetworkObserverBahavior {

    /**
     * Guards every listener and observer list below. Callbacks run while this lock is held, so a
     * slow listener holds up every other dispatch and any other block that takes mLock.
     */
    private Object mLock = new Object();

    /**
     * Every list starts null and stays null until something creates it. A callback that finds a
     * null or empty list drops the event; nothing is queued for listeners that register later.
     */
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

    /**
     * Calls that reach this Stub from another process run on Binder threads, not the main thread.
     * Listeners that touch UI must switch threads themselves.
     */
    private ISocialNetworkManagerCallback mISocialNetworkManagerCallback = new ISocialNetworkManagerCallback.Stub() {

        @Override
        public void onSocialCB00000001(int source, String accountName, int stateCode)
                throws RemoteException {
            // Login is handed off without taking mLock here.
            onLoginBehavier(source, accountName, stateCode);
        }

        @Override
        public void onSocialCB00000002(int source, String accountName, int stateCode)
                throws RemoteException {
            synchronized (mLock) {
                // Any stateCode other than 1 counts as a failure, and the code is passed on
                // unchanged.
                if (mLogoutListenerList != null && mLogoutListenerList.size() > 0) {
                    if (stateCode == 1) {
                        // Walking from the last index down means a listener that drops its own
                        // entry during the callback does not cause a skip or a repeat. Java
                        // monitors are reentrant, so such a same-thread call back into an mLock
                        // block does not deadlock.
                        for (int i = mLogoutListenerList.size() - 1; i >= 0; i--) {
                            // Null entries are skipped rather than removed, so the list may hold
                            // nulls between registrations.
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

        @Override
        public void onSocialCB00000003(int source,
                int updateListenerType, int state, UpdateResponse response)
                throws RemoteException {

            synchronized (mLock) {
                if (mUpdateListenerList != null && mUpdateListenerList.size() > 0) {
                    // source 503 reports a finished update with its response
                    if (source == 503) {
                        // The 503 branch ignores state, and a null response is passed through to
                        // onFinishUpdate unchanged.
                        for (int i = mUpdateListenerList.size() - 1; i >= 0; i--) {
                            if (mUpdateListenerList.get(i) != null) {
                                mUpdateListenerList.get(i).onFinishUpdate(updateListenerType, response);
                            }
                        }
                    } else {
                        // Outside source 503, state 1 means success and any other value is
                        // forwarded as the failure code.
                        if (state == 1) {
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

        @Override
        public void onSocialCB00000004(int source,
                int postListenerType, String id, int state, PostResponse response)
                throws RemoteException {
            synchronized (mLock) {
                if (mPostListenerList != null && mPostListenerList.size() > 0) {
                    // Unlike the update path, a 503 post with a null response reaches no listener
                    // at all, not even a failure callback.
                    if (source == 503) {
                        if (response != null) {
                            for (int i = mPostListenerList.size() - 1; i >= 0; i--) {
                                if (mPostListenerList.get(i) != null) {
                                    mPostListenerList.get(i).onFinishPost(postListenerType, response);
                                }
                            }
                        }
                    } else {
                        // Outside source 503, the post id is delivered only on success; failure
                        // listeners get the state instead.
                        if (state == 1) {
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

        // No lock is taken here; each helper below takes mLock itself.
        @Override
        public void onSocialCB00000005(int source, int idType, String id,
                int listenerType, int stateCode, boolean tfValue) throws RemoteException {
            // Four listener types share the like listeners, so only that path forwards
            // listenerType to tell them apart. Any listenerType not listed here is dropped
            // silently.
            switch (listenerType) {
                case 769:
                case 770:
                case 771:
                case 776:
                    onLikeListenerBehavior(source, idType, id, listenerType, stateCode, tfValue);
                    break;
                case 772:
                    onMuteListenerBehavior(source, idType, id, stateCode, tfValue);
                    break;
                case 773:
                    onRePlurkListenerBehavior(source, idType, id, stateCode, tfValue);
                    break;
                case 774:
                    onBookmarkJobListenerBehavior(source, idType, id, stateCode, tfValue);
                    break;
                case 775:
                    onFollowGroupPostListenerBehavior(source, idType, id, stateCode, tfValue);
                    break;
                default:
                    break;
            }
        }

        // On failure only source, listenerType and stateCode reach the listener; idType, id and
        // tfValue are passed on success only.
        private void onLikeListenerBehavior(int source, int idType, String id,
                int listenerType, int stateCode, boolean tfValue) {
            synchronized (mLock) {
                if (mLikeListenerList != null && mLikeListenerList.size() > 0) {
                    if (stateCode == 1) {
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

        // The failure callback gets only source and stateCode, so a listener cannot tell which id
        // failed.
        private void onMuteListenerBehavior(int source, int idType, String id,
                int stateCode, boolean tfValue) {
            synchronized (mLock) {
                if (mMuteListenerList != null && mMuteListenerList.size() > 0) {
                    if (stateCode == 1) {
                        for (int i = mMuteListenerList.size() - 1; i >= 0; i--) {
                            if (mMuteListenerList.get(i) != null) {
                                mMuteListenerList.get(i).onMuteSuccess(source, idType, id, tfValue);
                            }
                        }
                    } else {
                        // Mute failures pass neither idType nor tfValue.
                        for (int i = mMuteListenerList.size() - 1; i >= 0; i--) {
                            if (mMuteListenerList.get(i) != null) {
                                mMuteListenerList.get(i).onMuteFailure(source, stateCode);
                            }
                        }
                    }
                }
            }
        }

        private void onRePlurkListenerBehavior(int source, int idType, String id,
                int stateCode, boolean tfValue) {
            synchronized (mLock) {
                if (mRePlurkListenerList != null && mRePlurkListenerList.size() > 0) {
                    if (stateCode == 1) {
                        for (int i = mRePlurkListenerList.size() - 1; i >= 0; i--) {
                            if (mRePlurkListenerList.get(i) != null) {
                                mRePlurkListenerList.get(i).onRePlurkSuccess(source, idType, id,
                                        tfValue);
                            }
                        }
                    } else {
                        // RePlurk failures carry only source and stateCode.
                        for (int i = mRePlurkListenerList.size() - 1; i >= 0; i--) {
                            if (mRePlurkListenerList.get(i) != null) {
                                mRePlurkListenerList.get(i).onRePlurkFailure(source, stateCode);
                            }
                        }
                    }
                }
            }
        }

        private void onBookmarkJobListenerBehavior(int source, int idType, String id,
                int stateCode, boolean tfValue) {
            synchronized (mLock) {
                if (mBookmarkJobListener != null && mBookmarkJobListener.size() > 0) {
                    if (stateCode == 1) {
                        for (int i = mBookmarkJobListener.size() - 1; i >= 0; i--) {
                            if (mBookmarkJobListener.get(i) != null) {
                                mBookmarkJobListener.get(i).onBookmarkSuccess(source, idType, id,
                                        tfValue);
                            }
                        }
                    } else {
                        // Bookmark failures carry only source and stateCode.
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

        private void onFollowGroupPostListenerBehavior(int source, int idType, String id,
                int stateCode, boolean tfValue) {

            synchronized (mLock) {
                if (mFollowGroupPostListener != null && mFollowGroupPostListener.size() > 0) {
                    if (stateCode == 1) {
                        for (int i = mFollowGroupPostListener.size() - 1; i >= 0; i--) {
                            if (mFollowGroupPostListener.get(i) != null) {
                                mFollowGroupPostListener.get(i).onFollowGroupPostSuccess(source,
                                        idType, id, tfValue);
                            }
                        }
                    } else {
                        // Follow failures carry only source and stateCode.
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

        @Override
        public void onSocialCB00000006(int source, int stateCode, double latitude,
                double longitude, List<SocialNetworkLocation> locationList) throws RemoteException {
            synchronized (mLock) {
                if (mNearPlaceUpdateListenerList != null && mNearPlaceUpdateListenerList.size() > 0) {
                    // Success needs both stateCode 1 and a non-null list. For example, stateCode 1
                    // with a null locationList calls onNearPlaceGetFailure with stateCode 1, so
                    // failure handlers can receive the success code.
                    if (stateCode == 1 && locationList != null) {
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

        @Override
        public void onSocialCB00000007(int source, int stateCode,
                List<SocialNetworkJob> jobList) throws RemoteException {
            synchronized (mLock) {
                if (mJobsUpdateListenerList != null && mJobsUpdateListenerList.size() > 0) {
                    // As with near places, stateCode 1 with a null jobList is reported as a
                    // failure that carries stateCode 1.
                    if (stateCode == 1 && jobList != null) {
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

        @Override
        public void onSocialCB00000008(int source, int stateCode,
                String postId) throws RemoteException {
            synchronized (mLock) {
                if (mCheckinListenerList != null && mCheckinListenerList.size() > 0) {
                    // A null postId turns even stateCode 1 into onCheckinFailure.
                    if (stateCode == 1 && postId != null) {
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

        @Override
        public void onSocialCB00000009(
                int source, int commitAddListenerType, int stateCode)
                throws RemoteException {
            synchronized (mLock) {
                // stateCode 1 is success; every other value, including 0 and negatives, goes to
                // onCommentAddFalure.
                if (mCommentAddListenerList != null && mCommentAddListenerList.size() > 0) {
                    if (stateCode == 1) {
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
            }
        }

        @Override
        public void onSocialCB00000010(int source, int updateListenerType,
                List<ParcelableSocialNetworkMessage> pMessageList, int stateCode)
                throws RemoteException {
            synchronized (mLock) {
                if (mTimeLineUpdateListener != null && mTimeLineUpdateListener.size() > 0) {
                    // The list is built before the state check, so it is converted even when only
                    // the failure callback runs. A null or empty pMessageList gives success
                    // listeners an empty list, never null.
                    List<SocialNetworkMessage> messageList = new ArrayList<SocialNetworkMessage>();
                    if (pMessageList != null && !pMessageList.isEmpty()) {
                        for (ParcelableSocialNetworkMessage psnm : pMessageList) {
                            messageList.add(psnm.getSocialNetworkMessage());
                        }
                    }
                    if (stateCode == 1) {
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

        @Override
        public void onSocialCB00000011(boolean isSuccess, int imageType, String path)
                throws RemoteException {
            // A failed download reaches no observer, so imageDownloadObserverChooser is only ever
            // called with isSuccess true.
            if (isSuccess) {
                // each image type is delivered only to observers of the matching kind
                switch (imageType) {
                    case 17:
                    case 50:
                        imageDownloadObserverChooser(isSuccess, imageType, path,
                                SocialNetworkObserver.OnAvatorDownloadedObserver.class);
                        break;
                    case 18:
                    case 51:
                        imageDownloadObserverChooser(isSuccess, imageType, path,
                                SocialNetworkObserver.OnCoverDownloadedObserver.class);
                        break;
                    case 33:
                    case 52:
                        imageDownloadObserverChooser(isSuccess, imageType, path,
                                SocialNetworkObserver.OnPhotoDownloadedObserver.class);
                        break;
                    case 49:
                        imageDownloadObserverChooser(isSuccess, imageType, path,
                                SocialNetworkObserver.OnStreamPhotoDownloadedObserver.class);
                        break;
                    default:
                        break;
                }
            }
        }

        // Unlike the listener loops, this one walks forward and filters by interface. An observer
        // that implements several of the observer interfaces is called once for each event whose
        // type matches any of them. Only path is delivered, so an observer cannot tell apart the
        // two image types that share its interface.
        private void imageDownloadObserverChooser(boolean isSuccess, int imageType, String path, Class<?> clazz) {
            synchronized (mLock) {
                // There is no size check, but an empty list simply runs no iterations.
                if (mImageDownloadedObserverList != null) {
                    for (int i = 0; i < mImageDownloadedObserverList.size(); i++) {
                        // Null entries are skipped here just as in the listener loops.
                        if (mImageDownloadedObserverList.get(i) != null
                                && clazz.isInstance(mImageDownloadedObserverList.get(i))) {
                            mImageDownloadedObserverList.get(i).onDownloaded(path);
                        }
                    }
                }
            }
        }

    };

}
