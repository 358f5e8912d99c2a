/*
 * Decides whether the process behind the current Binder call may use the service, or read or write
 * the provider. The caller is found by pid in the running-process list. Its package's first
 * signing certificate becomes a fingerprint string through ByteArrayEncryptor.encryptToSHA1, which
 * is compared with the fingerprints of the "android" package, AMAX_KEY_PACKAGE and
 * SHARED_KEY_PACKAGE, or with a fixed value stored per package. Provider grants are recorded as
 * pid, uid and an expiry ten minutes ahead, and later calls from the same pid and uid pass on that
 * record alone until it expires. All tables, grants and cached fingerprints are static, so they
 * last for the whole process and are shared by every caller.
 */
package com.teltario.socialnetwork;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.teltario.provider.socialnetwork.utils.LogUtils;
import com.teltario.socialnetwork.utils.security.ByteArrayEncryptor;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/* handle security check for Service and Provider in SocialNetwork framework, 
 * checkPermission(Context, PermissionType) returns true if the calling app has the right to use the API, else false
 */
public class SecurityCheckManager {
    private static final String TAG = "SecurityCheckManager";
    private static final boolean DEBUG = false;

    /* The PermissionType of request for services and providers granted. */
    public enum PermissionType {
        ACCESS_SERVICE,
        READ_PROVIDER,
        WRITE_PROVIDER
    }
    
    /**
     * The first two packages only supply reference fingerprints, read at run time. The rest are
     * caller packages, looked up by name in the tables below.
     */
    private static final String AMAX_KEY_PACKAGE = "com.teltario.calendar";
    private static final String SHARED_KEY_PACKAGE = "com.teltario.contacts";
    private static final String SOCIALTEST_PACKAGE = "com.example.socialtest";
    private static final String SNM_PACKAGE = "com.teltario.server.snm";
    private static final String AZS_PACKAGE = "com.teltario.server.azs";
    private static final String ASUS_PKG_PACKAGE = "com.teltario.pkgservice";
    private static final String ASUS_GALLERY_PACKAGE = "com.teltario.ephoto";
    private static final String ASUS_STORY_PACKAGE = "com.teltario.story";
    private static final String ASUS_SAMPLE_PACKAGE = "com.teltario.socialnetwork.test";
    
    /**
     * Compared by String.equals with the caller's computed fingerprint, so the case and format
     * must match exactly what ByteArrayEncryptor.encryptToSHA1 produces.
     */
    private static final String SOCIALTEST_KEY_SHA1 = "563F7A37E8C70C48A2D65E08F4BC8FAA1707DB21";
    private static final String ASUS_STORY_KEY_SHA1 = "CFCC45048B4D7BD907237281EF2E7946F9D60218";
    private static final String ASUS_GALLERY_KEY_SHA1 = "23ABE7BF4691A80DE7571A8CD69B9BB37854B010";
    private static final String ASUS_SAMPLE_KEY_SHA1 = "563F7A37E8C70C48A2D65E08F4BC8FAA1707DB21";  // same as the socialtest key
    
    private static final String ASUS_PKG_KEY_SHA1 = "E8F5234BA9C0B39E65E49958E76AC5351A753E61";
    
    /**
     * SNM_KEY_SHA1 holds the same value as the socialtest key. The read check and the write check
     * each compare SNM_PACKAGE against it.
     */
    private static final String SNM_KEY_SHA1 = "563F7A37E8C70C48A2D65E08F4BC8FAA1707DB21";
    /**
     * SNM_PW_PERMISSION and AZS_PW_PERMISSION hold the write grants. AZS_PW_PERMISSION is also the
     * AZS entry of PR_SHA_MAP, so a grant recorded by the read check or the write check for AZS is
     * seen by both cached checks.
     */
    private static final PermissionStruture SNM_PW_PERMISSION = new PermissionStruture(SNM_PACKAGE, SNM_KEY_SHA1);
    private static final PermissionStruture AZS_PW_PERMISSION = new PermissionStruture(AZS_PACKAGE, "NONE");
    
