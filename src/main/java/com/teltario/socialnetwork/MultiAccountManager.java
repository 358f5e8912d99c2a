/*
 * Describes, per social network source, whether it may have several device accounts and which
 * AccountManager account type holds them, and answers queries from that table. A static map keyed
 * by the source's name string holds one MULTI_DETAIL per source. Each query first has
 * SocialNetworkSource.checkInputMaskIsSingle accept the numeric index, then turns it into that key
 * with SocialNetworkSource.getSourceString. Only the Picasa entry is marked multi-account, with
 * type "com.google", so it is the only source whose account names are read from AccountManager and
 * checked by checkAccountNameAvaiable.
 */
package com.teltario.socialnetwork;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *  The util for social network account provider
 */

@SuppressWarnings("deprecation")
public class MultiAccountManager {
    /**
     * Every per-source constant here except PICASA_TYPE holds the ACCOUNT_SINGLE string, the
     * marker that a source has no AccountManager account type of its own.
     */
    public static final String TWITTER_TYPE = "ACCOUNT_SINGLE";
    public static final String FLICKR_TYPE = "ACCOUNT_SINGLE";
    public static final String FACEBOOK_TYPE = "ACCOUNT_SINGLE";
    public static final String RENREN_TYPE = "ACCOUNT_SINGLE";
    public static final String SINAWEIBO_TYPE = "ACCOUNT_SINGLE";
    public static final String QQWEIBO_TYPE = "ACCOUNT_SINGLE";
    public static final String LINKEDIN_TYPE = "ACCOUNT_SINGLE";
    public static final String ACCOUNT_SINGLE = "ACCOUNT_SINGLE";
    public static final String ACCOUNT_NULL = "ACCOUNT_NULL";
    public static final String PLURK_TYPE = "ACCOUNT_SINGLE";
    public static final String PICASA_TYPE = "com.google";
    public static final String ACCOUNT_MULTI = "ACCOUNT_MULTI";
    
    /**
     * Account-name marker that checkAccountNameAvaiable accepts for Picasa in place of an existing
     * account name.
     */
    public static final String ACCOUNT_LOGIN_NEW_ONE = "ACCOUNT_LOGIN_NEW_ONE";
    
    public static class MULTIPLE {
        public static final boolean SINGLE = false;
        public static final boolean MULTI = true;
    }

    /**
     * One row of the source table: the numeric source, whether several accounts are allowed, and
     * the AccountManager type to query, or ACCOUNT_SINGLE when there is none.
     */
    public static class MULTI_DETAIL{
        public int mSource;
        public boolean mIsMultiple;
        public String mAccountType;

        public MULTI_DETAIL(int source, boolean multiple, String accountType){
            this.mSource = source;
            this.mIsMultiple = multiple;
            this.mAccountType = accountType;
        }
    }
    /**
     * Keys must match what SocialNetworkSource.getSourceString returns. An index whose string has
     * no entry is treated by the queries below as single-account with type ACCOUNT_SINGLE.
     */
    public static final HashMap<String, MULTI_DETAIL> SOURCE_MULTI_ACCOUNT_MAP =
            new HashMap<String, MULTI_DETAIL>();
    static {
        SOURCE_MULTI_ACCOUNT_MAP.put("Facebook", new MULTI_DETAIL(SocialNetworkSource.FACEBOOK, MULTIPLE.SINGLE, ACCOUNT_SINGLE));
        SOURCE_MULTI_ACCOUNT_MAP.put("Flickr", new MULTI_DETAIL(SocialNetworkSource.FLICKR, MULTIPLE.SINGLE, ACCOUNT_SINGLE));
        SOURCE_MULTI_ACCOUNT_MAP.put("Plurk", new MULTI_DETAIL(SocialNetworkSource.PLURK, MULTIPLE.SINGLE, ACCOUNT_SINGLE));
        SOURCE_MULTI_ACCOUNT_MAP.put("RenRen", new MULTI_DETAIL(SocialNetworkSource.RENREN, MULTIPLE.SINGLE, ACCOUNT_SINGLE));
        SOURCE_MULTI_ACCOUNT_MAP.put("Twitter", new MULTI_DETAIL(SocialNetworkSource.TWITTER, MULTIPLE.SINGLE, ACCOUNT_SINGLE));
        SOURCE_MULTI_ACCOUNT_MAP.put("SinaWeibo", new MULTI_DETAIL(SocialNetworkSource.SINAWEIBO, MULTIPLE.SINGLE, ACCOUNT_SINGLE));
        SOURCE_MULTI_ACCOUNT_MAP.put("TencentWeibo", new MULTI_DETAIL(SocialNetworkSource.TENCENTWEIBO, MULTIPLE.SINGLE, ACCOUNT_SINGLE));
        SOURCE_MULTI_ACCOUNT_MAP.put("Picasa", new MULTI_DETAIL(SocialNetworkSource.PICASA, MULTIPLE.MULTI, PICASA_TYPE));
        SOURCE_MULTI_ACCOUNT_MAP.put("Linkedin", new MULTI_DETAIL(SocialNetworkSource.LINKEDIN, MULTIPLE.SINGLE, ACCOUNT_SINGLE));
    }
    
