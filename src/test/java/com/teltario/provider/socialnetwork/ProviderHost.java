/*
 * Stages callers of the provider under Robolectric. install registers a package with its own uid
 * and signature, call lists a running process for it and sets the binder's calling pid and uid,
 * and reset empties the static state that would otherwise leak into the next test. install must
 * come before call for the same package, because call looks up the installed uid.
 */
package com.teltario.provider.socialnetwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;

import com.teltario.socialnetwork.SecurityCheckManager;

import org.robolectric.shadows.ShadowBinder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Arranges callers of the provider as a device has them: installed packages signed with a test
 * certificate, running processes named after them, and the calling pid of the binder.
 */
final class ProviderHost {

    /**
     * Two distinct certificates: packages installed with the same one share a signing identity,
     * and the other one gives a different fingerprint.
     */
    static final Signature TEST_CERTIFICATE = new Signature(new byte[] { 0x30, 0x0d, 0x06, 0x09, 0x2a });
    static final Signature OTHER_CERTIFICATE = new Signature(new byte[] { 0x30, 0x0d, 0x06, 0x09, 0x2b });

    /**
     * Holds the processes listed so far; it is kept across calls so that several callers can run
     * side by side, and only reset empties it.
     */
    private static final List<ActivityManager.RunningAppProcessInfo> sProcesses = new ArrayList<>();
    /**
     * Each install takes the next uid, so no two packages share one; reset leaves this counter
     * alone.
     */
    private static int sNextUid = 10001;

    static void install(Application app, String packageName, Signature certificate) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = sNextUid++;
        info.signatures = new Signature[] { certificate };
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** A running process of packageName, with pid, becomes the caller. */
    static void call(Application app, String packageName, int pid) throws NameNotFoundException {
        call(app, packageName, packageName, pid);
    }

    /** The same, with the process named as its app chose; a pid holds one process at a time. */
    static void call(Application app, String packageName, String processName, int pid)
            throws NameNotFoundException {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(processName, pid, null);
        // Throws NameNotFoundException if the package was not installed first.
        process.uid = app.getPackageManager().getApplicationInfo(packageName, 0).uid;
        // A new process on a taken pid replaces the old one, for example an unsigned package
        // taking pid 4242 after the service package.
        sProcesses.removeIf(running -> running.pid == pid);
        sProcesses.add(process);
        // Passes a copy, so later changes to sProcesses do not touch the list already handed over.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(new ArrayList<>(sProcesses));
        // From here on, Binder.getCallingPid and getCallingUid return this pid and the package's
        // uid.
        ShadowBinder.setCallingPid(pid);
        ShadowBinder.setCallingUid(process.uid);
    }

    /** The caches of the database helper and of the access check outlive one test: drop them. */
    static void reset() throws Exception {
        sProcesses.clear();
        Field helper = DatabaseHelper.class.getDeclaredField("sInstance");
        helper.setAccessible(true);
        // The open helper is closed before the field is cleared, so the next test begins with no
        // instance held.
        if (helper.get(null) != null) {
            ((DatabaseHelper) helper.get(null)).close();
        }
        helper.set(null, null);
        // These fields are looked up by name through reflection, so renaming one in
        // SecurityCheckManager makes every teardown fail with NoSuchFieldException.
        for (String name : new String[] { "platformSHA1", "sharedSHA1", "amaxSHA1" }) {
            Field field = SecurityCheckManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        List<Object> grants = new ArrayList<>();
        for (String name : new String[] { "SNM_PW_PERMISSION", "AZS_PW_PERMISSION" }) {
            Field field = SecurityCheckManager.class.getDeclaredField(name);
            field.setAccessible(true);
            grants.add(field.get(null));
        }
        Field map = SecurityCheckManager.class.getDeclaredField("PR_SHA_MAP");
        map.setAccessible(true);
        grants.addAll(((Map<?, ?>) map.get(null)).values());
        // Each grant object, whatever its class, must declare an int mPid, and -1 is written to
        // all of them.
        for (Object grant : grants) {
            Field pid = grant.getClass().getDeclaredField("mPid");
            pid.setAccessible(true);
            pid.setInt(grant, -1);
        }
    }
}
