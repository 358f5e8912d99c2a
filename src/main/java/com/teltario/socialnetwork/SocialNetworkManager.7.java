package com.teltario.socialnetwork;

import android.content.Context;
import android.os.RemoteException;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkSourceException;
import com.teltario.socialnetwork.utils.LogUtils;

import java.io.File;

/**
 * Client-side entry point that checks each request locally and forwards it to the bound
 * ISocialNetworkManager. Every operation runs the same gates in the same order: binding, then the
 * per-source check, then argument checks, then listener registration and the remote call. Only the
 * remote call can fail without an exception reaching the caller.
 */
public class SocialNetworkManager implements SocialNetworkBehavior, SocialNetworkListenerBehavior, SocialNetworkObserverBahavior {
    
    private ISocialNetworkManager mISocialNetworkManager;
    /**
     * Starts false, so until it is set every operation throws SocialNetworkException and never
     * touches mISocialNetworkManager.
     */
    private boolean isBound = false;
    
    /**
     * Holds one listener at a time. A later addCommentReply call with a non-null listener replaces
     * the earlier one, so only the most recent listener gets the result.
     */
    private SocialNetworkListener.OnCommentReplyAddListener mOnCommentReplyAddListener = null;

    /**
     * Used here only to tell a missing or disabled service apart from one that is simply not
     * bound.
     */
    private Context mContext;

    /**
     * Adds a reply to a comment. Both commentId and message must be non-null, but empty strings
     * are accepted.
     */
    @Override
    public void addCommentReply(int source, String commentId,
            String message, SocialNetworkListener.OnCommentReplyAddListener listener) throws SocialNetworkException{
        // Check SocialNetworkService is bound
        if (isBound) {
            // The operation name is the key checked for this source. Lowercased, for example
            // "add_comment_reply", it is also the label carried by SocialNetworkSourceException.
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
                    "ADD_COMMENT_REPLY");
            // A null result counts as not allowed, and the exception then receives that null
            // result as it is.
            if (cr != null && cr.getIsLegal()) {
                // Check input parameter
                if (commentId != null && message != null) {
                    try {
                        // A null listener leaves in place whatever listener an earlier call
                        // stored; it does not clear it.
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
            // Checked first so that a missing or disabled service gets its own message. Only an
            // installed, enabled service that is not yet bound reaches the next throw.
            if (!isSocialNetworkServiceExist(mContext)) {
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
            }
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
        }
    }

    /**
     * Single-account form. It passes a null account name, which the full form replaces with
     * "ACCOUNT_SINGLE" for sources without multi-account support.
     */
    @Override
    public void addPhotoComment(int source, String photoId, String message,
            SocialNetworkListener.OnCommentAddListener listener) throws SocialNetworkException{

        addPhotoComment(source, null, photoId, message, listener);
    }
    
    /**
     * Adds a comment to a photo under a given account. The account is checked before photoId and
     * message, so an unusable account is reported even when those arguments are also null.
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
                        // The message includes the rejected name, which is null when the
                        // single-account overload was used.
                        throw new SocialNetworkException("unaviable account name " + accountName);
                    }
                } else {
                    // accountName is useless, set default value
                    accountName = "ACCOUNT_SINGLE";
                }
                
                // Check input parameter
                if (photoId != null && message != null) {
                    try {
                        // Registered before the remote call so the listener is in place by the
                        // time the service can answer. Registration still happens when the
                        // interface reference is null and no request is sent.
                        registerOnCommentAddListener(listener);
                        if (mISocialNetworkManager != null) {
                            // At this point accountName is either a name the multi-account check
                            // accepted or "ACCOUNT_SINGLE".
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
     * Only commentId is checked. isLike is forwarded as given, and the listener goes through the
     * same registration used by likePhoto and likeMedia.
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
     * Follows the same path as likeMedia but takes no id type. Only photoId must be non-null.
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
     * Likes media by id. id must be non-null and idType must be 6 or 12. Any other idType throws
     * before a listener is registered or a request is sent.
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
                    if (idType == 6 || idType == 12) {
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

    /**
     * Same as the two-argument form, with no listener.
     */
    @Override
    public void updateEvent(int source) throws SocialNetworkException {
        updateEvent(source, null);
    }

    /**
     * Takes nothing besides source and the listener, so only the binding and source checks can
     * throw.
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

    /**
     * Same as the two-argument form, with no listener.
     */
    @Override
    public void updateFunfact(int source) throws SocialNetworkException {
        updateFunfact(source, null);
    }

    /**
     * Takes nothing besides source and the listener, so only the binding and source checks can
     * throw.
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
     * Takes no listener, so the outcome of the remote call is not reported back. postId must be
     * non-null, and undo is forwarded as given.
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
     * postId must be non-null and isMute is forwarded as given. The listener is registered through
     * registerOnMuteListenerList, not through a single-slot field.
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
     * Only postId is required. message is forwarded even when it is null.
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
     * notificationId must be non-null. No listener registration happens in this method.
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
     * postId must be non-null and isRePlurk is forwarded as given.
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


    /**
     * Same as the five-argument form, with no listener.
     */
    @Override
    public void postVideo(int source, String title, String message, String dataPath)
            throws SocialNetworkException {
        postVideo(source, title, message, dataPath, null);
    }
    
    /**
     * Uploads the video at dataPath. title, message and dataPath must all be non-null, and the
     * file must exist when the call is made. The service receives the path string, not the file
     * contents.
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
                    // Built only after the null checks, because new File(null) would throw
                    // NullPointerException instead of SocialNetworkException.
                    File picture = new File(dataPath);
                    
                    // Existence is checked only at this moment in the caller's process. A file
                    // removed after this check is not detected here.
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

    /**
     * Same as the four-argument form, with no listener.
     */
    @Override
    public void createAlbum(int source, String albumName, String message)
            throws SocialNetworkException {
        createAlbum(source, albumName, message, null);
    }
    
    /**
     * Unlike the other operations, both albumName and message are rejected when empty as well as
     * when null. For example, an albumName of "" throws.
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

    /**
     * Same as the two-argument form, with no listener.
     */
    @Override
    public void updateGroupOfMyFriends(int source) throws SocialNetworkException {
        updateGroupOfMyFriends(source, null);
    }

    /**
     * Takes nothing besides source and the listener, so only the binding and source checks can
     * throw.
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

    /**
     * Delegates with no listener. userIds is passed on without being checked here.
     */
    @Override
    public void updateUserNewestPhotos(int source, String[] userIds) throws SocialNetworkException {
        updateUserNewestPhotos(source, userIds, null);
    }

}
