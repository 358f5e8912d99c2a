package com.teltario.socialnetwork;

import android.content.Context;
import android.os.RemoteException;
import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkSourceException;
import com.teltario.socialnetwork.utils.LogUtils;
import java.util.List;

/**
 * Client-side facade. Each request checks the binding, asks SourceCheckManager whether the source
 * may perform the named action, normalizes the arguments, then forwards to the remote service.
 */
public class SocialNetworkManager
        implements SocialNetworkBehavior, SocialNetworkListenerBehavior, SocialNetworkObserverBahavior {

    /**
     * Interface to the remote service. Every request goes through it, and a null value turns
     * requests into silent no-ops rather than errors.
     */
    private ISocialNetworkManager mISocialNetworkManager;
    /**
     * Action codes sent as the second argument of social00000036. Every download sends
     * ADD_TO_STACK and every remove sends REMOVE_FROM_STACK. These fields are public and not
     * final, so assigning one changes what all later calls send.
     */
    public static int REMOVE_FROM_STACK = 0xa0;
    public static int ADD_TO_STACK = 0xa1;
    /**
     * Every request method throws SocialNetworkException while this is false.
     */
    private boolean isBound = false;
	private Context mContext;
	
    @Override
    public void downloadUserObject(int source, String userId, String accountName) throws SocialNetworkException {
        if (isBound) { 
        	// The order of checks matters to callers: source legality first, then the account
        	// name, then the id. An illegal source or a bad account name is reported even when
        	// userId is null.
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_USER_OBJECT");
	    	// A null CheckResult counts as illegal and is passed on as null to
	    	// SocialNetworkSourceException.
	    	if (null != cr && cr.getIsLegal()) {
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			// For a source without multi-account support the caller's accountName is
	    			// discarded, even null, and "ACCOUNT_SINGLE" is sent instead. Only
	    			// multi-account sources have the given name validated.
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	    		if (userId == null) {
                    throw new SocialNetworkException("SocialNetworkManager: userId can not be null");
                }

	            // 8 is what both user methods send as the object kind. removeDownloadUserObject
	            // sends the same 8 with REMOVE_FROM_STACK, so the two must stay in step.
	            try {
	                // When bound but the interface field is null, the request is dropped silently
	                // with no exception. A RemoteException below is only logged, so returning
	                // normally does not mean the service received the request.
	                if (mISocialNetworkManager != null) // ADD_TO_STACK
	                    mISocialNetworkManager.social00000036(source, ADD_TO_STACK, userId,
	                    		accountName, 8, "NONE");
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadUserObject()");
	                e.printStackTrace();
	            } catch (NullPointerException e) {
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_USER_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            // When unbound, the message separates a service that exists but is not bound from one
            // that is missing or disabled, as reported by isSocialNetworkServiceExist.
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    @Override
    public void removeDownloadUserObject(int source, String userId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	// Removal is gated by the same "DOWNLOAD_USER_OBJECT" check as download, so any source
        	// allowed to download a user may also remove it.
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_USER_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	    		if (userId == null) 
                    throw new SocialNetworkException("SocialNetworkManager: userId can not be null");	            
	    		
	            try {
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000036(source, REMOVE_FROM_STACK, userId,
	                    		accountName, 8, "NONE");
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadUserObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_USER_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    @Override
    public void downloadAlbumObject(int source, String albumId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_ALBUM_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	    		if (albumId == null)
	                throw new SocialNetworkException("SocialNetworkManager: albumId can not be null");
	            
	            // Albums send 1 in both download and remove; keep them equal.
	            try {
	                if (mISocialNetworkManager != null) // ADD_TO_STACK
	                    mISocialNetworkManager.social00000036(source, ADD_TO_STACK, albumId,
	                    		accountName, 1, "NONE");
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadAlbumObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_ALBUM_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    @Override
    public void removeDownloadAlbumObject(int source, String albumId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	// Same "DOWNLOAD_ALBUM_OBJECT" check as the download, not a separate remove action.
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_ALBUM_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	    		if (albumId == null)
	                throw new SocialNetworkException("SocialNetworkManager: albumId can not be null");            
	            
	            try {
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000036(source, REMOVE_FROM_STACK, albumId,
	                    		accountName, 1, "NONE");
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadAlbumObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_ALBUM_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    /**
     * Do not use this method any longer. Use
     * SocialNetworkManager#downloadPhotoObject(int, String, String, String)
     * instead. The photo will not be downloaded if source is Flickr.
     * 
     * @param source
     *            The source of photo.
     * @param photoId
     *            The id of photo.
     * @param accountName
     *            Use ACCOUNT_SINGLE if the source is single account
     * @throws SocialNetworkException
     */
    @Deprecated
    public void downloadPhotoObject(int source, String photoId, String accountName) throws SocialNetworkException {
        // With a null albumId this always throws when source is 2, because the four-argument
        // overload requires an album for that source. Other sources ignore the album and send
        // "NONE".
        downloadPhotoObject(source, photoId, accountName, null);
    }

    /**
     * Do not use this method any longer. Use
     * SocialNetworkManager#removeDownloadPhotoObject(int, String, String,
     * String) instead. The photo will not be deleted if source is Flickr.
     * 
     * @param source
     *            The source of photo.
     * @param photoId
     *            The id of photo.
     * @param accountName
     *            Use ACCOUNT_SINGLE if the source is single account
     * @throws SocialNetworkException
     */
    @Deprecated
    public void removeDownloadPhotoObject(int source, String photoId, String accountName) throws SocialNetworkException {
        // As with the deprecated download, source 2 always throws here because albumId is passed
        // as null.
        removeDownloadPhotoObject(source, photoId, accountName, null);
    }

    /**
     * Download a photo from a social network.
     * <p>
     * If the source is Flickr, albumId can NOT be null.
     *
     * @param source
     * @param photoId
     * @param accountName
     * @param albumId
     * @throws SocialNetworkException
     */
    @Override
    public void downloadPhotoObject(int source, String photoId, String accountName, String albumId)
            throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_PHOTO_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	            // Only source 2 uses the caller's albumId; for every other source it is replaced
	            // by "NONE", so a value passed for them never reaches the service. The album is
	            // checked before photoId, so source 2 with both null reports the album error.
	            if (source == 2) { // Flickr
	                if (albumId == null)
	                    throw new SocialNetworkException("SocialNetworkManager: albumId can not be null when source is Flickr");
	            } else {
	                albumId = new String("NONE");
	            }

	            if (photoId == null)
	                throw new SocialNetworkException("SocialNetworkManager: userId can not be null");
	            
            // Photos send 6 and put the albumId in the last argument, where the other kinds pass
            // "NONE".
            try {
                if (mISocialNetworkManager != null) // ADD_TO_STACK
                    mISocialNetworkManager.social00000036(source, ADD_TO_STACK, photoId,
                    		accountName, 6, albumId);
            } catch (RemoteException e) {
                LogUtils.e("SocialNetworkManager", "RemoteException in downloadPhotoObject()");
                e.printStackTrace();
            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_PHOTO_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    /**
     * Delete a photo previously downloaded from a social network.
     * <p>
     * If the source is Flickr, albumId can NOT be null.
     *
     * @param source
     * @param photoId
     * @param accountName
     * @param albumId
     * @throws SocialNetworkException
     */
    @Override
    public void removeDownloadPhotoObject(int source, String photoId, String accountName, String albumId)
            throws SocialNetworkException {
        if (isBound) {
        	// Same "DOWNLOAD_PHOTO_OBJECT" check as the download.
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_PHOTO_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}
	            // Same album rule as the download: required for source 2, forced to "NONE"
	            // otherwise, so both calls send matching arguments.
	            if (source == 2) { // Flickr
	                if (albumId == null)
	                    throw new SocialNetworkException("SocialNetworkManager: albumId can not be null when source is Flickr");
	            } else {
	                albumId = new String("NONE");
	            }

	            if (photoId == null)
	                throw new SocialNetworkException("SocialNetworkManager: userId can not be null");

	            try {
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000036(source, REMOVE_FROM_STACK, photoId,
	                    		accountName, 6, albumId);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadPhotoObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_PHOTO_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    @Override
    public void downloadStreamItemObject(int source, String streamItemId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_STREAMITEM_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}

	    		if (streamItemId == null)
	                throw new SocialNetworkException("SocialNetworkManager: streamItemId can not be null");
	            
	            // Stream items send 7 in both download and remove.
	            try {
	                if (mISocialNetworkManager != null) // ADD_TO_STACK
	                    mISocialNetworkManager.social00000036(source, ADD_TO_STACK, streamItemId,
	                    		accountName, 7, "NONE");
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadStreamItemObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_STREAMITEM_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }

    @Override
    public void removeDownloadStreamItemObject(int source, String streamItemId, String accountName) throws SocialNetworkException {
        if (isBound) {
        	// Same "DOWNLOAD_STREAMITEM_OBJECT" check as the download.
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"DOWNLOAD_STREAMITEM_OBJECT");
	    	if (null != cr && cr.getIsLegal()) {
	    		if(MultiAccountManager.isSourceSupportMultiAccount(source)){
	    			if (!MultiAccountManager.checkAccountNameAvaiable(mContext, source, accountName)) {
	    				throw new SocialNetworkException("unaviable account name "+accountName);
	    			}
	    		} else {
	    			accountName = "ACCOUNT_SINGLE";
	    		}

	    		if (streamItemId == null)
	                throw new SocialNetworkException("SocialNetworkManager: streamItemId can not be null"); 
	            
	            try {
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000036(source, REMOVE_FROM_STACK, streamItemId,
	                    		accountName, 7, "NONE");
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in downloadStreamItemObject()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "DOWNLOAD_STREAMITEM_OBJECT".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    @Override
    public void updateMyPrivateTimeline(int source, SocialNetworkListener.OnTimeLineUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"UPDATE_MY_PRIVATE_TIMELINE");
	    	if (null != cr && cr.getIsLegal()) {
	    		try {
	                // The listener is registered before the request goes out. It stays registered
	                // even if the remote call throws or the interface is null.
	                registerOnTimeLineUpdateListener(listener);
	                // "ME" fills the user-id slot that updateFriendsPrivateTimeline fills with a
	                // real userId. The timeline methods skip account validation entirely.
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000057(source, "ME");
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in updateMyPrivateTimeline()");
	                e.printStackTrace();
	            }   
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "UPDATE_MY_PRIVATE_TIMELINE".toLowerCase(), cr);
	    	}        
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    @Override
    public void updateFriendsPrivateTimeline(int source, String userId, SocialNetworkListener.OnTimeLineUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"UPDATE_FRIENDS_PRIVATE_TIMELINE");
	    	if (null != cr && cr.getIsLegal()) {
    			
    			// userId is checked before the listener is registered, so a null userId leaves no
    			// listener behind.
    			if(userId == null) {
    				throw new SocialNetworkException("SocialNetworkManager: userId can not be null");
    			} 
    			try {
                    registerOnTimeLineUpdateListener(listener);
                    if (mISocialNetworkManager != null)
                        mISocialNetworkManager.social00000057(source, userId);
                } catch (RemoteException e) {
                    LogUtils.e("SocialNetworkManager", "RemoteException in updateFriendsPrivateTimeline()");
                    e.printStackTrace();
                }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "UPDATE_FRIENDS_PRIVATE_TIMELINE".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    @Override
    public void updateAllFriendsCheckinInfo(int source) throws SocialNetworkException {
        updateAllFriendsCheckinInfo(source, null);
    }
    
    @Override
    public void updateAllFriendsCheckinInfo(int source, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"UPDATE_ALL_FRIENDS_CHECKIN_INFO");
	    	if (null != cr && cr.getIsLegal()) {
	    		try {
	                // Registered before the request, so it is in place before any update can
	                // arrive, and it remains if the call fails.
	                registerOnUpdateListener(listener);
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000058(source);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in updateFriendsCheckinInfo()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "UPDATE_ALL_FRIENDS_CHECKIN_INFO".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    @Override
    public void updateUserProfiles(int source, List<String> userIds) throws SocialNetworkException {
        updateUserProfiles(source, userIds, null);
    }
    
    @Override
    public void updateUserProfiles(int source, List<String> userIds, SocialNetworkListener.OnUpdateListener listener) throws SocialNetworkException {
        if (isBound) {
        	SourceCheckManager.CheckResult cr = SourceCheckManager.checkSource(source,
        			"UPDATE_USER_PROFILES");
	    	if (null != cr && cr.getIsLegal()) {
	    		// Null and empty lists are both rejected before any listener is registered or
	    		// request sent.
	    		if(userIds == null || userIds.isEmpty()) {
	                throw new SocialNetworkException("SocialNetworkManager: userIds can not be null or userIds is empry");
	            }
	            try {
	                registerOnUpdateListener(listener);
	                if (mISocialNetworkManager != null)
	                    mISocialNetworkManager.social00000059(source, userIds);
	            } catch (RemoteException e) {
	                LogUtils.e("SocialNetworkManager", "RemoteException in updateMyAccount()");
	                e.printStackTrace();
	            }
	    	} else {
	    		 throw new SocialNetworkSourceException("SocialNetworkManager", source,
	    				 "UPDATE_USER_PROFILES".toLowerCase(), cr);
	    	}
        } else {
            if (isSocialNetworkServiceExist(mContext))
                throw new SocialNetworkException("SocialNetworkManager: SocialNetworkService is not bound!");
            else
                throw new SocialNetworkException(
                        "SocialNetworkManager: SocialNetworkService is not installed! or is Disable");
        }
    }
    
    /**
     * This static method is used to check the input social network source is
     * supported or not.
     * 
     * @param source
     *            The input source to be checked.
     * @return True if the input source is supported.
     */
    public static boolean isSourceSupport(int source) {
        // Pure delegation that does not touch the binding, so it can be called before the service
        // is bound.
        return SocialNetworkSource.isSourceSupport(source);
    }

    /**
     * Also independent of the binding state.
     */
    public static int[] getSupportSourceList() {
        return SocialNetworkSource.getSupportSource();
    }

    /**
     * This method DOES NOT support currently.
     */
    @Override
    public void cleanData(int source, String accountName) throws SocialNetworkException {
        // Always throws, whatever the source, account or binding state, so no caller can rely on
        // it to clear data.
        throw new SocialNetworkException("SocialNetworkManager: cleanDate is not a formal api, don't use this.");
    }
}
