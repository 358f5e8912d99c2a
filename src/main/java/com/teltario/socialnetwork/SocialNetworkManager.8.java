package com.teltario.socialnetwork;

import android.content.Context;
import android.os.RemoteException;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkSourceException;
import com.teltario.socialnetwork.parameters.PostCategoryFlag;
import com.teltario.socialnetwork.parameters.VisibilityFlag;
import com.teltario.socialnetwork.utils.LogUtils;

/**
 * Client-side facade for the social network service. Every operation follows the same order:
 * require a binding, validate the source for the named method, validate arguments, register the
 * listener, then make the remote call. Argument checks run only after the source check, so an
 * illegal source is reported even when arguments are also missing.
 */
public class SocialNetworkManager implements SocialNetworkBehavior, SocialNetworkListenerBehavior, SocialNetworkObserverBahavior {

    /**
     * In the code here, the context is used only to decide which "not bound" message to throw.
     */
    private Context mContext;
    private ISocialNetworkManager mISocialNetworkManager;
    /**
     * Starts false and is read by every operation before anything else. Until it becomes true,
     * every call throws instead of reaching mISocialNetworkManager.
     */
    private boolean isBound = false;

    @Override
    public void updateUserNewestPhotos(int source, String[] userIds,
                                       SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        String method = "UPDATE_USER_NEWEST_PHOTOS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            // A null CheckResult is treated the same as an illegal one. The null is passed on to
            // SocialNetworkSourceException as it is.
            if (cr != null && cr.getIsLegal()) {
                // A null array and a zero-length array are both rejected with the same exception.
                // The individual ids are forwarded without checks, so null or empty elements still
                // reach the service.
                if (null != userIds && userIds.length > 0) {
                    try {
                        // The listener is registered before the remote call, so it is already in
                        // place when a result arrives. Registration is not undone here if the call
                        // then fails.
                        this.registerOnUpdateListener(listener);
                        mISocialNetworkManager.social00000046(source, userIds);
                    } catch (RemoteException e) {
                        // RemoteException is logged and swallowed, so the caller gets no exception
                        // and no callback from this method. The only signal is the log entry.
                        LogUtils.e("SocialNetworkManager", "RemoteException in updateUserNewestPhotos()");
                        e.printStackTrace();
                    }
                } else {
                    throw new SocialNetworkException("SocialNetworkManager: albumName and message can not be null");
                }
            } else {
                // The exception gets the lowercase form of the method key, for example
                // "update_user_newest_photos", not the constant as written above.
                throw new SocialNetworkSourceException("SocialNetworkManager", source, method.toLowerCase(), cr);
            }
        } else {
            // When not bound, the service-existence check only chooses the message. Both branches
            // throw SocialNetworkException, and neither tries to bind.
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }
    }

    @Override
    public void updateRecentPhotos(int source) throws SocialNetworkException {
        // Delegates with a null listener. The full overload passes that null straight to
        // registerOnUpdateListener.
        updateRecentPhotos(source, null);
    }

    @Override
    public void updateRecentPhotos(int source, SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        String method = "UPDATE_RECENT_PHOTOS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                // No argument check besides the source, because source is the only value
                // forwarded.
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
        // Delegates with a null listener, which is passed on to registerOnPostListener.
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
                // All three values are required. Only null is rejected, so empty strings for
                // shareId or message are forwarded.
                if (null != shareId && null != message && null != visibilityFlag) {
                    try {
                        this.registerOnPostListener(listener);

                        // The service receives the enum constant's name as a string. Renaming a
                        // VisibilityFlag constant changes what is sent.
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

    @Override
    public void updateJobs(int source, SocialNetworkListener.OnJobsUpdateListener listener)
            throws SocialNetworkException {
        String method = "UPDATE_JOBS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                try {
                    // updateJobs and updateJobBookmarks register the same listener type,
                    // OnJobsUpdateListener.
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

    @Override
    public void updateJobBookmarks(int source, SocialNetworkListener.OnJobsUpdateListener listener)
            throws SocialNetworkException {
        String method = "UPDATE_JOB_BOOKMARKS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                try {
                    // Uses the same listener registration as updateJobs. Only the remote call
                    // differs.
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
        // Delegates with a null listener, which is passed on to registerOnBookmarkJobListener.
        bookmarkJob(source, jobId, isBookmark, null);
    }

    @Override
    public void bookmarkJob(int source, String jobId, boolean isBookmark,
                            SocialNetworkListener.OnBookmarkJobListener listener) throws SocialNetworkException {
        String method = "BOOKMARK_JOB";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                // Only jobId is checked. isBookmark is a primitive and is forwarded as given, so
                // true and false go through the same call.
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
        // Delegates with a null listener, which is passed on to registerOnFollowGroupPostListener.
        followPostOfGroup(source, postId, isFollow, null);
    }

    @Override
    public void followPostOfGroup(int source, String postId,
                                  boolean isFollow, SocialNetworkListener.OnFollowGroupPostListener listener) throws SocialNetworkException {
        String method = "FOLLOW_POST_OF_GROUP";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                // Only postId is checked. isFollow is forwarded unchanged.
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
        // Delegates with a null listener, which is passed on to registerOnPostListener.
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
                // Both postId and the flag must be non-null. The flag is dereferenced by name()
                // below, so this check must stay ahead of it.
                if (null != postId && null != postCategoryFlag) {
                    try {
                        this.registerOnPostListener(listener);

                        // The category is sent as the PostCategoryFlag constant name. Renaming a
                        // constant changes the string the service receives.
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
                // Only null is rejected. An empty postId is forwarded.
                if (null != postId) {
                    try {
                        // The four open*Activity methods share social00000054 and differ only in
                        // this int (7, 10, 1, 8). Changing a value changes which call the service
                        // receives. None of them registers a listener.
                        int type = 7;
                        mISocialNetworkManager.social00000054(source, postId, type);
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
                        // Same remote call as openPostActivity, with 10 passed as the type.
                        int type = 10;
                        mISocialNetworkManager.social00000054(source, eventId, type);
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
                        // Same remote call as openPostActivity, with 1 passed as the type.
                        int type = 1;
                        mISocialNetworkManager.social00000054(source, albumId, type);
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
                        // Same remote call as openPostActivity, with 8 passed as the type.
                        int type = 8;
                        mISocialNetworkManager.social00000054(source, userId, type);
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

    @Override
    public void updatePhotoTags(int source, String photoId) throws SocialNetworkException {
        // Delegates with a null listener, which is passed on to registerOnUpdateListener.
        updatePhotoTags(source, photoId, null);
    }

    @Override
    public void updatePhotoTags(int source, String photoId,
                                SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        String method = "UPDATE_PHOTO_TAGS";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                // Only null is rejected. An empty photoId is forwarded.
                if (photoId != null) {
                    try {
                        this.registerOnUpdateListener(listener);
                        // If the interface is null while isBound is true, the remote call is
                        // skipped silently. The listener has already been registered and the
                        // caller sees no error.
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

    @Override
    public void addAlbumComment(int source,
                                String albumId, String message, SocialNetworkListener.OnCommentAddListener listener)
            throws SocialNetworkException {
        String method = "ADD_ALBUM_COMMENT";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                // Both albumId and message must be non-null. Empty strings pass this check.
                if (null != albumId && null != message) {
                    try {
                        this.registerOnCommentAddListener(listener);
                        // Same silent skip as in updatePhotoTags when the interface is null, after
                        // the listener is registered.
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
        // Delegates with a null listener, which is passed on to registerOnPostListener.
        sharePost(source, postId, message, null);
    }

    @Override
    public void sharePost(int source, String postId, String message, SocialNetworkListener.OnPostListener listener) throws SocialNetworkException {
        String method = "SHAREPOST";
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, method);
            if (cr != null && cr.getIsLegal()) {
                // Both postId and message must be non-null. Empty strings pass this check.
                if (null != postId && null != message) {
                    try {
                        this.registerOnPostListener(listener);
                        // Same silent skip when the interface is null. The registered post
                        // listener receives nothing from this call.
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
}
