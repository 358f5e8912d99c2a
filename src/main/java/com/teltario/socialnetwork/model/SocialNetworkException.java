/*
 * A checked exception that carries only a message, so every caller must catch it or declare it.
 */
package com.teltario.socialnetwork.model;

/**
 * Thrown by the client library's request methods when a request can't be sent.
 */
public class SocialNetworkException extends Exception {

    public SocialNetworkException(String message) {
        super(message);
    }
}
