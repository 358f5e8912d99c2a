/*
 * Builds its message from the refused call; for example, tag "T", source 3, methodKey "m" and no
 * CheckResult give "T: source 3 is not legal for m".
 */
package com.teltario.socialnetwork.model;

import com.teltario.socialnetwork.SourceCheckManager;

/**
 * Thrown when a method's source is refused by SourceCheckManager.
 */
public class SocialNetworkSourceException extends SocialNetworkException {

    public SocialNetworkSourceException(String tag, int source, String methodKey,
            SourceCheckManager.CheckResult cr) {
        super(tag + ": source " + source + " is not legal for " + methodKey
                + (cr == null ? "" : " (" + cr.getErrorCode() + ": " + cr.getErrorMessage() + ")"));
    }
}
