/*
 * Groups the callback interfaces through which social network operations report their outcome to a
 * caller. Most interfaces pair a success method with a failure method, and most pass an int
 * identifying the social network.
 */
package com.teltario.socialnetwork.model;

import com.teltario.socialnetwork.callback.PostResponse;
import com.teltario.socialnetwork.callback.UpdateResponse;

import java.util.List;

public class SocialNetworkListener {

    // login result callback
    public interface OnLoginListener {
        void onLoginSuccess(int socialNetwork, String token);

        void onLoginFailure(int socialNetwork, String token, int fbError);
    }

    // logout result callback
    public interface OnLogoutListener {
        void onLogoutSuccess(int socialNetwork, String token);

        void onLogoutFailure(int socialNetwork, String token, int fbError);
    }

    public interface OnTimeLineUpdateListener {
        void onTimeLineUpdateSuccess(int socialNetwork, List<SocialNetworkMessage> socialNetworkMessages);

        void onTimeLineUpdateFailure(int errorType, int socialNetwork);
    }

    public interface OnJobsUpdateListener {
        void onJobsGetSuccess(int socialNetwork, List<SocialNetworkJob> jobs);

        void onJobsGetFailure(int errorType, int socialNetwork);
    }

    public interface OnNearPlaceUpdateListener {
        /**
         * Both outcomes carry the latitude and longitude, so a result can be matched to the
         * coordinates it was requested for.
         */
        void onNearPlaceGetSuccess(int socialNetwork, double lat, double lon, List<SocialNetworkLocation> places);

        void onNearPlaceGetFailure(int errorType, double lat, double lon, int socialNetwork);
    }

    /**
     * Declares no methods, so implementing it adds no callbacks.
     */
    public interface OnMarkNotificationListener {
    }

    public interface OnLikeListener {
        /**
         * Success reports the target url, the message id and the resulting like state; failure
         * reports the message id but no url.
         */
        void onLikeSuccess(int errorType, int socialNetwork, String url, int messageId, boolean like);

        void onLikeFailure(int errorType, int socialNetwork, int messageId);
    }

    /**
     * Like the OnRePlurk, OnBookmarkJob and OnFollowGroupPost listeners below, success passes a
     * url and a boolean for the new state, while failure carries only the error type and network.
     */
    public interface OnMuteListener {
        void onMuteSuccess(int errorType, int socialNetwork, String url, boolean mute);

        void onMuteFailure(int errorType, int socialNetwork);
    }

    public interface OnRePlurkListener {
        void onRePlurkSuccess(int errorType, int socialNetwork, String url, boolean rePlurk);

        void onRePlurkFailure(int errorType, int socialNetwork);
    }

    public interface OnBookmarkJobListener {
        void onBookmarkSuccess(int errorType, int socialNetwork, String url, boolean bookmarked);

        void onBookmarkFailure(int errorType, int socialNetwork);
    }

    public interface OnFollowGroupPostListener {
        void onFollowGroupPostSuccess(int errorType, int socialNetwork, String url, boolean followed);

        void onFollowGroupPostFailure(int errorType, int socialNetwork);
    }

    public interface OnCommentAddListener {
        void onCommentAddSuccess(int result, int socialNetwork);

        /**
         * Failure carries a feed id that success does not.
         */
        void onCommentAddFalure(int error, int socialNetwork, int feedId);
    }

    public interface OnCommentReplyAddListener {
        void onCommentReplyAddSuccess(int result, int socialNetwork);

        /**
         * The third failure argument is an error code, not a feed id as in the comment-add
         * listener.
         */
        void onCommentReplyAddFalure(int error, int socialNetwork, int errorCode);
    }

    public interface OnCommentUpdateListener {
        void onCommentUpdateSuccess(int result, int socialNetwork, String url, int messageId);

        void onCommentUpdateFalure(int error, int socialNetwork);
    }

    public interface OnPostListener {
        void onPostSuccess(int errorType, int socialNetwork, String message);

        void onPostFailure(int errorType, int socialNetwork, int serviceErrorId);
        /**
         * A third callback beside success and failure, which receives the whole PostResponse.
         */
        void onFinishPost(int socialNetwork, PostResponse resp);
    }

    public interface OnUpdateListener {
        void onUpdateSuccess(int status, int socialNetwork);

        void onUpdateFailure(int status, int socialNetwork, int serviceErrorId);
        /**
         * Likewise receives the whole UpdateResponse, beside the status-only callbacks.
         */
        void onFinishUpdate(int socialNetwork, UpdateResponse resp);
    }

    public interface OnCheckinListener {
        void onCheckinSuccess(int socialNetwork, String message);

        void onCheckinFailure(int socialNetwork, int errorType);
    }

    /**
     * The only listener with no network id or error arguments; it reports just whether binding
     * succeeded.
     */
    public interface OnServiceBoundListener {
        void onServiceBoundSuccess();

        void onServiceBoundFailed();
    }
}