    /**
     * Multiplied by ten wherever a grant is recorded, giving 600000 ms on the
     * SystemClock.elapsedRealtime clock.
     */
    private static final long EXPAND_PERMISSION_ONE_MINUTE = 1000 * 60;
    
    /**
     * Reference fingerprints are computed once and then reused. Null or empty means not yet
     * computed, so the package lookup is retried on each call until it succeeds.
     */
    private static String platformSHA1 = null;
    private static String sharedSHA1 = null;
    private static String amaxSHA1 = null;
    
    /**
     * SHA_MAP serves the service check. PR_SHA_MAP serves the read check and is SHA_MAP plus AZS.
     */
    private static final HashMap<String, PermissionStruture> SHA_MAP = new HashMap<String, PermissionStruture>();
    /**
     * The HashMap copy constructor copies references, so PR_SHA_MAP shares each PermissionStruture
     * object with SHA_MAP. A grant written through one map is visible through the other.
     */
    private static final HashMap<String, PermissionStruture> PR_SHA_MAP;
    
    /**
     * Pairs a package's expected fingerprint with its last provider grant. mPid stays -1 until a
     * grant is recorded, and the cached checks require mPid > 0.
     */
    static class PermissionStruture {
        public String mPackageName;
        public String mSHA1Key;
        public int mPid = -1;    // pid that has been granted the right to use the Provider
        public int mUid = -1;    // uid of that pid's app; a later app given the same pid is not granted
        /**
         * Despite its name, this holds an expiry: elapsedRealtime at the time of the grant plus
         * 600000 ms. The cached checks need it to be strictly greater than the current time.
         */
        public long mRegisterTime = -1;
        
        PermissionStruture(String packageName, String key) {
            mPackageName = packageName;
            mSHA1Key = key;
        }
    }
    
    static {
    	SHA_MAP.put(SOCIALTEST_PACKAGE, new PermissionStruture(SOCIALTEST_PACKAGE, SOCIALTEST_KEY_SHA1));
    	SHA_MAP.put(ASUS_GALLERY_PACKAGE, new PermissionStruture(ASUS_GALLERY_PACKAGE, ASUS_GALLERY_KEY_SHA1));
    	SHA_MAP.put(ASUS_STORY_PACKAGE, new PermissionStruture(ASUS_STORY_PACKAGE, ASUS_STORY_KEY_SHA1));
    	SHA_MAP.put(ASUS_SAMPLE_PACKAGE, new PermissionStruture(ASUS_SAMPLE_PACKAGE, ASUS_SAMPLE_KEY_SHA1));
    	SHA_MAP.put(ASUS_PKG_PACKAGE, new PermissionStruture(ASUS_PKG_PACKAGE, ASUS_PKG_KEY_SHA1));
    	SHA_MAP.put(SNM_PACKAGE, new PermissionStruture(SNM_PACKAGE, SNM_KEY_SHA1));
    	// Built after SHA_MAP is filled, so it holds all six entries above. An entry added to
    	// SHA_MAP after this line would not appear here.
    	PR_SHA_MAP = new HashMap<String, PermissionStruture>(SHA_MAP);
    	PR_SHA_MAP.put(AZS_PACKAGE, AZS_PW_PERMISSION);
    }
    
    /**
     * Dispatches on the request type. A null type makes the switch throw NullPointerException, as
     * Java does when switching on a null enum.
     */
    public static boolean checkPermission(Context context, PermissionType type) {
        switch(type) {
        case ACCESS_SERVICE:
            return checkServiceAccessPermission(context);
        case READ_PROVIDER:
            return checkProviderReadPermission(context);
        case WRITE_PROVIDER:
            return checkProviderWritePermission(context);
        default:
            return false;
        }
    }
    
