package com.teltario.socialnetwork;

import android.content.Context;
import android.os.RemoteException;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkSourceException;
import com.teltario.socialnetwork.parameter.limitation.StreamTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.UserListTimeLimitation;
import com.teltario.socialnetwork.utils.LogUtils;

import java.io.File;

/**
 * Client-side front for the social network service. Each request method keeps the same order:
 * require a bound service, check the source for the named operation, check required arguments,
 * register the caller's listener, then forward to the remote interface. Nothing is returned;
 * results reach the listener, if one was given.
 */
public class SocialNetworkManager implements SocialNetworkBehavior,
        SocialNetworkListenerBehavior,SocialNetworkObserverBahavior {

    /**
     * Remote interface proxy. Every request goes through it, and each method checks it for null
     * separately from isBound.
     */
    private ISocialNetworkManager mISocialNetworkManager;
    /**
     * Gates every request method. While false, each one throws SocialNetworkException before the
     * source, the arguments or the listener are looked at.
     */
    private boolean isBound = false;
    /**
     * Used here only to tell "not bound" apart from "not installed or disabled" when isBound is
     * false.
     */
    private Context mContext;

    // get my wall stream

    @Override
    public void updateMyWall(final int source, final StreamTimeLimitation streamTimeLimitation, final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException{
        if (isBound) {
            // check source
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_MYWALL");
            // A null CheckResult counts as illegal. The source check runs before any argument
            // check, so a call with both a bad source and a null argument reports the source. The
            // exception carries the operation name in lower case, e.g. "update_mywall".
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_MYWALL".toLowerCase(), cr);
            }
            try {
                // The listener is registered before the remote call is made, so it is in place for
                // any reply. A null listener is handed on unchanged.
                registerOnUpdateListener(listener);

                // isBound can be true while the proxy is null. In that case the listener is still
                // registered, no request is sent, and no exception is thrown.
                if (mISocialNetworkManager != null) {
                    mISocialNetworkManager.social00000012(source,streamTimeLimitation);
                }
            } catch (RemoteException e) {
                // The RemoteException is logged and not rethrown. The caller returns normally even
                // though the request never reached the service, and the listener registered above
                // stays registered.
                LogUtils.e("SocialNetworkManager", "RemoteException in updateMyWall()");
                e.printStackTrace();
            }
        } else {
            // Both branches throw. The installed-service check only chooses the message.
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
        // Default time limitation for overloads that take none: all three fields are -1. Every
        // short stream overload in this class builds the same value.
        StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        // No listener is given, so null reaches registerOnUpdateListener in the full overload.
        updateNewsFeed(source,streamTimeLimitation,null);
    }

    @Override
    public void updateNewsFeed(final int source, final StreamTimeLimitation streamTimeLimitation) throws SocialNetworkException {
        // Caller-supplied limitation, no listener. The limitation is forwarded as given and is not
        // checked for null.
        updateNewsFeed(source,streamTimeLimitation,null);
    }

    @Override
    public void updateNewsFeed(final int source, final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        StreamTimeLimitation streamTimeLimitation = new StreamTimeLimitation(-1L,-1L,-1);
        updateNewsFeed(source,streamTimeLimitation,listener);
    }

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
        // Same -1 defaults as the other stream requests.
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
        // Same -1 defaults. userId is only checked in the full overload.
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

    @Override
    public void updateFriendWall(int source, String userId, final StreamTimeLimitation streamTimeLimitation,
            final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_FRIENDWALL");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_FRIENDWALL".toLowerCase(), cr);
            }
            // userId is checked only after the source check passes. An empty string is not
            // refused.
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
        // No listener is given, so null is passed to registerOnPostListener. The path and message
        // checks still apply.
        postPicture(source, localURI, message, null);
    }

    @Override
    public void postPicture(int source, final String localURI, final String message,
            final SocialNetworkListener.OnPostListener listener) throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "POST_PICTURE");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "POST_PICTURE".toLowerCase(), cr);
            }
            // Only null is refused. An empty message or path passes this check, and an empty path
            // then fails the existence check below.
            if (localURI == null || message == null) {
                throw new SocialNetworkException("SocialNetworkManager: localURI or message can not be null");
            }
            // localURI is read as a local filesystem path and checked in this process, so a
            // missing file fails here before the service is called. A string that is not a plain
            // path, such as a content URI, also fails this check.
            File f = new File(localURI);
            // exists() is also true for a directory, so only absence is refused here.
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
        // No listener is given. Only the message is sent; there is no separate link argument.
        postLink(source, message, null);
    }

    @Override
    public void postLink(int source, final String message, final SocialNetworkListener.OnPostListener listener)
            throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "POST_LINK");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "POST_LINK".toLowerCase(), cr);
            }
            // Only null is refused. An empty message is forwarded.
            if (message == null) {
                throw new SocialNetworkException("SocialNetworkManager: message can not be null");
            }
            try {

                // Post requests register an OnPostListener rather than an OnUpdateListener.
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
        // No listener is given, so null is passed to registerOnPostListener.
        postMessage(source, message, null);
    }

    @Override
    public void postMessage(int source, final String message, final SocialNetworkListener.OnPostListener listener)
            throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "POST_MESSAGE");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "POST_MESSAGE".toLowerCase(), cr);
            }
            // Only null is refused. An empty message is forwarded.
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
        // No time limitation is taken here. Only the source is sent, and the listener may be null.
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
        // No listener is given, so null reaches registerOnUpdateListener.
        updateFriendList(source, null);
    }

    @Override
    public void updateFriendList(int source, SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException {
        if (isBound) {
            // No time limitation: the friend list request carries only the source.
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
        // Same -1 defaults as the other stream requests.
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
     * A RemoteException here is logged under the name updateFriendList().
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
        // No listener is given, so null is passed to registerOnLikeListener.
        postLikeStream(source, postId, isLike,null);

    }

    @Override
    public void postLikeStream(int source, final String postId, boolean isLike,
            final SocialNetworkListener.OnLikeListener onLikeListener)
            throws SocialNetworkException {
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "POST_LIKESTREAM");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "POST_LIKESTREAM".toLowerCase(), cr);
            }
            // postId must be non-null. isLike is forwarded unchanged, so the same call carries
            // both values of the flag.
            if (postId == null) {
                throw new SocialNetworkException("SocialNetworkManager: postId can not be null");
            }
            try {
                // Unlike the other requests, this registers an OnLikeListener. It runs before the
                // remote call, in the same order as the other requests.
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
        // Default user-list limitation for callers that give none: both fields are -1.
        UserListTimeLimitation timeLimitation = new UserListTimeLimitation(-1,-1);
        updateLikePostList(source,postId, timeLimitation,listener);
    }

    @Override
    public void updateLikePostList(int source, final String postId,
            final UserListTimeLimitation timeLimitation,final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException{
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_LIKEPOSTLIST");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_LIKEPOSTLIST".toLowerCase(), cr);
            }
            // postId is checked after the source check. An empty string passes.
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
        // Same -1, -1 default as updateLikePostList.
        UserListTimeLimitation timeLimitation = new UserListTimeLimitation(-1,-1);
        updateLikePhotoList(source, photoId,timeLimitation, listener);
    }

    @Override
    public void updateLikePhotoList(int source, final String photoId,
                                      final UserListTimeLimitation timeLimitation,final SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException{
        if (isBound) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_LIKE_PHOTO_LIST");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_LIKE_PHOTO_LIST".toLowerCase(), cr);
            }
            // photoId is checked after the source check. An empty string passes.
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


}
