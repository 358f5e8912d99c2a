package com.teltario.socialnetwork.callback;

import com.teltario.socialnetwork.callback.PostResponse;
import com.teltario.socialnetwork.callback.UpdateResponse;
import com.teltario.socialnetwork.model.SocialNetworkJob;
import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.ParcelableSocialNetworkMessage;

/** The service's answers to the client library. */
interface ISocialNetworkManagerCallback {
    void onSocialCB00000001(int source, String accountName, int stateCode);
    void onSocialCB00000002(int source, String accountName, int stateCode);
    void onSocialCB00000003(int source, int updateListenerType, int state, in UpdateResponse response);
    void onSocialCB00000004(int source, int postListenerType, String id, int state, in PostResponse response);
    void onSocialCB00000005(int source, int idType, String id, int listenerType, int stateCode, boolean tfValue);
    void onSocialCB00000006(int source, int stateCode, double latitude, double longitude, in List<SocialNetworkLocation> locationList);
    void onSocialCB00000007(int source, int stateCode, in List<SocialNetworkJob> jobList);
    void onSocialCB00000008(int source, int stateCode, String postId);
    void onSocialCB00000009(int source, int commitAddListenerType, int stateCode);
    void onSocialCB00000010(int source, int updateListenerType, in List<ParcelableSocialNetworkMessage> pMessageList, int stateCode);
    void onSocialCB00000011(boolean isSuccess, int imageType, String path);
}
