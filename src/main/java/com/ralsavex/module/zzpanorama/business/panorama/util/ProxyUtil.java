package com.ralsavex.module.zzpanorama.business.panorama.util;

import android.text.TextUtils;

/**
 * Whether the device sends its HTTP traffic through a proxy.
 */
public final class ProxyUtil {

    private ProxyUtil() {
    }

    /** True when a system HTTP proxy host is set. */
    public static boolean isProxyEnabled() {
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