    /**
     * Retrun ture if the source supports multi account
     */
    @Deprecated
    public static boolean getSingleSourceMultiSupport(int sourceIndex) {
        // Gives the same result as isSourceSupportMultiAccount.
        return SocialNetworkSource.checkInputMaskIsSingle(sourceIndex) && SOURCE_MULTI_ACCOUNT_MAP != null && SOURCE_MULTI_ACCOUNT_MAP.get(SocialNetworkSource.getSourceString(sourceIndex)) != null ? SOURCE_MULTI_ACCOUNT_MAP.get(SocialNetworkSource.getSourceString(sourceIndex)).mIsMultiple : MULTIPLE.SINGLE;
    }
    
    /**
     * Retrun ture if the source supports multi account
     */
    public static boolean isSourceSupportMultiAccount(int sourceIndex) {
        // Yields mIsMultiple only when the index passes checkInputMaskIsSingle and has a map
        // entry, and false otherwise. The map is looked up twice, once for the null test and once
        // for the value.
        return SocialNetworkSource.checkInputMaskIsSingle(sourceIndex) && SOURCE_MULTI_ACCOUNT_MAP != null && SOURCE_MULTI_ACCOUNT_MAP.get(SocialNetworkSource.getSourceString(sourceIndex)) != null ? SOURCE_MULTI_ACCOUNT_MAP.get(SocialNetworkSource.getSourceString(sourceIndex)).mIsMultiple : MULTIPLE.SINGLE;
    }
    /**
     * Retrun the multi-account type of the source
     */
    public static String getAccountType(int sourceIndex) {
        // Nested conditional: a rejected index and an index without an entry both give
        // ACCOUNT_SINGLE. With this map, only the Picasa index gives anything else, "com.google".
        return SocialNetworkSource.checkInputMaskIsSingle(sourceIndex) && SOURCE_MULTI_ACCOUNT_MAP != null ? SOURCE_MULTI_ACCOUNT_MAP.get(SocialNetworkSource.getSourceString(sourceIndex)) != null ? SOURCE_MULTI_ACCOUNT_MAP.get(SocialNetworkSource.getSourceString(sourceIndex)).mAccountType : ACCOUNT_SINGLE : ACCOUNT_SINGLE;
    }
    /**
     * Retrun an account name list if the source support multi account
     */
    public static ArrayList<String> getMultiAccountName(Context context, int sourceIndex) {
        // Never returns null. Every failed condition leaves the list empty, so callers can call
        // contains() on it directly.
        ArrayList<String> accountNameList = new ArrayList<String>();
        // A type of ACCOUNT_SINGLE means there is no AccountManager type to query, so the lookup
        // is skipped.
        if (SocialNetworkSource.checkInputMaskIsSingle(sourceIndex) && 
                !getAccountType(sourceIndex).equals(ACCOUNT_SINGLE)) {
            if (context != null) {
                AccountManager am = AccountManager.get(context);
                Account[] accounts = am.getAccountsByType(getAccountType(sourceIndex));
                
                if (accounts != null) {
                    for (Account account : accounts) {
                        accountNameList.add(account.name);
                    }
                }
            }
        }
        
        return accountNameList;
    }
    
    /**
     * Only the PICASA case is checked. Every other index falls through the switch with isAvaiable
     * still true and is reported available.
     */
    public static boolean checkAccountNameAvaiable(Context context, int sourceIndex, String accountName){
    	boolean isAvaiable = true;
    	switch(sourceIndex){
    	case SocialNetworkSource.PICASA:
	        // a Picasa name must be an existing account or the "login new one" marker
	        if (TextUtils.isEmpty(accountName)) {
	            isAvaiable = false;
	        } else if (accountName.split("@").length == 2) {
	            return getMultiAccountName(context, sourceIndex).contains(accountName);
	        } else {
	            isAvaiable = accountName.equals(MultiAccountManager.ACCOUNT_LOGIN_NEW_ONE);
	        }
    	}
    	return isAvaiable;
    }
}
