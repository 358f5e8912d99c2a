/*
 * Renaming a constant changes the category text that the service receives.
 */
package com.teltario.socialnetwork.parameters;

/**
 * Category of a LinkedIn group post; its name() is sent to the service.
 */
public enum PostCategoryFlag {
    DISCUSSION, JOB, PROMOTION
}
