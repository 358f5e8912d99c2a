/*
 * Registers SocialNetworkManagerService with Robolectric under its package name, so that a
 * bindService call for that component receives the running service's binder. It also exposes
 * main-looper controls that let the bind and the replies run. Tests call install first, then
 * runBind before they expect the manager to be connected, then answer after each request. They
 * call reset between tests to drop the shared manager and restore the service's version field.
 */
package com.teltario.socialnetwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.teltario.server.snm.SocialNetworkManagerService;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Does the host's part for the stand-in service app: installs its package and hands its binder to
 * bindService, as a device would.
 */
final class StandInHost {

    static final String PACKAGE = "com.teltario.server.snm";

    static SocialNetworkManagerService install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);
        SocialNetworkManagerService service = Robolectric.setupService(SocialNetworkManagerService.class);
        // From here on, bindService for this exact package and class name receives this binder.
        // onBind is called directly with a null intent, so the binder it returns here must not
        // depend on the intent.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(PACKAGE, SocialNetworkManagerService.class.getName()), service.onBind(null));
        return service;
    }

    /** Lets the main looper run the bind, which the manager retries once a second. */
    static void runBind(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the main looper deliver the stand-in's answers. */
    static void answer() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The manager is a process-wide singleton: drop it between tests. */
    static void reset() throws Exception {
        Field instance = SocialNetworkManager.class.getDeclaredField("sSocialNetworkManager");
        instance.setAccessible(true);
        // release is called only when an instance exists. The field is then cleared either way, so
        // the next test builds a fresh manager.
        if (instance.get(null) != null) {
            ((SocialNetworkManager) instance.get(null)).release();
        }
        instance.set(null, null);
        // Puts back the version the service reports, in case a test changed this static.
        SocialNetworkManagerService.sVersion = SocialNetworkManager.VERSION_OBJECT;
    }
}
