/*
 * Maps one single-bit source flag from SocialNetworkSource to the account type string used for
 * that network's accounts. Two tables with the same keys are filled once in the static block, each
 * using its own naming scheme. On each call, getSupportAccountType chooses between them by
 * checking whether a particular package is installed. A source that has no entry yields an empty
 * string, not null.
 */
package com.teltario.socialnetwork.constants;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.List;

public class SocialNetworkAccount {

    /**
     * Keys are SocialNetworkSource flags and must be exactly one flag, so a combined mask such as
     * FACEBOOK | TWITTER (3) finds no entry.
     */
    private static SparseArray<String> ACCOUNT_MAP = new SparseArray<String>();
    /**
     * Uses the same keys as ACCOUNT_MAP, but most values carry an alternate prefix; only the
     * Google type and the official Facebook type are the same in both tables.
     */
    private static SparseArray<String> AZS_ACCOUNT_MAP;
    private static class AccountType {
        @Deprecated
        public static final String FACEBOOK = "com.teltario.socialnetwork.account.facebook";
        public static final String FACEBOOK_OFFICIAL = "com.facebook.auth.login";
        public static final String FLICKR = "com.teltario.socialnetwork.account.flickr";
        public static final String GOOGLE = "com.google";
        public static final String LINKEDIN = "com.teltario.socialnetwork.account.linkedin";
        public static final String PLURK = "com.teltario.socialnetwork.account.plurk";
        public static final String SINAWEIBO = "com.teltario.socialnetwork.account.sinaweibo";
        public static final String TENCENTWEIBO = "com.teltario.socialnetwork.account.tencentweibo";
        public static final String TWITTER = "com.teltario.socialnetwork.account.twitter";
    }
    
    private static class AZS_AccountType {
        public static final String FACEBOOK_OFFICIAL = "com.facebook.auth.login";
        public static final String FLICKR = "com.teltario.zenui.account.flickr";
        public static final String GOOGLE = "com.google";
        public static final String LINKEDIN = "com.teltario.zenui.account.linkedin";
        public static final String PLURK = "com.teltario.zenui.account.plurk";
        public static final String SINAWEIBO = "com.teltario.zenui.account.sinaweibo";
        public static final String TENCENTWEIBO = "com.teltario.zenui.account.tencentweibo";
        public static final String TWITTER = "com.teltario.zenui.account.twitter";
    }

    static {
        // FACEBOOK resolves to the official type rather than the deprecated AccountType.FACEBOOK,
        // and PICASA below resolves to the shared Google type.
        ACCOUNT_MAP.put(SocialNetworkSource.FACEBOOK, AccountType.FACEBOOK_OFFICIAL);
        ACCOUNT_MAP.put(SocialNetworkSource.FLICKR, AccountType.FLICKR);
        ACCOUNT_MAP.put(SocialNetworkSource.LINKEDIN, AccountType.LINKEDIN);
        ACCOUNT_MAP.put(SocialNetworkSource.PICASA, AccountType.GOOGLE);
        ACCOUNT_MAP.put(SocialNetworkSource.PLURK, AccountType.PLURK);
        ACCOUNT_MAP.put(SocialNetworkSource.SINAWEIBO, AccountType.SINAWEIBO);
        ACCOUNT_MAP.put(SocialNetworkSource.TWITTER, AccountType.TWITTER);
        ACCOUNT_MAP.put(SocialNetworkSource.TENCENTWEIBO, AccountType.TENCENTWEIBO);
        
        AZS_ACCOUNT_MAP = new SparseArray<String>();
        AZS_ACCOUNT_MAP.put(SocialNetworkSource.FACEBOOK, AZS_AccountType.FACEBOOK_OFFICIAL);
        AZS_ACCOUNT_MAP.put(SocialNetworkSource.FLICKR, AZS_AccountType.FLICKR);
        AZS_ACCOUNT_MAP.put(SocialNetworkSource.LINKEDIN, AZS_AccountType.LINKEDIN);
        AZS_ACCOUNT_MAP.put(SocialNetworkSource.PICASA, AZS_AccountType.GOOGLE);
        AZS_ACCOUNT_MAP.put(SocialNetworkSource.PLURK, AZS_AccountType.PLURK);
        AZS_ACCOUNT_MAP.put(SocialNetworkSource.SINAWEIBO, AZS_AccountType.SINAWEIBO);
        AZS_ACCOUNT_MAP.put(SocialNetworkSource.TWITTER, AZS_AccountType.TWITTER);
        AZS_ACCOUNT_MAP.put(SocialNetworkSource.TENCENTWEIBO, AZS_AccountType.TENCENTWEIBO);
    }
    
    /**
     * <br>功能简述:依传入的网路源作对应为帐号类型
     * @param source
     * @return　回传对应帐号类型字串
     */
    public static String getSupportAccountType(Context context, int source){
        String azsPkgName = "com.teltario.server.azs";
        String accountType = null;
        
        boolean isAzsExist = false;
        
        // The installed-package list is read again on every call, so the chosen table follows that
        // package being installed or removed while the app runs; context must not be null.
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(PackageManager.GET_SERVICES);
        for (PackageInfo pi : list) {
            if (pi.packageName.equals(azsPkgName)) {
                isAzsExist = true;
                break;
            }
        }

        // Example: PICASA (128) gives the Google type from either table, while TWITTER (16) gives
        // a different string depending on which table is chosen.
        if (isAzsExist) {
            accountType = AZS_ACCOUNT_MAP.get(source);
        } else {
            accountType = ACCOUNT_MAP.get(source);
        }
        
        // UNKNOWN (0), RENREN (8) and any multi-bit mask have no entry, so callers get an empty
        // string and can test isEmpty() instead of checking for null.
        if(accountType==null){
            accountType = "";
        }
        return accountType;
    }
}
