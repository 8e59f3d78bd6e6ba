/*
 * Constants for the React Native bundle setup: refresh interval, preference key, local directory
 * and file suffix, the uid prop key, and the name and version of the built-in common bundle.
 */
package com.dortefen.ralsavex.reactnative.config;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class ZZReactNativeConfig {
    /**
     * 请求rn更新的时间
     */
    public final static long DEFAULT_ASK_REFRESH_TIME = 5*60*1000;
    /**
     * 请求更新rn的时间
     */
    public static final String KEY_FOR_BUNDLE_LAST_REFRESH_TIME ="key_for_bundle_last_refresh_time";
    /**
     * 下载目录
     */
    private static final String DIR_FOR_BUNDLE = "/rn/bundle/";
    
    /**
     * bundle文件存储在本地的格式
     */
    public static String BUNDLE_FILE_FORMAT = ".bundle";
    
    /**
     * Key under which ShowRNActivity adds the uid to the launch options.
     */
    public static final String UID = "uid";
    
    /**
     * Name and version that ZZAssertRNDataFetcher reports for the built-in common bundle.
     */
    public static final String COMMON_BUNDLE_NAME = "core";
    
    public static final String COMMON_BUNDLE_VERSION = "0";
    
    
    /**
     * Plain concatenation: "/data/files" gives "/data/files/rn/bundle/", so a path ending in a
     * slash yields a double slash.
     */
    public static String getDirForBundle(String path) {
        if (Wormhole.check(1944729377)) {
            Wormhole.hook("cd920b89833b9af336cba3f079ec9264");
        }
        return path + DIR_FOR_BUNDLE;
    }
}
