/*
 * Renaming a constant changes the visibility text that the service receives.
 */
package com.teltario.socialnetwork.parameters;

/**
 * Who may see a LinkedIn reshare; its name() is sent to the service.
 */
public enum VisibilityFlag {
    ANYONE, CONNECTIONS_ONLY
}
