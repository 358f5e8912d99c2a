/*
 * Groups one callback interface with four subtypes that add no methods; each receives a path
 * through onDownloaded, and only an observer's type says which kind of image it is for.
 */
package com.teltario.socialnetwork.model;

/**
 * Observers of downloaded images; each sub-interface receives one image type.
 */
public class SocialNetworkObserver {

    public interface ImageDownloadedObserver {
        void onDownloaded(String path);
    }

    public interface OnAvatorDownloadedObserver extends ImageDownloadedObserver {
    }

    public interface OnCoverDownloadedObserver extends ImageDownloadedObserver {
    }

    public interface OnPhotoDownloadedObserver extends ImageDownloadedObserver {
    }

    public interface OnStreamPhotoDownloadedObserver extends ImageDownloadedObserver {
    }
}
