/*
 * Applies WebView workarounds tied to the device and the Android level. checkHardWareAvailabity
 * switches a WebView to a software layer when shouldDisableHardwareRenderInLayer matches the
 * device. disableJsIfUrlEncodedFailed turns JavaScript on or off depending on whether a URL's
 * query can be parsed.
 */
package com.dortefen.ralsavex.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dortefen.ralsavex.log.Logger;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.client.utils.URLEncodedUtils;

public class WebViewRenderPolicy {

    public static boolean ALLOW_HARD_WARE = true;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void checkHardWareAvailabity(WebView webView) {
        if (shouldDisableHardwareRenderInLayer() && webView != null) {
            try {
                webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
                Logger.d("asdf", "Samsung 4.3 关闭webview硬件加速");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void disableJsIfUrlEncodedFailed(WebView mWebView, String url) {
        // Only API 16 devices are touched; on any other level the settings are left as they are.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
            try {
                URI uri = new URI(url);
                // The parse is a probe: its result is discarded and only whether it throws
                // matters. A malformed URI leaves JavaScript unchanged, while
                // IllegalArgumentException from the parse turns it off.
                URLEncodedUtils.parse(uri, (String) null);
                mWebView.getSettings().setJavaScriptEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
            } catch (URISyntaxException e) {

            } catch (IllegalArgumentException e) {
                mWebView.getSettings().setJavaScriptEnabled(false);
            }
        }
    }


    /**
     * 三星GT-I/SM-N/SM-G机型在Android 4.3（API 18）上返回true，此时把Webview设置为软件加速
     */
    public static boolean shouldDisableHardwareRenderInLayer() {
        boolean b1 = false;
        boolean b2 = false;

        // Models match by substring, so any model containing one of the three prefixes qualifies.
        // The manufacturer must match exactly, case included.
        if (android.os.Build.MODEL != null && (android.os.Build.MODEL.contains("GT-I") || android.os.Build.MODEL
                .contains("SM-N") || android.os.Build.MODEL.contains("SM-G"))
                && android.os.Build.MANUFACTURER != null && android.os.Build.MANUFACTURER.equals("samsung")) {
            b1 = true;
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
            b2 = true;
        }
        return b1 && b2;
    }
}
