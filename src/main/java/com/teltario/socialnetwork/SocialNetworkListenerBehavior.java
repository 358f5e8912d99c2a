package com.teltario.socialnetwork;

import com.teltario.socialnetwork.model.SocialNetworkListener.OnCheckinListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnCommentAddListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnLikeListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnLoginListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnLogoutListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnMuteListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnNearPlaceUpdateListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnPostListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnRePlurkListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnServiceBoundListener;
import com.teltario.socialnetwork.model.SocialNetworkListener.OnUpdateListener;

/**
 * Registration of listeners that receive push callbacks, as opposed to the per-call listeners
 * passed to the methods of SocialNetworkBehavior. Each register method takes one listener type.
 * unregisterListener takes an Object, so that single method removes a listener of any of these
 * types.
 */
public interface SocialNetworkListenerBehavior {

    /**
     * make available for classes to register listener for Push Mechanism
     * callback
     *
     * @param listener
     */
    public void registerOnCommentAddListener(OnCommentAddListener listener);

    /**
     * make available for classes to register listener for Push Mechanism
     * callback
     *
     * @param listener
     */
    public void registerOnLogoutListener(OnLogoutListener listener);

    /**
     * make available for classes to register listener for Push Mechanism
     * callback
     *
     * @param listener
     */
    public void registerOnPostListener(OnPostListener listener);

    /**
     * make available for classes to register listener for Push Mechanism
     * callback
     *
     * @param listener
     */
    public void registerOnLoginListener(OnLoginListener listener);

    /**
     * make available for classes to register listener for Push Mechanism
     * callback
     *
     * @param listener
     */
    public void registerOnNearPlaceListener(OnNearPlaceUpdateListener listener);

    /**
     * make available for classes to register listener for Push Mechanism
     * callback
     *
     * @param listener
     */
    public void registerOnLikeListener(OnLikeListener listener);

    /**
     * make available for classes to register listener for Push Mechanism
     * callback
     *
     * @param listener
     */
    public void registerOnCheckinListener(OnCheckinListener listener);

    /**
     * Used to unregister listener which registered previous in the various
     * register methods
     *
     * @param listener The listener to be unregistered
     */
    public void unregisterListener(Object listener);

    /**
     * Register listener for Re-Plurk/UnRe-Plurk callback
     *
     * @param listener
     *            The callback listener to be registered
     * @see OnRePlurkListener
     */
    public void registerOnRePlurkListener(OnRePlurkListener listener);

    /**
     * Register listener for Mute/UnMute callback
     *
     * @param listener
     *            The callback listener to be registered
     * @see OnMuteListener
     */
    public void registerOnMuteListenerList(OnMuteListener listener);

    /**
     * Make available for classes to register listener for service bound
     * callback
     *
     * @param listener
     *            The callback listener to get result of this method call
     */
    public void registerOnServiceBoundListener(OnServiceBoundListener listener);

    /**
     * Make available for classes to register listener for retrieving most of
     * information
     *
     * @param listener
     *            The callback listener to get result of this method call
     */
    public void registerOnUpdateListener(OnUpdateListener listener);
}
