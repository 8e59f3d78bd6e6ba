/*
 * Works around device- and version-specific WebView behaviour: it switches to software rendering
 * on the matching Samsung 4.3 devices, and on API 16 it turns JavaScript on or off depending on
 * whether the url's query can be parsed.
 */
package com.dortefen.ralsavex.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.dortefen.ralsavex.log.Logger;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.client.utils.URLEncodedUtils;

/**
 * 用于处理与Webview有关的工具类集合
 */
public class WebViewHelper {

    public static boolean enabled = true;

    /**
     * @return whether the device is a Samsung GT-I, SM-N or SM-G model running Android 4.3 (API 18)
     */
    public static boolean isSamsung43() {
        boolean isSamsung = (Build.MODEL != null) &&
                (Build.MODEL.contains("GT-I") ||
                        Build.MODEL.contains("SM-N") ||
                        Build.MODEL.contains("SM-G"));
        // The model must match, and the manufacturer string must also equal "samsung" exactly.
        isSamsung = isSamsung && Build.MANUFACTURER != null
                && Build.MANUFACTURER.equals("samsung");
        boolean is43 = (Build.VERSION.SDK_INT == 0x12);
        return (isSamsung && is43);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void disableHardwareAccel(WebView wv) {
        // Returns without touching the view on any other device or when the view is null.
        if (!isSamsung43() || wv == null) {
            return;
        }
        try {
            wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            Logger.log("asdf", "Samsung 4.3 关闭webview硬件加速");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 16, disables JavaScript when the url's query cannot be parsed, enables it otherwise.
     */
    public static void updateJavaScriptEnabled(WebView wv, String url) {
        // On any other API level the JavaScript setting is left as it is.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
            try {
                URI uri = new URI(url);
                // The parsed result is discarded. The call serves only to find out whether the
                // query throws IllegalArgumentException.
                URLEncodedUtils.parse(uri, (String) null);
                wv.getSettings().setJavaScriptEnabled(true);
            } catch (URISyntaxException e) {

            } catch (java.lang.IllegalArgumentException e) {
                wv.getSettings().setJavaScriptEnabled(false);
            }
        }
    }
}
