/*
 * Lets a caller add and remove ImageDownloadedObserver instances, whose onDownloaded receives the
 * path of a downloaded image.
 */
package com.teltario.socialnetwork;

import com.teltario.socialnetwork.model.SocialNetworkObserver;

/**
 * Registration of the observers told of downloaded images.
 */
public interface SocialNetworkObserverBahavior {

    void registerImageDownloadedObserver(SocialNetworkObserver.ImageDownloadedObserver iObserver);

    void unregisterImageDownloadedObserver(SocialNetworkObserver.ImageDownloadedObserver iObserver);
}
