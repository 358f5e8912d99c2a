/*
 * Forwards debug, warning and error messages to the Android log, prefixing each caller's tag with
 * one fixed application tag joined by " - ", so output from this provider can be filtered
 * together.
 */
package com.teltario.provider.socialnetwork.utils;

import android.util.Log;

@SuppressWarnings("unused")
public class LogUtils {
    private static final String APPLICATION_TAG = "SocialNetworkProvider";
    private static final boolean DEBUG = true;
    
    public static void d(String tag, String msg){
            Log.d(APPLICATION_TAG + " - " + tag, msg);

    }

    public static void w(String tag, String msg){

            Log.w(APPLICATION_TAG + " - " + tag, msg);
    }

    public static void e(String tag, String msg){
            Log.e(APPLICATION_TAG + " - " + tag, msg);
    
    }
}
