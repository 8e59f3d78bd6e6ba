/*
 * Holds a fixed table of endpoint URLs chosen by index constants and builds a user agent string
 * that is cached after the first non-empty build. The string combines the SDK version, the Android
 * release, a device name and the build id.
 */
package com.ixlelor.net.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import com.ixlelor.core.FqlPaySDK;

@SuppressLint("Java  Def")
public class UserAgentHelper {
    private static final String[] URLS = {
            "https://openfm.vendor.example/",
            "https://upload.m.vendor.example/errorMsg/errorUpload.json",
            "https://r.vendor.example/cs?",
    };

    public static final int INDEX_OPENFM = 0;
    public static final int INDEX_ERROR_UPLOAD = 1;
    public static final int INDEX_CS = 2;

    /**
     * Any index outside 0..2 gives null instead of throwing. For example, 3 or -1 returns null.
     */
    public static String getUrl(int index) {
        if (index < 0 || index >= URLS.length) {
            return null;
        }

        return URLS[index];
    }

    private static String userAgent;

    /**
     * There is no locking, so two threads making the first call at the same time may each build
     * the string.
     */
    public static String getUserAgent() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }

        userAgent = buildUserAgent();
        return userAgent;
    }

    public static String buildUserAgent() {
        return String.format("FqlPaySDK/%s (Linux; Android %s; %s Build/%s)", FqlPaySDK.getSdkVersion(), Build.VERSION.RELEASE, getDeviceName(), Build.ID);
    }

    private static String getDeviceName() {
        String model = Build.MODEL;
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(model) && !TextUtils.isEmpty(brand)) {
            // The brand is prepended only when the model does not already contain it, ignoring
            // case. Brand "acme" with model "Acme X1" gives "Acme X1", while brand "acme" with
            // model "X1" gives "acme X1". If either value is empty, the model is returned as is.
            return model.toLowerCase().contains(brand.toLowerCase()) ? model : brand + " " + model;
        } else {
            return model;
        }
    }
}
