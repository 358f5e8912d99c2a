/*
 * Holds the status and error codes of the social network layer together with their message
 * strings. getCodeMsg turns a code into its message with a switch. The codes are int constants in
 * the nested ERROR and EXCEPTION classes, and each of those has an inner MSG class holding text
 * under the same constant names.
 */
package com.teltario.socialnetwork.constants;

public class SocialNetworkStateCode {

    /**
     * The success codes 1 and 2 lie outside the error ranges and have no case in getCodeMsg, so it
     * returns CODE_NOT_DEF_MSG for them.
     */
    public static final int OK_REQUEST_SUCCESS = 1;
    public static final int OK_REQUEST_ALL= 2;

    public static class ERROR {
        public class MSG {
            public static final String SERVICE_NOT_BIND = "SocialNetwork service is not been bound!";
            public static final String NETWORK_NOT_CONNECTION = "Device network is not connected!";
            
            // for login related
            public static final String PERMISSION_DENY = "PermissionDeny";
            public static final String LOGIN_CANCEL = "LoginCancel";
            public static final String LOGIN_FAIL = "LoginFAIL";
            public static final String LOGIN_ALREADY = "This source is already login";

            // for Engine related
            public static final String ENGINE_NOT_LOGIN = "Engine has not been login!";
            public static final String ENGINE_NOT_SUPPORT = "Engine is not support!";
            public static final String ENGINE_TOKEN_EXPIRED = "Token need expire, please login again.";
            public static final String ENGINE_PASSWORD_CHANGED = "Account password had been changed, please login again";
            public static final String ENGINE_UNAUTHORIZATION = "Token is illegal, please login again";
            public static final String ENGINE_OTHER = "EngineOther";
            
        }

        /**
         * These values must stay distinct from each other and from the EXCEPTION codes, because
         * getCodeMsg switches on them and duplicate case labels do not compile.
         */
        public static final int SERVICE_NOT_BIND = 0xE001;
        public static final int NETWORK_NOT_CONNECTION = 0xE002;
        // for login related
        public static final int PERMISSION_DENY = 0xE101;
        public static final int LOGIN_CANCEL = 0xE102;
        public static final int LOGIN_FAIL  = 0xE103;
        public static final int LOGIN_ALREADY  = 0xE104;
        /**
         * LOGIN_ACCOUNT_ERROR has no MSG entry and no switch case, so getCodeMsg returns
         * CODE_NOT_DEF_MSG for it.
         */
        public static final int LOGIN_ACCOUNT_ERROR  = 0xE105;

        // for Engine related
        public static final int ENGINE_NOT_LOGIN  = 0xE003;
        public static final int ENGINE_NOT_SUPPORT  = 0xE004;
        /**
         * ENGINE_NOT_LOGIN and ENGINE_NOT_SUPPORT sit in the 0xE00x block while these sit in
         * 0xE11x next to the login codes. Only the grouping comment, not the value, marks them as
         * engine codes.
         */
        public static final int ENGINE_TOKEN_EXPIRED = 0xE111;
        public static final int ENGINE_PASSWORD_CHANGED = 0xE112;
        public static final int ENGINE_UNAUTHORIZATION = 0xE113;
        public static final int ENGINE_OTHER = 0xE11F;
    }

    public static class EXCEPTION {
        public class MSG {
            public static final String DATA_CONVERT = "DataConvertException";
            public static final String ACCOUNT_UNAVIABLE = "AccountWrapExecption";
            public static final String DATA_TRANSIT = "DataTransitException";
            public static final String DATA_NULL = "NullPointException";
        }
        /**
         * EXCEPTION codes use the 0xEE0x block. ACCOUNT_UNAVIABLE (0xEE04) has MSG text but no
         * case in getCodeMsg, so it maps to CODE_NOT_DEF_MSG.
         */
        public static final int DATA_CONVERT = 0xEE01;
        public static final int DATA_TRANSIT = 0xEE02;
        public static final int DATA_NULL = 0xEE03;
        public static final int ACCOUNT_UNAVIABLE = 0xEE04;
    }

    public static final int CODE_NOT_DEF = 0;
    public static final String CODE_NOT_DEF_MSG = "Code Not Found!";
    /**
     * Example: 0xE111 returns the token-expired text, while 0xE105, 0 or any unlisted value falls
     * to the default branch and returns CODE_NOT_DEF_MSG. Every branch yields a non-null string.
     */
    public static String getCodeMsg(int code){
        String msg = CODE_NOT_DEF_MSG;
        switch (code) {
            case ERROR.SERVICE_NOT_BIND:
                msg = ERROR.MSG.SERVICE_NOT_BIND;
                break;
            case ERROR.NETWORK_NOT_CONNECTION:
                msg = ERROR.MSG.NETWORK_NOT_CONNECTION;
                break;
            case ERROR.PERMISSION_DENY:
                msg = ERROR.MSG.PERMISSION_DENY;
                break;
            case ERROR.LOGIN_ALREADY:
                msg = ERROR.MSG.LOGIN_ALREADY;
                break;
            case ERROR.LOGIN_FAIL:
                msg = ERROR.MSG.LOGIN_FAIL;
                break;
            case ERROR.LOGIN_CANCEL:
                msg = ERROR.MSG.LOGIN_CANCEL;
                break;
            case ERROR.ENGINE_NOT_LOGIN:
                msg = ERROR.MSG.ENGINE_NOT_LOGIN;
                break;
            case ERROR.ENGINE_NOT_SUPPORT:
                msg = ERROR.MSG.ENGINE_NOT_SUPPORT;
                break;
            case ERROR.ENGINE_TOKEN_EXPIRED:
                msg = ERROR.MSG.ENGINE_TOKEN_EXPIRED;
                break;
            case ERROR.ENGINE_PASSWORD_CHANGED:
                msg = ERROR.MSG.ENGINE_PASSWORD_CHANGED;
                break;
            case ERROR.ENGINE_UNAUTHORIZATION:
                msg = ERROR.MSG.ENGINE_UNAUTHORIZATION;
                break;
            case ERROR.ENGINE_OTHER:
                msg = ERROR.MSG.ENGINE_OTHER;
                break;

            case EXCEPTION.DATA_CONVERT:
                msg = EXCEPTION.MSG.DATA_CONVERT;
                break;
            case EXCEPTION.DATA_TRANSIT:
                msg = EXCEPTION.MSG.DATA_TRANSIT;
                break;
            case EXCEPTION.DATA_NULL:
                msg = EXCEPTION.MSG.DATA_NULL;
                break;

            default:
                break;
        }
        return msg;
    }
}
