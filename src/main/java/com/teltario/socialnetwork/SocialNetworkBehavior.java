package com.teltario.socialnetwork;

import com.teltario.socialnetwork.callback.CurrentLoginResponse;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnBookmarkJobListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnCheckinListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnCommentAddListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnCommentReplyAddListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnFollowGroupPostListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnJobsUpdateListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnLikeListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnLoginListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnLogoutListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnMarkNotificationListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnMuteListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnNearPlaceUpdateListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnPostListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnRePlurkListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnTimeLineUpdateListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnUpdateListener;
import com.teltario.socialnetwork.parameter.limitation.CommentTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.PhotoTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.StreamTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.UserListTimeLimitation;
import com.teltario.socialnetwork.parameters.PostCategoryFlag;
import com.teltario.socialnetwork.parameters.VisibilityFlag;

import java.util.List;

/**
 * Operations of the Social Network Library for all underline social network
 * layer.
 *
 */
public interface SocialNetworkBehavior {


    /**
     * Check if this library is already bound to the social network service.
     *
     * @return true if already bound, otherwise false
     */
    public boolean isServiceBound();

    /**
     * Start login of assigned social network Login dialog will be shown if
     * there is no logged in account savaed. Or if there are more than one
     * logged in account, account selection dialog will be shown.
     *
     * @param userId  The specified {@link UserID}.
     *
     * @throws SocialNetworkException
     */
    public void login(int userId) throws SocialNetworkException;

    /**
     * Start login of given social network accountName as the result of login
     * selection.
     *
     * @param userId  The specified {@link UserID}.
     * @param accountName The user assigned account name of current login
     *            account, usually it is the account_name column of
     *            authenticator database. If accountName is null, new Login
     *            dialog will be shown.
     *
     * @throws SocialNetworkException
     */
    public void login(int userId, String accountName) throws SocialNetworkException;

    /**
     * To retrieve current login information including current login account
     * with user id and account names.
     *
     * @return The information of current login accounts
     * @throws SocialNetworkException
     */
    public CurrentLoginResponse currentLogin() throws SocialNetworkException;

    /**
     * Check if specified user is already logged in since user may still login
     * more than one account when multiple login feature is supported.
     *
     * @param userId The user id
     * @return true if currently there is accounts logged in with specified
     *         user, false otherwise
     * @throws SocialNetworkException
     */
    public boolean isLogin(int userId) throws SocialNetworkException;

    /**
     * To check if specified user is already logged in by given logged in
     * accountName since user may still login more than one account when
     * multiple login feature is supported.
     *
     * @param userId The user id
     * @param accountName The given logged in account
     * @return true if currently there is account logged in with specified user,
     *         false otherwise
     * @throws SocialNetworkException
     */
    public boolean isLogin(int userId, String accountName) throws SocialNetworkException;

    /**
     * To logout the current login accounts.
     *
     * @param userId  The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void logout(int userId) throws SocialNetworkException;

    /**
     * To logout the current login accounts.
     *
     * @param userId  The specified {@link UserID}.
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnLogoutListener
     */
    public void logout(int userId, OnLogoutListener listener) throws SocialNetworkException;

    /**
     * To logout specified logged in accountName.
     *
     * @param userId The specified {@link UserID}.
     * @param accountName The specified logged in accountName, usually it is the
     *            account_name column of authenticator database interface.
     * @throws SocialNetworkException
     */
    public void logout(int userId, String accountName) throws SocialNetworkException;

    /**
     * To logout specified logged in accountName.
     *
     * @param userId The specified {@link UserID}.
     * @param accountName The specified logged in accountName
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnLogoutListener
     */
    public void logout(int userId, String accountName, OnLogoutListener listener)
            throws SocialNetworkException;

    /**
     * Update user profile by assigned user id or all logged in accounts for
     * specified user. Or user want to post some message to user profile page.
     *
     * @param userId The specified {@link UserID}.
     * @param profile User posting message to the profile page.
     * @throws SocialNetworkException
     */
    public void updateMyProfile(int userId, String profile) throws SocialNetworkException;

    /**
     * Update user profile by assigned user id or all logged in accounts for
     * specified user. Or user want to post some message to user profile page.
     *
     * @param userId The specified {@link UserID}.
     * @param profile User posting message to the profile page.
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateMyProfile(int userId, String profile,
                                OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Update user profile by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateMyProfile(int userId) throws SocialNetworkException;

    /**
     * Update user profile by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateMyProfile(int userId,
                                OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Query user stream by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateFriendStream(int userId) throws SocialNetworkException;

    /**
     * Query user stream by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @throws SocialNetworkException
     */
    public void updateFriendStream(int userId,
                                   StreamTimeLimitation timeLimitation)
            throws SocialNetworkException;

    /**
     * Query user stream by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The given callback listener to get notified the result of
     *            this update call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateFriendStream(int userId,
                                   OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Query user stream by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateFriendStream(int userId,
                                   StreamTimeLimitation timeLimitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Query the wall of the specified friend.
     *
     * @param userId The specified {@link UserID}.
     * @param friendId The id of the friend whose wall is queried
     * @throws SocialNetworkException
     */
    public void updateFriendWall(int userId, String friendId) throws SocialNetworkException;

