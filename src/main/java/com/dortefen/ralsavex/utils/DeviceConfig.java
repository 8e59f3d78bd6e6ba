package com.dortefen.ralsavex.utils;

/**
 * Device flags shared between pages: whether a WebView has been destroyed in this run, and
 * whether windows may use hardware acceleration.
 */
public final class DeviceConfig {

    public static boolean webViewDestroyed = false;

    public static boolean supportHardWare = true;

    private DeviceConfig() {
    }
}