    /**
     * Grants nothing lasting: the process and package lookup runs on every call.
     */
    private static boolean checkServiceAccessPermission(Context context) {
        if (context != null) {
            PackageInfo pi = getPackageInfoByPid(context, Binder.getCallingPid());
            if (pi != null) {
                String pkgName = pi.packageName;
                Signature[] signatures = pi.signatures;
                if (signatures != null && signatures.length > 0) {
                    if (signatures[0] != null) {
                        // Only the first signature is considered, here and in every other check.
                        String fingerPrint = ByteArrayEncryptor.encryptToSHA1(signatures[0].toByteArray());
                        if (checkAppIsSignedPlatform(context, fingerPrint) || 
                                checkAppIsSignedShared(context, fingerPrint) ||
                                checkAppIsSignedAMAX(context, fingerPrint)) {
                            return true;
                        }
                        // AZS is absent from SHA_MAP, so it reaches the service only through one
                        // of the three reference keys. A package in neither place gets false.
                        if (SHA_MAP.get(pkgName) != null && SHA_MAP.get(pkgName).mSHA1Key != null) {
                            return fingerPrint.equals(SHA_MAP.get(pkgName).mSHA1Key);
                        }
                    }
                }
            }
            
        }
        return false;
    }

    private static boolean checkProviderReadPermission(Context context) {
        if (context != null) {
            int pid = Binder.getCallingPid();

            // The recorded grant is tried first, so a caller granted within the last ten minutes
            // skips the process-list and package lookup.
            if (checkPidIsAlreadyGetProviderReadPermission(pid))
                return true;

            PackageInfo pi = getPackageInfoByPid(context, pid);

            if (pi != null) {
                String pkgName = pi.packageName;
                Signature[] signatures = pi.signatures;
                if (signatures != null && signatures.length > 0) {
                    if (signatures[0] != null) {
                        String fingerPrint = ByteArrayEncryptor.encryptToSHA1(signatures[0].toByteArray());
                        if (checkAppIsSignedPlatform(context, fingerPrint) || 
                                checkAppIsSignedShared(context, fingerPrint) ||
                                checkAppIsSignedAMAX(context, fingerPrint)) {
                            // Only AZS has its grant recorded on this path. Other packages signed
                            // with a reference key still pass, but are looked up again on every
                            // call.
                            if (pkgName.equals(AZS_PACKAGE)) {
                                PR_SHA_MAP.get(AZS_PACKAGE).mPid = pid;
                                PR_SHA_MAP.get(AZS_PACKAGE).mUid = Binder.getCallingUid();
                                PR_SHA_MAP.get(AZS_PACKAGE).mRegisterTime = SystemClock.elapsedRealtime() + EXPAND_PERMISSION_ONE_MINUTE * 10;
                                
                            }
                            return true;
                        }
                        // Fallback for packages listed in PR_SHA_MAP, including AZS with its
                        // stored "NONE". A match records the grant. A listed package whose
                        // fingerprint differs gets false, and so does an unlisted one.
                        if (PR_SHA_MAP.get(pkgName) != null && PR_SHA_MAP.get(pkgName).mSHA1Key != null) {
                            boolean result = fingerPrint.equals(PR_SHA_MAP.get(pkgName).mSHA1Key);
                            if (result) {
                                PR_SHA_MAP.get(pkgName).mPid= pid;
                                PR_SHA_MAP.get(pkgName).mUid = Binder.getCallingUid();
                                // Example: a grant at elapsedRealtime 5000000 stores 5600000. A
                                // call at 5599999 passes the cached check, and one at 5600000 goes
                                // through the full lookup again.
                                PR_SHA_MAP.get(pkgName).mRegisterTime = SystemClock.elapsedRealtime() + EXPAND_PERMISSION_ONE_MINUTE * 10;
                            }
                            return result;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Any entry whose pid and uid match and whose expiry is still in the future grants access.
     */
    private static boolean checkPidIsAlreadyGetProviderReadPermission(int pid) {
       // Scans every entry, so a pid granted under any package name passes, as long as the uid
       // matches and the expiry has not passed.
       Set<String> keySet = PR_SHA_MAP.keySet();
       for (String value : keySet) {
           if (value == null)
               continue;
           PermissionStruture ps = PR_SHA_MAP.get(value);
           if (ps != null) {
               if (ps.mPid > 0 && (ps.mPid == pid) && ps.mUid == Binder.getCallingUid()
                       && ps.mRegisterTime > SystemClock.elapsedRealtime()) {
                   return true;
               }
           }
        }
        return false;
    }
    
    /**
     * Stricter than reading: the platform and shared keys do not count, and only AZS_PACKAGE and
     * SNM_PACKAGE can ever be granted.
     */
    private static boolean checkProviderWritePermission(Context context) {
        if (context != null) {
            int pid = Binder.getCallingPid();

            if (checkPidIsAlreadyGetProviderWritePermission(pid))
                return true;

            PackageInfo pi = getPackageInfoByPid(context, pid);

            if (pi != null) {
                String pkgName = pi.packageName;
                Signature[] signatures = pi.signatures;
                if (signatures != null && signatures.length > 0) {
                    if (signatures[0] != null) {
                        String fingerPrint = ByteArrayEncryptor.encryptToSHA1(signatures[0].toByteArray());
                        // AZS needs both the AMAX fingerprint and its exact package name. The
                        // grant goes into the record that PR_SHA_MAP also holds.
                        if (checkAppIsSignedAMAX(context, fingerPrint) && pkgName.equals(AZS_PACKAGE)) {
                            AZS_PW_PERMISSION.mPid = pid;
                            AZS_PW_PERMISSION.mUid = Binder.getCallingUid();
                            AZS_PW_PERMISSION.mRegisterTime = SystemClock.elapsedRealtime() + EXPAND_PERMISSION_ONE_MINUTE * 10;
                            return true;
                        } else if (fingerPrint.equals(SNM_KEY_SHA1) && pkgName.equals(SNM_PACKAGE)) {
                            SNM_PW_PERMISSION.mPid = pid;
                            SNM_PW_PERMISSION.mUid = Binder.getCallingUid();
                            SNM_PW_PERMISSION.mRegisterTime = SystemClock.elapsedRealtime() + EXPAND_PERMISSION_ONE_MINUTE * 10;
                            return true;
                        }
                        return false;
                    }
                }
            }
        }
        return false;
    }

    private static boolean checkPidIsAlreadyGetProviderWritePermission(int pid) {
       // The first record whose pid matches decides. If the SNM record holds this pid, the AZS
       // record is not consulted, even when its own grant would pass.
       if (SNM_PW_PERMISSION.mPid > 0 && SNM_PW_PERMISSION.mPid == pid) 
           return SNM_PW_PERMISSION.mUid == Binder.getCallingUid()
                   && SNM_PW_PERMISSION.mRegisterTime > SystemClock.elapsedRealtime();
       else if (AZS_PW_PERMISSION.mPid > 0 && AZS_PW_PERMISSION.mPid == pid)
           return AZS_PW_PERMISSION.mUid == Binder.getCallingUid()
                   && AZS_PW_PERMISSION.mRegisterTime > SystemClock.elapsedRealtime();
       else
           return false;
    }
    
    /**
     * The process name is used as the package name, if that package runs under the process's uid.
     * A process named differently from its package, such as "pkg:remote", hits
     * NameNotFoundException and gives null.
     */
    private static PackageInfo getPackageInfoByPid(Context context, int pid) {
        if (context != null) {
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infoList = am.getRunningAppProcesses();
            PackageManager packageManager = context.getPackageManager();
            // Entries that are null, belong to another pid, or fail the lookup are skipped. If no
            // entry yields a package, the result is null.
            for (ActivityManager.RunningAppProcessInfo info : infoList) {
                if (info != null && info.pid == pid) {
                    ApplicationInfo appInfo = null;
                    try {
                        appInfo = packageManager.getApplicationInfo(info.processName, PackageManager.GET_META_DATA);
                        // The uid test ensures the package named after the process really runs
                        // under that process's uid. Otherwise the entry is skipped.
                        if (appInfo != null && appInfo.packageName != null && appInfo.uid == info.uid) {
                            // GET_SIGNATURES is requested so the callers can read pi.signatures.
                            PackageInfo pi = packageManager.getPackageInfo(appInfo.packageName, PackageManager.GET_SIGNATURES);
                            if (pi != null) {
                                return pi;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        LogUtils.e(TAG, "process " + info.processName + " not found.");
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * A null context, a null fingerprint or an unavailable reference fingerprint all give false,
     * never a match.
     */
    private static boolean checkAppIsSignedPlatform(Context context, String fingerPrint) {
        if (context != null && fingerPrint != null) {
            String platformKeyFingerPrint = getPlatformKeyFingerPrint(context);
            if (platformKeyFingerPrint != null) {
                return platformKeyFingerPrint.equals(fingerPrint);
            }
        }
        return false;
    }
    
    /**
     * Returns the fingerprint of the "android" package's first signing certificate, computing it
     * on the first successful call.
     */
    private static String getPlatformKeyFingerPrint(Context context) {
        if (context != null) {
            if (!TextUtils.isEmpty(platformSHA1)) {
                return platformSHA1;
            }
            String systemPackageName = "android";
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(systemPackageName, PackageManager.GET_SIGNATURES);
                if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                    if (packageInfo.signatures[0] != null) {
                        // The value is stored only on success. A missing package or missing
                        // signatures leaves the cache unset and returns null.
                        platformSHA1 = ByteArrayEncryptor.encryptToSHA1(packageInfo.signatures[0].toByteArray());
                        return platformSHA1;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.e(TAG, "package " + systemPackageName + " not found.");
            }
        }
        return null;
    }
    
    /**
     * Same pattern as checkAppIsSignedPlatform, against the fingerprint of AMAX_KEY_PACKAGE.
     */
    private static boolean checkAppIsSignedAMAX(Context context, String fingerPrint) {
        if (context != null && fingerPrint != null) {
            String platformKeyFingerPrint = getAMAXKeyFingerPrint(context);
            if (platformKeyFingerPrint != null) {
                return platformKeyFingerPrint.equals(fingerPrint);
            }
        }
        return false;
    }
    
    /**
     * Same caching rules as getPlatformKeyFingerPrint, applied to AMAX_KEY_PACKAGE. If that
     * package is not installed, the lookup is logged and repeated on each call.
     */
    private static String getAMAXKeyFingerPrint(Context context) {
        if (context != null) {
            if (!TextUtils.isEmpty(amaxSHA1)) {
                return amaxSHA1;
            }
            String systemPackageName = AMAX_KEY_PACKAGE;
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(systemPackageName, PackageManager.GET_SIGNATURES);
                if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                    if (packageInfo.signatures[0] != null) {
                        amaxSHA1 = ByteArrayEncryptor.encryptToSHA1(packageInfo.signatures[0].toByteArray());
                        return amaxSHA1;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.e(TAG, "package " + systemPackageName + " not found.");
            }
        }
        return null;
    }
    
    /**
     * Same pattern as checkAppIsSignedPlatform, against the fingerprint of SHARED_KEY_PACKAGE.
     */
    private static boolean checkAppIsSignedShared(Context context, String fingerPrint) {
        if (context != null && fingerPrint != null) {
            String platformKeyFingerPrint = getSharedKeyFingerPrint(context);
            if (platformKeyFingerPrint != null) {
                return platformKeyFingerPrint.equals(fingerPrint);
            }
        }
        return false;
    }
    
    /**
     * Same caching rules as getPlatformKeyFingerPrint, applied to SHARED_KEY_PACKAGE, and cached
     * in sharedSHA1.
     */
    private static String getSharedKeyFingerPrint(Context context) {
        if (context != null) {
            if (!TextUtils.isEmpty(sharedSHA1)) {
                return sharedSHA1;
            }
            String systemPackageName = SHARED_KEY_PACKAGE;
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(systemPackageName, PackageManager.GET_SIGNATURES);
                if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                    if (packageInfo.signatures[0] != null) {
                        sharedSHA1 = ByteArrayEncryptor.encryptToSHA1(packageInfo.signatures[0].toByteArray());
                        return sharedSHA1;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.e(TAG, "package " + systemPackageName + " not found.");
            }
        }
        return null;
    }


}