    /**
     * Query the wall of the specified friend.
     *
     * @param userId The specified {@link UserID}.
     * @param friendId The id of the friend whose wall is queried
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateFriendWall(int userId, String friendId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Query the wall of the specified friend.
     *
     * @param userId The specified {@link UserID}.
     * @param friendId The id of the friend whose wall is queried
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @throws SocialNetworkException
     */
    public void updateFriendWall(int userId, String friendId,
                                 StreamTimeLimitation timeLimitation) throws SocialNetworkException;

    /**
     * Query the wall of the specified friend.
     *
     * @param userId The specified {@link UserID}.
     * @param friendId The id of the friend whose wall is queried
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateFriendWall(int userId, String friendId,
                                 StreamTimeLimitation timeLimitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Query user stream by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateNewsFeed(int userId) throws SocialNetworkException;

    /**
     * Query user stream by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @throws SocialNetworkException
     */
    public void updateNewsFeed(int userId,
                               StreamTimeLimitation timeLimitation) throws SocialNetworkException;

    /**
     * Query user stream by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The given callback listener to get notified the result of
     *            this update call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateNewsFeed(int userId,
                               OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Query user stream by assigned user id or all logged in accounts for
     * specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateNewsFeed(int userId,
                               StreamTimeLimitation timeLimitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Query user wall information by assigned user id or all logged in accounts
     * for specified user.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateMyWall(int userId) throws SocialNetworkException;

    /**
     * Query user wall information by assigned user id or all logged in accounts
     * for specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @throws SocialNetworkException
     */
    public void updateMyWall(int userId, StreamTimeLimitation timeLimitation)
            throws SocialNetworkException;

    /**
     * Query user wall information by assigned user id or all logged in accounts
     * for specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The given callback listener to get notified the result of
     *            this update call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateMyWall(int userId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Query user wall information by assigned user id or all logged in accounts
     * for specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateMyWall(int userId,
                             StreamTimeLimitation timeLimitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Query user like stream information by assigned user id or all logged in
     * accounts for specified user.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateMyLikeStream(int userId) throws SocialNetworkException;

    /**
     * Query user like stream information by assigned user id or all logged in
     * accounts for specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @throws SocialNetworkException
     */
    public void updateMyLikeStream(int userId, StreamTimeLimitation timeLimitation)
            throws SocialNetworkException;

