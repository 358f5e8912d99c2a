/*
 * Defines the bit flags, display names and per-device availability of the social network sources.
 * Class initialization first reads two system properties through reflection. A later static block
 * uses those values to pick the sources disabled on this device, and it depends on static blocks
 * running in textual order. getSourceString and isSourceSupport accept only single-bit masks,
 * checked by checkInputMaskIsSingle, and isSourceSupport and getSupportSource filter SOURCE_ARRAY
 * through SKU_DISABLE_SOURCES.
 */
package com.teltario.socialnetwork.constants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SocialNetworkSource {
    /**
     * Stays null when the reflective lookup below throws one of the caught exceptions; those are
     * only printed, so class loading still completes.
     */
    public static String DEVICE_SKU = null;
    public static String DEVICE_PRODUCT = null;
    static {
        Class<?> c = null;
        Method get = null;
        
        // SystemProperties is reached by reflection, so a failure of any caught kind leaves the
        // field at null instead of stopping initialization.
        try {
            c = Class.forName("android.os.SystemProperties");
            if(c != null){
                get = c.getDeclaredMethod("get", String.class);
                if(get != null)
                    DEVICE_SKU = (String) get.invoke(null, "ro.build.asus.sku");
                else
                    DEVICE_SKU = "";
            }
            
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        
        // This is a separate try block, so a failure while reading the SKU does not stop the
        // product name from being read.
        try {
            c = Class.forName("android.os.SystemProperties");
            if(c != null){
                get = c.getDeclaredMethod("get", String.class);
                if(get != null)
                    DEVICE_PRODUCT = (String) get.invoke(null, "ro.product.name");
                else
                    DEVICE_PRODUCT = "";
            }            
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
    /**
     * Each source owns one bit; bit 3 (value 8) is held by the deprecated RENREN, so a new source
     * must take an unused bit to keep masks distinct.
     */
    public static final int UNKNOWN = 0;
    public static final int FACEBOOK = 1;
    public static final int FLICKR = 1 << 1;
    public static final int PLURK = 1 << 2;
    public static final int TWITTER = 1 << 4;
    public static final int SINAWEIBO = 1 << 5;
    public static final int TENCENTWEIBO = 1 << 6;
    public static final int PICASA = 1 << 7;
    public static final int LINKEDIN = 1 << 8;
    
    @Deprecated
    public static final int RENREN = 1 << 3;
    /**
     * ALL works out to 1+2+4+16+32+64+128+256 = 503; RENREN is left out and UNKNOWN adds nothing.
     */
    @Deprecated
    public static final int ALL = UNKNOWN | FACEBOOK | FLICKR | PLURK | TWITTER | SINAWEIBO | TENCENTWEIBO | PICASA | LINKEDIN;
    public static final int ALL_SOURCE = ALL;
    
    public static final String FACEBOOK_STRING = "Facebook";
    public static final String FLICKR_STRING = "Flickr";
    public static final String PLURK_STRING = "Plurk";
    public static final String TWITTER_STRING = "Twitter";
    public static final String SINAWEIBO_STRING = "SinaWeibo";    
    public static final String TENCENTWEIBO_STRING = "TencentWeibo";
    public static final String PICASA_STRING = "Picasa";
    public static final String LINKEDIN_STRING = "Linkedin";
    
    @Deprecated
    public static final String RENREN_STRING = "RenRen";
    public static final String UNKNOWN_STRING = "Unknown";
    
    /**
     * SOURCE_ARRAY and SOURCE_STRING_ARRAY are parallel by index, so a new entry must go into both
     * at the same position.
     */
    public static final int[] SOURCE_ARRAY = {FACEBOOK, FLICKR, PLURK, TWITTER, SINAWEIBO, TENCENTWEIBO, PICASA ,LINKEDIN};
    public static final String[] SOURCE_STRING_ARRAY = {FACEBOOK_STRING, FLICKR_STRING, PLURK_STRING, TWITTER_STRING, SINAWEIBO_STRING, TENCENTWEIBO_STRING, PICASA_STRING, LINKEDIN_STRING};
    public static final int COUNT = SOURCE_ARRAY.length;
    
    private static final int[] SKU_CN_DISABLE = {FACEBOOK, PLURK, TWITTER, PICASA};
    public static int[] SKU_DISABLE_SOURCES = null;
    static{
        // The SKU comparisons ignore case, so values such as cn or Cucc also match, and the
        // product-name prefix test runs only when no SKU rule matched. Every branch assigns a
        // non-null array, so later loops over it need no null check.
        if(DEVICE_SKU!=null && DEVICE_SKU.toUpperCase().equals("CN")){
            SKU_DISABLE_SOURCES = SKU_CN_DISABLE;
        }else if(DEVICE_SKU!=null && DEVICE_SKU.toUpperCase().equals("CUCC")){
            SKU_DISABLE_SOURCES = SKU_CN_DISABLE;
        }else if(DEVICE_SKU!=null && DEVICE_SKU.toUpperCase().equals("KF")){
            SKU_DISABLE_SOURCES = SKU_CN_DISABLE;
        }else if(DEVICE_PRODUCT!=null && DEVICE_PRODUCT.toUpperCase().startsWith("CN")){
            SKU_DISABLE_SOURCES = SKU_CN_DISABLE;
        }else{
            SKU_DISABLE_SOURCES = new int[]{};
        }
    }
    
    /**
     * <br>功能简述:依传入的盲码取得对应来源名称
     * @param source
     */
    public static String getSourceString(int source){
        String sourceString = UNKNOWN_STRING;
        
        // Example: 16 passes the single-bit test and matches TWITTER. 8 passes the test but
        // matches no entry, and 48 fails the test, so both of these return Unknown.
        if(checkInputMaskIsSingle(source)){
            for(int i=0; i<SOURCE_ARRAY.length; i++){
                if( (SOURCE_ARRAY[i] & source) == SOURCE_ARRAY[i]){
                    sourceString = SOURCE_STRING_ARRAY[i];
                    break;
                }
            }
        }else{
            return sourceString;
        }
        
        return sourceString;
    }
    
    /**
     * <br>功能简述:检验传入的盲码是否为单一来源的盲码
     * @param source
     */
    public static boolean checkInputMaskIsSingle(int source){
        boolean flag = false;
        int count = 0;
        
        // Counts set bits by shifting right. Zero or any negative input never enters the loop,
        // which gives a count of 0 and a result of false.
        for(; source>0; source >>= 1){
            if((source & 0x1) == 0x1){
                count++;
            }
        }
        
        if(count == 1){
            flag = true;
        }
        
        return flag;
    }
    
    /**
     * 检查传入mask的source是否与版本支援
     * @param source 单来源mask
     * @return 是否与版本支援
     */
    public static boolean isSourceSupport(int source){
        boolean isSupport = false;
        
        // The disable list is checked before SOURCE_ARRAY, so on a CN-type device FACEBOOK (1)
        // returns false while FLICKR (2) returns true.
        if(checkInputMaskIsSingle(source)){
            for(int disableSource : SKU_DISABLE_SOURCES){
                if(source == disableSource){
                    return isSupport;
                }
            }
            for(int supportSource : SOURCE_ARRAY){
                if(source == supportSource){
                    return true;
                }
            }
        }
        
        return isSupport;
    }
    
    /**
     * 取得目前版本的支援来源
     */
    public static int[] getSupportSource(){
        ArrayList<Integer> supportSourceList = new ArrayList<Integer>();
        
        for(int sourceMask : SOURCE_ARRAY){
            supportSourceList.add(sourceMask);
            
            for(int disableSource : SKU_DISABLE_SOURCES){
                if(sourceMask == disableSource){
                    // The Integer cast selects remove(Object); without it, remove(int index) would
                    // run and treat the flag, for example 16, as a list position.
                    supportSourceList.remove((Integer)sourceMask);
                    break;
                }
            }
        }
        
        // Results keep the order of SOURCE_ARRAY; with the CN list this gives {2, 32, 64, 256},
        // and otherwise all eight flags.
        int[] supportSource = new int[supportSourceList.size()];
        for(int i=0; i < supportSource.length; i++){
            supportSource[i] = supportSourceList.get(i);
        }
        
        return supportSource;
    }
}
