package com.teltario.socialnetwork;

import android.content.Context;
import android.os.RemoteException;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkSourceException;
import com.teltario.socialnetwork.parameter.limitation.CommentTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.PhotoTimeLimitation;
import com.teltario.socialnetwork.parameter.limitation.UserListTimeLimitation;
import com.teltario.socialnetwork.utils.LogUtils;

/**
 * Client-side front for the social network service. Every operation follows the same order:
 * require a bound service, check that the source allows the operation, validate the arguments,
 * register the listener, then forward to mISocialNetworkManager. Failures before the forward are
 * thrown as SocialNetworkException. A RemoteException during the forward is logged and swallowed.
 */
public class SocialNetworkManager implements SocialNetworkBehavior,
                                             SocialNetworkListenerBehavior,
                                             SocialNetworkObserverBahavior {

    /**
     * Starts false, so every operation throws until this is set. While it is false, the methods
     * only decide which message to throw.
     */
    private boolean isBound = false;

    /**
     * May be null even while isBound is true. In that case operations still register their
     * listener but make no remote call and throw nothing.
     */
    private ISocialNetworkManager mISocialNetworkManager;

    /**
     * Used for the multi-account name check and for telling a missing or disabled service apart
     * from one that is only unbound.
     */
    private Context mContext;

    @Override
    public void updateGroupAndPageList(int source) throws SocialNetworkException {
        // Default limits for the overloads without a limitation. The following/follower update
        // below sends 0 as the second value instead of -1, so the two defaults are not
        // interchangeable.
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
     * Any limitation, including null, is forwarded unchecked. Only the source is validated here.
     */
    @Override
    public void updateGroupAndPageList(int source, UserListTimeLimitation limitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            // The same operation key is passed, lowercased, into the exception, so
            // "UPDATE_GROUP_AND_PAGE_LIST" is reported as "update_group_and_page_list". A null
            // result is treated the same as an illegal source.
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_GROUP_AND_PAGE_LIST");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_GROUP_AND_PAGE_LIST".toLowerCase(), cr);
            }
            try {
                // The listener is registered before the remote call so it is already in place when
                // the service reports back. It stays registered if the call throws RemoteException
                // or is skipped because the interface is null.
                registerOnUpdateListener(listener);
                // call the interface in SocialNetworkService implicitly
                if (mISocialNetworkManager != null) mISocialNetworkManager.social00000009(source, limitation);
            } catch (RemoteException e) {
                // RemoteException is not rethrown. The caller returns normally and the failure
                // shows up only in the log.
                LogUtils.e("SocialNetworkManager", "RemoteException in updateGroupAndPageList()");
                e.printStackTrace();
            }
        } else if(!isSocialNetworkServiceExist(mContext)){
            throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        } else {
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            }
        }

    /**
     * Takes no limitation and always sends (100, 0), unlike the group and page list, which
     * defaults to (100, -1).
     */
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
        // A null account name is passed on. For sources without multi-account support it is
        // replaced further down; for the others, checkAccountNameAvaiable decides whether null is
        // acceptable.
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

    @Override
    public void updateUserAlbums(int source, String accountName, String userId, SocialNetworkListener.OnUpdateListener listener)  throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_USERALBUMS");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "UPDATE_USERALBUMS".toLowerCase(), cr);
            }
            // For single-account sources, whatever name the caller gave is discarded and replaced
            // with "ACCOUNT_SINGLE", so the service never receives null there. For multi-account
            // sources, the name must pass checkAccountNameAvaiable first.
            if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
                    throw new SocialNetworkException("unaviable account name " + accountName);
                }
            } else {
                accountName = "ACCOUNT_SINGLE";
            }

            // Checked after the account name, so an unavailable account is reported before a
            // missing userId.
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
        // Same default as the group list: (100, -1). All photo overloads without a limitation
        // build this same value, so keep them in step if it changes.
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
        // Both albumId-only forms end here with a null account name, leaving account resolution to
        // the five-argument form.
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
     * The limitation is not checked for null and reaches the service as given. Only albumId is
     * required.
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
        // -1 is passed for both range and limit, and they reach the service unchanged.
        nearPlaces(source, keyword, longitude, latitude, -1, -1, listener);
    }

    @Override
    public void nearPlaces(int source, String keyword, double longitude, double latitude, int range, int limit, SocialNetworkListener.OnNearPlaceUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "NEARPLACES");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "NEARPLACES".toLowerCase(), cr);
            }
            // Only keyword is checked. Longitude and latitude are primitives and are not
            // range-checked here.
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

    @Override
    public void checkin(int source, String message, String locationId,
                        String[] userIds, SocialNetworkListener.OnCheckinListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "CHECKIN");

            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager", source, "CHECKIN".toLowerCase(), cr);
            }
            // All three are required. An empty userIds array passes this check and is sent as is.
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
        // Both default values are -1 here, unlike the 100 used for user lists and photos.
        CommentTimeLimitation limitation = new CommentTimeLimitation(-1, -1);
        updateStreamComments(source, postId, limitation, listener);
    }

    @Override
    public void updateStreamComments(int source, String postId, CommentTimeLimitation limitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_STREAM_COMMENTS");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager",  source, "UPDATE_STREAM_COMMENTS".toLowerCase(), cr);
            }
            // Unlike updatePhotoComments, this form rejects a null limitation.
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
     * The limitation is forwarded without a null check, so an explicit null reaches the service.
     */
    @Override
    public void updatePhotoComments(int source, String accountName, String photoId, CommentTimeLimitation limitation, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "UPDATE_PHOTO_COMMENTS");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager",  source, "UPDATE_PHOTO_COMMENTS".toLowerCase(), cr);
            }
            // Here photoId is checked before the account name, the reverse of the album and photo
            // methods. A null photoId is therefore reported even when the account name is also
            // unavailable.
            if (photoId == null) {
                throw new SocialNetworkException("SocialNetworkManager: photoId can not be null");
            }

            // Same account rule as the album methods: single-account sources get "ACCOUNT_SINGLE"
            // regardless of what was passed.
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

    @Override
    public void addStreamComment(int source, String postId, String message, SocialNetworkListener.OnCommentAddListener listener) throws SocialNetworkException {
        if ( isBound ) {
            SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source, "ADD_STREAM_COMMENT");
            if (cr == null || !cr.getIsLegal()) {
                throw new SocialNetworkSourceException("SocialNetworkManager",  source, "ADD_STREAM_COMMENT".toLowerCase(), cr);
            }
            // Both postId and message are required. An empty message is not rejected here.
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

}
