/*
 * Stand-in for the social network service app (another program, not part of this library): a
 * plain Android Service that answers the client library's binder requests from what it was asked,
 * for the tests and the example only. It reaches no social network.
 */
package com.teltario.server.snm;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.teltario.socialnetwork.ISocialNetworkManager;
import com.teltario.socialnetwork.SocialNetworkManager;
import com.teltario.socialnetwork.callback.CurrentLoginResponse;
import com.teltario.socialnetwork.callback.ISocialNetworkManagerCallback;
import com.teltario.socialnetwork.callback.PostResponse;
import com.teltario.socialnetwork.callback.ResponseBoolean;
import com.teltario.socialnetwork.callback.ResponseLoginState;
import com.teltario.socialnetwork.callback.ResponsePostId;
import com.teltario.socialnetwork.callback.UpdateResponse;
import com.teltario.socialnetwork.constants.SocialNetworkStateCode;
import com.teltario.socialnetwork.model.DetailSocialNetworkJob;
import com.teltario.socialnetwork.model.DetailSocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkJob;
import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkMessage;
import com.teltario.socialnetwork.model.Version;
import com.teltario.socialnetwork.model.parcelable.ParcelableSocialNetworkMessage;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;
import com.teltario.socialnetwork.parameter.limitation.CommentTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.PhotoTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.StreamTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.UserListTimeLimitation;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SocialNetworkManagerService extends Service {

    private static final int OK = SocialNetworkStateCode.OK_REQUEST_SUCCESS;
    private static final int NOT_LOGIN = SocialNetworkStateCode.ERROR.ENGINE_NOT_LOGIN;
    // "all sources": the library's code for a finished update or post with its response
    private static final int FINISHED = 503;

    /** The version this service answers with; a test may set an older one. */
    public static Version sVersion = SocialNetworkManager.VERSION_OBJECT;

    /** What was asked of it that has no answer: screens opened, notifications read, downloads dropped. */
    public final List<String> requests = new ArrayList<String>();

    private ISocialNetworkManagerCallback mCallback;
    // signed in "source/account" pairs
    private final Set<String> mLogins = new LinkedHashSet<String>();
    // jobs told of through bookmarkJob: id -> bookmarked
    private final Map<String, Boolean> mJobs = new LinkedHashMap<String, Boolean>();
    private int mNextPostId = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Answers reach the client later, on its main looper, as binder calls from another process do.
     */
    private ISocialNetworkManagerCallback later(final ISocialNetworkManagerCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        return (ISocialNetworkManagerCallback) Proxy.newProxyInstance(getClassLoader(),
                new Class<?>[] { ISocialNetworkManagerCallback.class }, (proxy, method, args) -> {
                    main.post(() -> {
                        try {
                            method.invoke(callback, args);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                });
    }

    private boolean isLogin(int source) {
        for (String login : mLogins) {
            if ((Integer.parseInt(login.substring(0, login.indexOf('/'))) & source) != 0) {
                return true;
            }
        }
        return false;
    }

    private int state(int source) {
        return isLogin(source) ? OK : NOT_LOGIN;
    }

    private void update(int source, int type) throws RemoteException {
        int state = state(source);
        mCallback.onSocialCB00000003(source, type, state, null);
        mCallback.onSocialCB00000003(FINISHED, type, state, new UpdateResponse(
                new ArrayList<ResponseBoolean>(Arrays.asList(new ResponseBoolean(source, state)))));
    }

    private void post(int source, int type) throws RemoteException {
        int state = state(source);
        String postId = state == OK ? "post" + mNextPostId++ : null;
        mCallback.onSocialCB00000004(source, type, postId, state, null);
        mCallback.onSocialCB00000004(FINISHED, type, null, state, new PostResponse(
                new ArrayList<ResponsePostId>(Arrays.asList(new ResponsePostId(source, postId, state)))));
    }

    private void answer(int source, int idType, String id, int type, boolean value) throws RemoteException {
        mCallback.onSocialCB00000005(source, idType, id, type, state(source), value);
    }

    private void comment(int source, int type) throws RemoteException {
        mCallback.onSocialCB00000009(source, type, state(source));
    }

    private void jobs(int source, boolean bookmarkedOnly) throws RemoteException {
        List<SocialNetworkJob> jobs = new ArrayList<SocialNetworkJob>();
        for (Map.Entry<String, Boolean> job : mJobs.entrySet()) {
            if (!bookmarkedOnly || job.getValue()) {
                DetailSocialNetworkJob detail = new DetailSocialNetworkJob();
                detail.setSource(source);
                detail.setId(job.getKey());
                jobs.add(detail);
            }
        }
        mCallback.onSocialCB00000007(source, state(source), isLogin(source) ? jobs : null);
    }

    private final ISocialNetworkManager.Stub mBinder = new ISocialNetworkManager.Stub() {

        public void social00000001(int source, String accountName) throws RemoteException {
            mLogins.add(source + "/" + accountName);
            mCallback.onSocialCB00000001(source, accountName, OK);
        }

        public void social00000002(int source, String accountName) throws RemoteException {
            boolean wasIn = mLogins.remove(source + "/" + accountName);
            mCallback.onSocialCB00000002(source, accountName, wasIn ? OK : NOT_LOGIN);
        }

        public boolean social00000003(int source, String accountName) {
            return mLogins.contains(source + "/" + accountName);
        }

        public CurrentLoginResponse social00000004() {
            ArrayList<ResponseLoginState> states = new ArrayList<ResponseLoginState>();
            for (String login : mLogins) {
                int slash = login.indexOf('/');
                states.add(new ResponseLoginState(Integer.parseInt(login.substring(0, slash)),
                        CurrentLoginResponse.STATE_LOGIN, login.substring(slash + 1)));
            }
            return new CurrentLoginResponse(states);
        }

        public void social00000005(int source, UserListTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_FOLLOWINGANDFOLLOWERLIST);
        }

        public void social00000006(int source) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_FRIENDLIST);
        }

        public void social00000007(int source, StreamTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_FRIENDSTREAM);
        }

        public void social00000008(int source, String userId, StreamTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_FRIENDWALL);
        }

        public void social00000009(int source, UserListTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_GROUPANDPAGELIST);
        }

        public void social00000010(int source, StreamTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_MYLIKESTREAM);
        }

        public void social00000011(int source, String accountName) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_MYPROFILE);
        }

        public void social00000012(int source, StreamTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_MYWALL);
        }

        public void social00000013(int source, StreamTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_NEWSFEED);
        }

        public void social00000014(int source) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_NOTIFICATIONS);
        }

        public void social00000015(int source, String message) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_POST_LINK);
        }

        public void social00000016(int source, String localURI, String message) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_POST_PICTURE);
        }

        public void social00000017(int source, String message) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_POST_MESSAGE);
        }

        public void social00000018(int source, String postId, String message) throws RemoteException {
            comment(source, SocialNetworkManager.LISTENER_ADD_STREAMCOMMENT);
        }

        public void social00000019(int source, String commentId, String message) throws RemoteException {
            comment(source, SocialNetworkManager.LISTENER_ADD_COMMENTREPLY);
        }

        public void social00000020(int source, String accountName, String photoId, String message) throws RemoteException {
            comment(source, SocialNetworkManager.LISTENER_ADD_PHOTOCOMMENT);
        }

        public void social00000021(int source, String message, String locationId, String[] userIds) throws RemoteException {
            mCallback.onSocialCB00000008(source, state(source), isLogin(source) ? "post" + mNextPostId++ : null);
        }

        public void social00000022(int source, String commentId, boolean isLike) throws RemoteException {
            answer(source, 0, commentId, SocialNetworkManager.LISTENER_LIKE_COMMENT, isLike);
        }

        public void social00000023(int source, String photoId, boolean isLike) throws RemoteException {
            answer(source, 6, photoId, SocialNetworkManager.LISTENER_LIKE_PHOTO, isLike);
        }

        public void social00000024(int source, String id, int idType, boolean isLike) throws RemoteException {
            answer(source, idType, id, SocialNetworkManager.LISTENER_LIKE_MEDIA, isLike);
        }

        public void social00000025(int source, String postId, boolean isLike) throws RemoteException {
            answer(source, 7, postId, SocialNetworkManager.LISTENER_POST_LIKESTREAM, isLike);
        }

        public void social00000026(int source, String notificationId) {
            requests.add("markNotification " + source + " " + notificationId);
        }

        public void social00000027(int source, String keyword, double longitude, double latitude,
                int range, int limit) throws RemoteException {
            List<SocialNetworkLocation> places = null;
            if (isLogin(source)) {
                DetailSocialNetworkLocation place = new DetailSocialNetworkLocation();
                place.setSource(source);
                place.setId(keyword + "@" + latitude + "," + longitude);
                place.setName(keyword);
                place.setLatitude(latitude);
                place.setLongitude(longitude);
                places = new ArrayList<SocialNetworkLocation>(Arrays.asList(place));
            }
            mCallback.onSocialCB00000006(source, state(source), latitude, longitude, places);
        }

        public void social00000028(int source, String postId, UserListTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_LIKEPOSTLIST);
        }

        public void social00000029(int source, String photoId, UserListTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_LIKEPHOTOLIST);
        }

        public void social00000030(int source, String postId, CommentTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_STREAMCOMMENTS);
        }

        public void social00000031(int source, String accountName, String photoId, CommentTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_PHOTOCOMMENTS);
        }

        public void social00000032(int source, String photoId) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_PHOTO_TAGS);
        }

        public void social00000033(int source, String accountName, String userId) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_USERALBUMS);
        }

        public void social00000034(int source, String accountName, String albumId) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_ALBUM);
        }

        public void social00000035(int source, String accountName, String albumId, PhotoTimeLimitation limitation) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_PHOTOS);
        }

        // objectType as the library sends it: 1 album, 6 photo, 7 stream item, 8 user
        public void social00000036(int source, int action, String id, String accountName,
                int objectType, String parentId) throws RemoteException {
            if (action == SocialNetworkManager.REMOVE_FROM_STACK) {
                requests.add("removeDownload " + objectType + " " + id);
                return;
            }
            int imageType = objectType == 8 ? SocialNetworkManager.TYPE_USER_AVATOR
                    : objectType == 7 ? SocialNetworkManager.TYPE_STREAM_CONTENT
                    : SocialNetworkManager.TYPE_MEDIA_THUMBNAIL;
            boolean signedIn = isLogin(source);
            String path = new File(getCacheDir(), source + "_" + objectType + "_" + id + ".jpg").getPath();
            mCallback.onSocialCB00000011(signedIn, imageType, signedIn ? path : null);
        }

        public void social00000037(int source) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_EVENT);
        }

        public void social00000038(int source) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_FUNFACT);
        }

        public void social00000039(int source, String postId, boolean undo) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_RETWEET);
        }

        public void social00000040(int source, String postId, boolean isMute) throws RemoteException {
            answer(source, 7, postId, SocialNetworkManager.LISTENER_MUTEPLURK, isMute);
        }

        public void social00000041(int source, String postId, String message) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_REPOSTPOST);
        }

        public void social00000042(int source, String postId, boolean isRePlurk) throws RemoteException {
            answer(source, 7, postId, SocialNetworkManager.LISTENER_REPLURK, isRePlurk);
        }

        public void social00000043(int source, String title, String message, String dataPath) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_POST_VIDEO);
        }

        public void social00000044(int source, String albumName, String message) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_POST_CREATE_ALBUM);
        }

        public void social00000045(int source) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_GROUPOFFRIENDS);
        }

        public void social00000046(int source, String[] userIds) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_USERNEWESTPHOTO);
        }

        public void social00000047(int source) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_RECENTPHOTO);
        }

        public void social00000048(int source, String shareId, String message, String visibility) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_POST_RESHARE);
        }

        public void social00000049(int source) throws RemoteException {
            jobs(source, false);
        }

        public void social00000050(int source) throws RemoteException {
            jobs(source, true);
        }

        public void social00000051(int source, String jobId, boolean isBookmark) throws RemoteException {
            if (isLogin(source)) {
                mJobs.put(jobId, isBookmark);
            }
            answer(source, 0, jobId, SocialNetworkManager.LISTENER_BOOKMARK_JOB, isBookmark);
        }

        public void social00000052(int source, String postId, boolean isFollow) throws RemoteException {
            answer(source, 7, postId, SocialNetworkManager.LISTENER_FOLLOW_POST_OF_GROUP, isFollow);
        }

        public void social00000053(int source, String postId, String category) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_POST_FLAG_POST_OG_GROUP);
        }

        public void social00000054(int source, String id, int type) {
            requests.add("open " + type + " " + id);
        }

        public void social00000055(int source, String albumId, String message) throws RemoteException {
            comment(source, SocialNetworkManager.LISTENER_ADD_ALBUMCOMMENT);
        }

        public void social00000056(int source, String postId, String message) throws RemoteException {
            post(source, SocialNetworkManager.LISTENER_POST_SHAREPOST);
        }

        public void social00000057(int source, String userId) throws RemoteException {
            List<ParcelableSocialNetworkMessage> messages = new ArrayList<ParcelableSocialNetworkMessage>();
            if (isLogin(source)) {
                SocialNetworkUser friend = new SocialNetworkUser();
                friend.setId(userId);
                SocialNetworkUser me = new SocialNetworkUser();
                me.setId("ME");
                messages.add(new ParcelableSocialNetworkMessage(new SocialNetworkMessage(friend, me,
                        userId + "-1", "message from " + userId, System.currentTimeMillis())));
            }
            mCallback.onSocialCB00000010(source, "ME".equals(userId)
                    ? SocialNetworkManager.LISTENER_UPDATE_MY_PRIVATE_TIMELINE
                    : SocialNetworkManager.LISTENER_UPDATE_FRIENDS_PRIVATE_TIMELINE, messages, state(source));
        }

        public void social00000058(int source) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_ALL_FRIENDS_CHECKIN_INFO);
        }

        public void social00000059(int source, List<String> userIds) throws RemoteException {
            update(source, SocialNetworkManager.LISTENER_UPDATE_USER_PROFILES);
        }

        public void social00000060(ISocialNetworkManagerCallback callback) {
            mCallback = later(callback);
        }

        public void social00000061(ISocialNetworkManagerCallback callback) {
            mCallback = null;
        }

        public Version social00000062(String packageName, Version version) {
            return sVersion;
        }
    };
}
