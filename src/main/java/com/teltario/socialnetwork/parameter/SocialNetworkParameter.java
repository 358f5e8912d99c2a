package com.teltario.socialnetwork.parameter;

/**
 * Parent of the request parameter classes.
 */
public class SocialNetworkParameter {
}