    /**
     * Query user like stream information by assigned user id or all logged in
     * accounts for specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The given callback listener to get notified the result of
     *            this update call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateMyLikeStream(int userId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Query user like stream information by assigned user id or all logged in
     * accounts for specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param timeLimitation The given {@link StreamTimeLimitation} object
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateMyLikeStream(int userId,
                                   StreamTimeLimitation timeLimitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update friend list of assigned social network for specific user.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateFriendList(int userId) throws SocialNetworkException;

    /**
     * Update friend list of assigned social network for specific user.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateFriendList(int userId,
                                 OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Update user's Private timeline
     *
     * @param userId The specified {@link UserID}
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     */
    public void updateMyPrivateTimeline(int userId, OnTimeLineUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update Private specific friends timeline
     *
     * @param userId The userId fetch from function.
     * @param friendsId The id of the friend whose timeline is updated
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     */
    public void updateFriendsPrivateTimeline(int userId, String friendsId,
                                             OnTimeLineUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Cleans data of the given data type for the specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param dataType The type of data to be cleaned
     * @throws SocialNetworkException
     */
    public void cleanData(int userId, String dataType) throws SocialNetworkException;

    /**
     * Post photo to the specified social network, the third party SSO login
     * session might be started. So users have to wait for post acitvity
     * result
     *
     * @param userId The specified {@link UserID}.
     * @param photoPath The photo to be posted
     * @param message The message to be posted together with photo
     * @throws SocialNetworkException
     */
    public void postPicture(int userId, String photoPath,String message) throws SocialNetworkException;

    /**
     * Post photo to the specified social network, the third party SSO login
     * session might be started. So users have to wait for post acitvity
     * result
     *
     * @param userId The specified {@link UserID}.
     * @param photoPath The photo to be posted
     * @param message The message to be posted together with photo
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnPostListener
     */
    public void postPicture(int userId, String photoPath, String message, OnPostListener listener)
            throws SocialNetworkException;

    /**
     * Post message by assigned social network, the third party SSO login
     * session might be started. So users have to wait for post acitvity result
     *
     * @param userId The specified {@link UserID}.
     * @param message The message to be posted
     * @throws SocialNetworkException
     */
    public void postMessage(int userId, String message) throws SocialNetworkException;

    /**
     * Post message by assigned social network, the third party SSO login
     * session might be started. So users have to wait for post acitvity result
     *
     * @param userId The specified {@link UserID}.
     * @param message The message to be posted
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnPostListener
     */

    public void postMessage(int userId, String message, OnPostListener listener)
            throws SocialNetworkException;

    /**
     * Post video by assigned social network, the third party SSO login session
     * might be started. So users have to wait for post acitvity result
     *
     * @param userId The specified {@link UserID}.
     * @param videoUrl The video to be posted
     * @param title The title of video to be posted
     * @param message The title message to be posted together with video
     * @throws SocialNetworkException
     */
    public void postVideo(int userId, String videoUrl, String title, String message)
            throws SocialNetworkException;

    /**
     * Post video by assigned social network, the third party SSO login session
     * might be started. So users have to wait for post acitvity result
     *
     * @param userId The specified {@link UserID}.
     * @param videoUrl The video to be posted
     * @param title The title of video to be posted
     * @param message The title message to be posted together with video
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnPostListener
     */
    public void postVideo(int userId, String videoUrl, String title, String message,
                          OnPostListener listener) throws SocialNetworkException;

    /**
     * Post link by assigned social network, the third party SSO login session
     * might be started. So users have to wait for post acitvity result
     *
     * @param userId The specified {@link UserID}.
     * @param link The link to be posted
     * @throws SocialNetworkException
     */
    public void postLink(int userId, String link) throws SocialNetworkException;

    /**
     * Post link by assigned social network, the third party SSO login session
     * might be started. So users have to wait for post acitvity result
     *
     * @param userId The specified {@link UserID}.
     * @param link The link to be posted
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnPostListener
     */
    public void postLink(int userId, String link, OnPostListener listener)
            throws SocialNetworkException;

    /**
     * Update FunFact twitter
     *
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     */
    public void updateFunfact(int userId, OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Update FunFact twitter
     *
     * @throws SocialNetworkException
     */
    public void updateFunfact(int userId) throws SocialNetworkException;

    /**
     * Retweet or cancel retweet of the given item
     *
     * @param userId The specified {@link UserID}.
     * @param jsonStr The item to be retweeted
     * @param retweet true to retweet, false to cancel
     * @throws SocialNetworkException
     */
    public void reTweet(int userId, String jsonStr, boolean retweet) throws SocialNetworkException;

    /**
     * Update friend jobs by specified user id.
     *
     * @param userId The specified {@link UserID}.
     * @param updateListener The callback listener to get result of this method call
     * @throws SocialNetworkException
     */
    public void updateJobs(int userId, OnJobsUpdateListener updateListener)
            throws SocialNetworkException;


    /**
     * Update the list of bookmarked jobs by specified user id.
     *
     * @param userId The specified {@link UserID}.
     * @param updateListener The callback listener to get result of this method call
     * @throws SocialNetworkException
     */
    public void updateJobBookmarks(int userId, OnJobsUpdateListener updateListener)
            throws SocialNetworkException;

    /**
     * Add/Remove bookmark to/from a job.
     *
     * @param userId The specified {@link UserID}.
     * @param jobId The job to be bookmarked
     * @param bookmark Determine bookmark or un-bookmark on a job
     */
    public void bookmarkJob(int userId, String jobId, boolean bookmark)
            throws SocialNetworkException;

    /**
     * Check in location to specific social network.
     *
     * @param userId The specified {@link UserID}.
     * @param placeId The id of place to be checked in
     * @param message The message to be posted together with checkin to social
     *            network
     * @param mentions The friend names who are with the poster at the specific
     *            place, can be null if don't want
     * @throws SocialNetworkException
     */
    public void checkin(int userId, String placeId, String message, String[] mentions)
            throws SocialNetworkException;

    /**
     * Check in location to specific social network.
     *
     * @param userId The specified {@link UserID}.
     * @param placeId The id of place to be checked in
     * @param message The message to be posted together with checkin to social
     *            network
     * @param mentions The friend names who are with the poster at the specific
     *            place, can be null if don't want
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnCheckinListener
     */
    public void checkin(int userId, String placeId, String message,
                        String[] mentions, OnCheckinListener listener)
            throws SocialNetworkException;

    /**
     * Update the checkin information of all friends.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateAllFriendsCheckinInfo(int userId) throws SocialNetworkException;

    /**
     * Update the checkin information of all friends.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateAllFriendsCheckinInfo(int userId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Search for near places around the given location
     *
     * @param userId The specified {@link UserID}.
     * @param keyword The search keyword that applies on search criteria
     * @param latitude The location's latitude to search for the near places
     * @param longitude The location's longitude to search for the near places
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnNearPlaceUpdateListener
     */
    public void nearPlaces(int userId, String keyword, double latitude, double longitude,
                           OnNearPlaceUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Search for near places around the given location
     *
     * @param userId The specified {@link UserID}.
     * @param keyword The search keyword that applies on search criteria
     * @param latitude The location's latitude to search for the near places
     * @param longitude The location's longitude to search for the near places
     * @param radius The search radius
     * @param limit The maximum number of places to return
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnNearPlaceUpdateListener
     */
    public void nearPlaces(int userId, String keyword, double latitude, double longitude,
                           int radius, int limit, OnNearPlaceUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Un-Like/Like a comment
     *
     * @param userId The specified {@link UserID}.
     * @param commentId The comment ID
     * @param like The like flag, true is like, false is unlike
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnLikeListener
     */
    public void likeComment(int userId, String commentId, boolean like, OnLikeListener listener)
            throws SocialNetworkException;

    /**
     * Like photo or album or stream, the third party SSO login session might be
     * started. So users have to wait for like result
     *
     * @param userId The specified {@link UserID}.
     * @param id The photo_id or album_id or stream_id
     * @param like The like flag, true is like, false is unlike
     * @param type The item type, could be LIKE_PHOTO, LIKE_PHOTO_ALBUM,
     *            LIKE_STREAM_ITEM
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnLikeListener
     */
    public void likeMedia(int userId, String id, int type, boolean like, OnLikeListener listener)
            throws SocialNetworkException;

    /**
     * Like photo service, the third party SSO login session might be started.
     * So users have to wait for like result
     *
     * @param userId The specified {@link UserID}.
     * @param photoId The photo_id
     * @param like The like flag, true is like, false is unlike
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnLikeListener
     */
    @Deprecated
    public void likePhoto(int userId, String photoId, boolean like,
                          OnLikeListener listener) throws SocialNetworkException;

    /**
     * Update photo tags of specified photo from assigned social network social
     * network layer
     *
     * @param userId The specified {@link UserID}.
     * @param id The photo_id
     * @throws SocialNetworkException
     */
    public void updatePhotoTags(int userId, String id) throws SocialNetworkException;

    /**
     * Update photo tags of specified photo from assigned social network social
     * network layer
     *
     * @param userId The specified {@link UserID}.
     * @param id The photo_id
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updatePhotoTags(int userId, String id, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update photo comment of sepcified photo_id from specific user media<br>
     * <B>Important: <B> the comment misc2 column here is this photo owner flag
     * and equals to "true" if comment is created by photo owner
     *
     * @param userId The specified {@link UserID}.
     * @param photoId The photo_id
     * @param photoOwnerId The photo owner used to get the comments of this
     *            photo.
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updatePhotoComments(int userId, String photoId, String photoOwnerId,
                                    OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Update photo comment of sepcified photo_id from specific user media<br>
     * <B>Important: <B> the comment misc2 column here is this photo owner flag
     * and equals to "true" if comment is created by photo owner
     *
     * @param userId The specified {@link UserID}.
     * @param photoId The photo_id
     * @param photoOwnerId The photo owner used to get the comments of this
     *            photo.
     * @param limitation The time limitation desired to constrain the result set
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updatePhotoComments(int userId, String photoId, String photoOwnerId,
                                    CommentTimeLimitation limitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update photo comment of sepcified photo_id from specific user media<br>
     * <B>Important: <B> the comment misc2 column here is this photo owner flag
     * and equals to "true" if comment is created by photo owner
     *
     * @param userId The specified {@link UserID}.
     * @param photoId The photo_id
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updatePhotoComments(int userId, String photoId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update photo comment of sepcified photo_id from specific user media<br>
     * <B>Important: <B> the comment misc2 column here is this photo owner flag
     * and equals to "true" if comment is created by photo owner
     *
     * @param userId The specified {@link UserID}.
     * @param photoId The photo_id
     * @param limitation The time limitation desired to constrain the result set
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updatePhotoComments(int userId, String photoId,
                                    CommentTimeLimitation limitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update stream comment of sepcified stream_id from specific user media
     *
     * @param userId The specified {@link UserID}.
     * @param streamId The stream_id used to get the comments of this stream
     *            item
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateStreamComments(int userId, String streamId,
                                     OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Update stream comment of sepcified stream_id from specific user media
     *
     * @param userId The specified {@link UserID}.
     * @param streamId The stream_id used to get the comments of this stream
     *            item
     * @param limitation The time limitation desired to constrain the result set
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateStreamComments(int userId, String streamId,
                                     CommentTimeLimitation limitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update the user id's albums.<BR>
     * If you want to get notified when the result of this update call, call
     * {@link #updateUserAlbums(int, String, OnUpdateListener)}
     *
     * @param userId The specified {@link UserID}.
     * @param userAlbumOwnerId The owner of the albums
     * @throws SocialNetworkException
     */
    public void updateUserAlbums(int userId, String userAlbumOwnerId)
            throws SocialNetworkException;

    /**
     * Update the user id's albums.
     *
     * @param userId The specified {@link UserID}.
     * @param albumId The album id
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateUserAlbums(int userId, String albumId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update the user id's albums.
     *
     * @param userId The specified {@link UserID}.
     * @param albumOwnerId The owner of the albums
     * @param albumId The album id
     * @throws SocialNetworkException
     */
    public void updateUserAlbums(int userId, String albumOwnerId, String albumId)
            throws SocialNetworkException;

    /**
     * Update the user id's albums.
     *
     * @param userId The specified {@link UserID}.
     * @param albumOwnerId The owner of the albums
     * @param albumId The album id
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateUserAlbums(int userId, String albumOwnerId, String albumId,
                                 OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Update the newest photos of each user listed in userIds, using the account given by userId.
     * The int userId is the specified UserID, as in the other methods, while each entry of userIds
     * is a String id on the social network, so the two kinds of id cannot stand in for each other.
     * This overload reports no result to the caller; use the overload with an OnUpdateListener to
     * be notified.
     */
    public void updateUserNewestPhotos(int userId, String[] userIds) throws SocialNetworkException;
    
    /**
     * Same request as the overload above, but the result of this update call is delivered to the
     * given OnUpdateListener.
     */
    public void updateUserNewestPhotos(int userId,String[] userIds,OnUpdateListener listener)
            throws SocialNetworkException;
    /**
     * Update the specified photo_id information.<BR>
     * If you want to get notified when the result of this update call, call
     * {@link #updatePhotos(int, String, OnUpdateListener)}
     *
     * @param userId The specified {@link UserID}.
     * @param albumId The album_id to be updated from
     * @throws SocialNetworkException
     */
    public void updatePhotos(int userId, String albumId) throws SocialNetworkException;

    /**
     * Update the specified photo_id information.<BR>
     * If you want to get notified when the result of this update call, call
     * {@link #updatePhotos(int, String, String, OnUpdateListener)}
     *
     * @param userId The specified {@link UserID}.
     * @param photoOwnerId The desired photo owner
     * @param albumId The album_id to be updated from
     * @throws SocialNetworkException
     */
    public void updatePhotos(int userId, String photoOwnerId, String albumId)
            throws SocialNetworkException;

    /**
     * Update the specified photo_id information.<BR>
     * If you want to get notified when the result of this update call, call
     * {@link #updatePhotos(int, String, String, PhotoTimeLimitation, OnUpdateListener)}
     *
     * @param userId The specified {@link UserID}.
     * @param photoOwnerId The desired photo owner
     * @param albumId The album_id to be updated from
     * @param limitation The time limitation desired to constrain the result set
     * @throws SocialNetworkException
     */
    public void updatePhotos(int userId, String photoOwnerId, String albumId,
                             PhotoTimeLimitation limitation) throws SocialNetworkException;

    /**
     * Update the specified photo_id information.
     *
     * @param userId The specified {@link UserID}.
     * @param photoOwnerId The desired photo owner
     * @param albumId The album_id to be updated from
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updatePhotos(int userId, String photoOwnerId, String albumId,
                             OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Update the specified photo_id information.
     *
     * @param userId The specified {@link UserID}.
     * @param photoOwnerId The desired photo owner
     * @param albumId The album_id to be updated from
     * @param limitation The time limitation desired to constrain the result set
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updatePhotos(int userId, String photoOwnerId, String albumId,
                             PhotoTimeLimitation limitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update the specified album_id information.<BR>
     * If you want to get notified when the result of this update call, call
     * {@link #updatePhotos(int, String, PhotoTimeLimitation, OnUpdateListener)}
     *
     * @param userId The specified {@link UserID}.
     * @param albumId The album_id to be updated from
     * @param limitation The time limitation desired to constrain the result set
     * @throws SocialNetworkException
     */
    public void updatePhotos(int userId, String albumId,
                             PhotoTimeLimitation limitation) throws SocialNetworkException;

    /**
     * Update the specified album_id information.
     *
     * @param userId The specified {@link UserID}.
     * @param albumId The album_id to be updated from
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updatePhotos(int userId, String albumId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update the specified album_id information.
     *
     * @param userId The specified {@link UserID}.
     * @param albumId The album_id to be updated from
     * @param limitation The time limitation desired to constrain the result set
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updatePhotos(int userId, String albumId,
                             PhotoTimeLimitation limitation, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update the recent photos for the specified user.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateRecentPhotos(int userId) throws SocialNetworkException;

    /**
     * Update the recent photos for the specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateRecentPhotos(int userId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Follow a post of a group, or stop following it, for the account given by userId. wannaFollow
     * chooses between the two, in the same way the like and bookmark flags do elsewhere in this
     * interface. This overload reports no result; use the overload taking an
     * OnFollowGroupPostListener to get one.
     */
    public void followPostOfGroup(int userId, String postId, boolean wannaFollow)
            throws SocialNetworkException;

    /**
     * Same request as the overload above, with the result reported to an
     * OnFollowGroupPostListener. This is the only method in the interface that takes that listener
     * type.
     */
    public void followPostOfGroup(int userId, String postId, boolean wannaFollow,
                                  OnFollowGroupPostListener listener) throws SocialNetworkException;

    /**
     * Flag a post of a group with the given PostCategoryFlag for the account given by userId. This
     * overload reports no result to the caller.
     */
    public void flagPostOfGroup(int userId, String postId, PostCategoryFlag flag)
            throws SocialNetworkException;

    /**
     * Same request as the overload above. The result arrives through an OnPostListener, the same
     * listener type used by the post and share methods, rather than through a listener type of its
     * own.
     */
    public void flagPostOfGroup(int userId, String postId, PostCategoryFlag flag,
                                OnPostListener listener) throws SocialNetworkException;

    /**
     * Update group and page list for specific user with callback when this
     * operation is done
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateGroupAndPageList(int userId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update group and page list for specific user
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateGroupAndPageList(int userId) throws SocialNetworkException;

    /**
     * Update group and page list for specific user with callback when this
     * operation is done as well as with time limitation
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateGroupAndPageList(int userId, UserListTimeLimitation timeLimitation,
                                       OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Update group and page list for specific user with time limitation
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateGroupAndPageList(int userId, UserListTimeLimitation timeLimitation)
            throws SocialNetworkException;

    /**
     * Update current display post of each visible group with callback
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateGroupOfMyFriends(int userId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update current display post of each visible group
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateGroupOfMyFriends(int userId) throws SocialNetworkException;

    /**
     * Retrieve the like information composing the specified post.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateLikePostList(int userId, String postId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Retrieve the like information composing the specified post with time
     * limitation.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateLikePostList(int userId, String postId, UserListTimeLimitation timeLimitation,
                                   OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Retrieve the like information composing the specified photo.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateLikePhotoList(int userId, String fullPhotoId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Retrieve the like information composing the specified photo with time
     * limitation.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateLikePhotoList(int userId, String fullPhotoId,
                                    UserListTimeLimitation timeLimitation, OnUpdateListener listener)
            throws SocialNetworkException;
    
    /**
     * Do login with assigned social network for user assigned account name. The
     * login dialog will be shown in activity of listener callback.
     * 
     * @param userId  The specified {@link UserID}.
     * @param listener The callback listener to get result of this method call,
     *            the context in listener will be used for get activity layer to
     *            start another third party activity
     * @throws SocialNetworkException
     * @see OnLoginListener
     */
    public void login(int userId, OnLoginListener listener) throws SocialNetworkException;

    /**
     * Do login with assigned social network for user assigned account name. The
     * login dialog will be shown in activity of listener callback.
     * 
     * @param userId  The specified {@link UserID}.
     * @param listener The callback listener to get result of this method call,
     *            the context in listener will be used for get activity layer to
     *            start another third party activity
     * @param accountName The given accountName for login, If accountName is
     *            null, new Login dialog will be shown.
     * @throws SocialNetworkException
     * @see OnLoginListener
     */
    public void login(int userId, String accountName, OnLoginListener listener)
            throws SocialNetworkException;

    /**
     * Used to Re-Plurk/UnRe-Plurk
     * 
     * @param userId The specified {@link UserID}.
     * @param plurkId The Plurk ID
     * @param enable Re-Plurk/UnRe-Plurk
     * @param listener The callback listener to get result of this method call
     * @see OnRePlurkListener
     */
    public void rePlurk(int userId, String plurkId, boolean enable, OnRePlurkListener listener)
            throws SocialNetworkException;

    /**
     * Used to Mute/UnMute ,plurk is add/remove from MuteList
     * 
     * @param userId The specified {@link UserID}.
     * @param plurkId The Plurk ID
     * @param mute Mute/UnMute mark
     * @param listener The callback listener to get result of this method call
     * @see OnMuteListener
     */
    public void mutePlurk(int userId, String plurkId, boolean mute, OnMuteListener listener)
            throws SocialNetworkException;

    /**
     * Used to update notifications.
     *
     * @param userId The specified {@link UserID}
     * @param listener The callback listener to get notified the result of this
     * @throws SocialNetworkException
     */
    public void updateNotifications(int userId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * To mark a notification as read
     * @param inReplyOn
     * @throws SocialNetworkException
     */
    public void markNotification(int userId, String inReplyOn, OnMarkNotificationListener listener)
            throws SocialNetworkException;

    /**
     * Like or unlike a stream item
     * 
     * @param userId The specified {@link UserID}.
     * @param plurkId
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     */
    public void postLikeStream(int userId, String plurkId, boolean enable, OnLikeListener listener)
            throws SocialNetworkException;

    /**
     * Like or unlike a stream item without a listener, as a counterpart of the overload above.
     * enable has the same meaning as in that overload. No result is reported to the caller by this
     * call.
     */
    public void postLikeStream(int userId, String plurkId, boolean enable) throws SocialNetworkException; 
    
    /**
     * Add a comment to a photo
     * 
     * @param photoId Photo Id to add comment to
     * @param ownerId The owner id of the photo
     * @param comment The comment message
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     */
    public void addPhotoComment(int userId, String photoId, String ownerId, String comment,
                                OnCommentAddListener listener) throws SocialNetworkException;

    /**
     * Add a comment to a photo
     * 
     * @param photoId Photo Id to add comment to
     * @param comment The comment message
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     */
    public void addPhotoComment(int userId, String photoId, String comment,
                                OnCommentAddListener listener) throws SocialNetworkException;

    /**
     * Add a comment to a stream item
     *
     * @param streamId The stream id to add comment to
     * @param comment The comment message
     * @param listener The callback linstener to get result of this method call
     * @throws SocialNetworkException
     */
    public void addStreamComment(int userId, String streamId, String comment, OnCommentAddListener listener)
            throws SocialNetworkException;

    /**
     * Share a stream item
     * @param userId
     * @param streamId
     * @param comment
     */
    public void reShare(int userId, String streamId, String comment, VisibilityFlag flag) throws SocialNetworkException;

    /**
     * Share a stream item
     * @param userId
     * @param streamId
     * @param comment
     */
    public void reShare(int userId, String streamId, String comment, VisibilityFlag flag,
                        OnPostListener listener) throws SocialNetworkException;

    /**
     * Repost the stream item given by streamId with an optional comment for the account given by
     * userId. Unlike reShare, it takes no VisibilityFlag, and there is no overload with a
     * listener, so the caller gets no result from this call.
     */
    public void repostPost(int userId, String streamId, String comment) throws SocialNetworkException;

    /**
     * Share the stream item given by streamId together with comment. Unlike reShare, it takes no
     * VisibilityFlag. This overload reports no result; use the overload with an OnPostListener to
     * be notified.
     */
    public void sharePost(int userId, String streamId, String comment) throws SocialNetworkException;

    /**
     * Same request as the overload above, with the result reported to the given OnPostListener, as
     * for the other post methods.
     */
    public void sharePost(int userId, String streamId, String comment, OnPostListener listener) throws SocialNetworkException;

    /**
     * Add a comment to an album
     *
     * @param albumId Album id to add comment to
     * @param comment The comment message
     * @param listener The callback listener to get notified the result of this update call
     * @throws SocialNetworkException
     */
    public void addAlbumComment(int userId, String albumId, String comment, OnCommentAddListener listener)
            throws SocialNetworkException;

    /**
     * Create new album for the specified user id
     *
     * @param userId The specified {@link UserID}.
     * @param name The name to be created for the album
     * @param description The description for this album
     * @throws SocialNetworkException
     */
    public void createAlbum(int userId, String name, String description) throws SocialNetworkException;

    /**
     * Create new album for the specified user id
     *
     * @param userId The specified {@link UserID}.
     * @param name The name to be created for the album
     * @param description The description for this album
     * @throws SocialNetworkException
     */
    public void createAlbum(int userId, String name, String description,
                            OnPostListener listener) throws SocialNetworkException;

    /**
     * Open the album given by albumId for the account given by userId. There is no listener
     * variant, so the caller gets no result from this call.
     */
    public void openAlbumActivity(int userId, String albumId) throws SocialNetworkException;

    /**
     * Open the profile given by userId2 for the account given by userId. userId is the int UserID
     * used throughout this interface, while userId2 is a String id, so the two must not be
     * swapped.
     */
    public void openProfileActivity(int userId, String userId2) throws SocialNetworkException;

    /**
     * Open the post given by streamId for the account given by userId. There is no listener
     * variant, so the caller gets no result from this call.
     */
    public void openPostActivity(int userId, String streamId) throws SocialNetworkException;

    /**
     * Open the event given by eventId for the account given by userId. There is no listener
     * variant, so the caller gets no result from this call.
     */
    public void openEventActivity(int userId, String eventId) throws SocialNetworkException;

    /**
     * Update the <b>existing</b> list of albums.
     *
     * @param userId The specified {@link UserID}
     * @throws SocialNetworkException
     */
    public void updateAlbum(int userId, String albumId) throws SocialNetworkException;

    /**
     * Update the <b>existing</b> list of albums.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The callback listener to get notified the result of this
     *            update call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateAlbum(int userId, String albumId, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Retrieve a list of selected user's profile details as each user is
     * represented by a user id. Update the <b>existing</b> list of specified
     * user's profile details.
     *
     * @param userId The specified {@link UserID}
     * @param listener The callback listener to get notified the result of this
     *            update call
     * @throws SocialNetworkException
     * @see OnUpdateListener
     */
    public void updateUserProfiles(int userId, List<String> userIds,
                                   OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Retrieve a list of selected user's profile details as each user is
     * represented by a user id. Update the <b>existing</b> list of specified
     * user's profile details.
     *
     * @param userId The specified {@link UserID}
     * @throws SocialNetworkException
     */
    public void updateUserProfiles(int userId, List<String> userIds) throws SocialNetworkException;

    /**
     * update an existing album.
     *
     * @param userId The specified {@link UserID}.
     * @param contentText The text for the new name of the album
     * @param albumId The album to be updated
     * @throws SocialNetworkException
     */
    public void updateAlbum(int userId, String contentText, String albumId)
            throws SocialNetworkException;

    /**
     * update an existing album.
     *
     * @param userId The specified {@link UserID}.
     * @param contentText The text for the new name of the album
     * @param albumId The album to be updated
     * @throws SocialNetworkException
     */
    public void updateAlbum(int userId, String contentText, String albumId,
                            OnUpdateListener listener) throws SocialNetworkException;

    /**
     * Download the photo object for the given photo id to the local cache.
     *
     * @param userId The specified {@link UserID}.
     * @param albumId The id of album contains requested photo
     * @param photoId The requested photo id
     * @param size The requested size of photo
     * @throws SocialNetworkException
     */
    public void downloadPhotoObject(int userId, String albumId, String photoId, String size)
            throws SocialNetworkException;

    /**
     * Remove the photo object for the given photo id and the object id from the
     * local cache
     *
     * @param userId The specified {@link UserID}.
     * @param albumId The album id containing requested photo id
     * @param photoId The requested photo id
     * @param size The requested size of photo
     * @throws SocialNetworkException
     */
    public void removeDownloadPhotoObject(int userId, String albumId, String photoId, String size)
            throws SocialNetworkException;

    /**
     * Download the album object for the given album id to the local cache.
     *
     * @param userId The specified {@link UserID}.
     * @param albumId The id of album receiving user specified image
     * @param size The requested size of album image
     * @throws SocialNetworkException
     */
    public void downloadAlbumObject(int userId, String albumId, String size)
            throws SocialNetworkException;

    /**
     * Remove the album object for the given album id and the object id from the
     * local cache
     *
     * @param userId The specified {@link UserID}.
     * @param albumId The id of album receiving user specified image
     * @param size The requested size of album image
     * @throws SocialNetworkException
     */
    public void removeDownloadAlbumObject(int userId, String albumId, String size)
            throws SocialNetworkException;

    /**
     * Download the stream item object for the given item id to the local cache.
     *
     * @param userId The specified {@link UserID}.
     * @param streamId The id of stream to be downloaded
     * @param size The specified size to be downloaded
     * @throws SocialNetworkException
     */
    public void downloadStreamItemObject(int userId, String streamId, String size)
            throws SocialNetworkException;

    /**
     * Remove the stream item object for the given item id and the object id
     * from the local cache
     *
     * @param userId The specified {@link UserID}.
     * @param streamId The id of stream to be removed
     * @param size The specified size to be removed
     * @throws SocialNetworkException
     */
    public void removeDownloadStreamItemObject(int userId, String streamId, String size)
            throws SocialNetworkException;

    /**
     * Download the user object for the given user id to the local cache.
     *
     * @param userId The specified {@link UserID}.
     * @param downloadUserId The id of the user whose image is downloaded
     * @param size The specified size to be downloaded
     * @throws SocialNetworkException
     */
    public void downloadUserObject(int userId, String downloadUserId, String size)
            throws SocialNetworkException;

    /**
     * Remove the user object for the given user id and the object id from the
     * local cache
     *
     * @param userId The specified {@link UserID}.
     * @param downloadUserId The id of the user whose image is removed
     * @param size The specified size to be removed
     * @throws SocialNetworkException
     */
    public void removeDownloadUserObject(int userId, String downloadUserId, String size)
            throws SocialNetworkException;

    /**
     * Update the following and follower lists for the account given by userid, with the result
     * reported to the given OnUpdateListener. Unlike most update methods in this interface, there
     * is no overload without a listener.
     */
    public void updateFollowingAndFollowerList(int userid, OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Update events for the specified user.
     *
     * @param userId The specified {@link UserID}.
     * @throws SocialNetworkException
     */
    public void updateEvent(int userId) throws SocialNetworkException;

    /**
     * Update events for the specified user.
     *
     * @param userId The specified {@link UserID}.
     * @param listener The callback listener to get notified the result of this
     *            updateEvent call
     * @throws SocialNetworkException
     * @see com.teltario.socialnetwork.model.SocialNetworkListener.OnUpdateListener
     */
    public void updateEvent(int userId,
                            com.teltario.socialnetwork.model.SocialNetworkListener.OnUpdateListener listener)
            throws SocialNetworkException;

    /**
     * Add a reply to a comment.<br>
     *
     * @param userId The specified {@link UserID}.
     * @param commentId The id of the comment to reply to<br>
     * @param comment The comment text
     * @param listener The callback listener to get notified the result of this
     *            update call
     * @throws SocialNetworkException
     * @see OnCommentReplyAddListener
     */
    public void addCommentReply(int userId, String commentId, String comment,
                                OnCommentReplyAddListener listener) throws SocialNetworkException;

    /**
     * Add/Remove bookmark to/from a job, the third party SSO login session
     * might be started. So users have to wait for post acitvity result
     *
     * @param userId The specified {@link UserID}.
     * @param jobId The job to be bookmarked
     * @param bookmark Determine bookmark or un-bookmark on a job
     * @param listener The callback listener to get result of this method call
     * @throws SocialNetworkException
     * @see OnBookmarkJobListener
     */
    public void bookmarkJob(int userId, String jobId, boolean bookmark,
                            OnBookmarkJobListener listener) throws SocialNetworkException;
}
