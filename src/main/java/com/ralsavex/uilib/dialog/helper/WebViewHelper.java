/*
 * Applies device- and version-specific WebView settings. isSamsung43 detects Samsung handsets on
 * API 18 by model prefix and manufacturer, and disableHardwareAccel uses it to put a WebView on a
 * software layer there. configureWebView parses the page URL's query only on API 16 and turns
 * JavaScript on or off by whether that parse succeeds.
 */
package com.ralsavex.uilib.dialog.helper;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dortefen.ralsavex.l.log.core.Logger;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.client.utils.URLEncodedUtils;

public class WebViewHelper {
    public static boolean hardwareAccelEnabled = true;

    /**
     * True only when all three hold, e.g. MODEL "SM-G900F", MANUFACTURER "samsung", SDK 18; the
     * same phone on SDK 19 gives false.
     */
    public static boolean isSamsung43() {
        boolean isSamsungDevice = false;
        boolean isApiLevel18 = false;
        String[] samsungModels = new String[]{"GT-I", "SM-N", "SM-G"};
        if (Build.MODEL != null) {
            for (String sModel : samsungModels) {
                if (Build.MODEL.contains(sModel)) {
                    isSamsungDevice = true;
                    break;
                }
            }
            // Manufacturer match is exact and case-sensitive, so "Samsung" clears the model match.
            if (Build.MANUFACTURER != null && Build.MANUFACTURER.equals("samsung")) {
                isSamsungDevice = isSamsungDevice && true;
            } else {
                isSamsungDevice = false;
            }
        }
        if (Build.VERSION.SDK_INT == 18) {
            isApiLevel18 = true;
        }
        return isSamsungDevice && isApiLevel18;
    }

    @TargetApi(11)
    public static void disableHardwareAccel(WebView webview) {
        // Other devices and a null view are left unchanged; any exception from setLayerType is
        // printed.
        if (isSamsung43() && webview != null) {
            try {
                webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                Logger.debug("Samsung 4.3 关闭webview硬件加速");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 配置WebView
     */
    public static void configureWebView(WebView webView, String url) {

        if (Build.VERSION.SDK_INT == 16) {
            try {
                URI uri = new URI(url);
                // A query that fails to parse with IllegalArgumentException leads to JavaScript
                // being disabled; a malformed URI leaves settings as they were.
                URLEncodedUtils.parse(uri, (String) null);
                webView.getSettings().setJavaScriptEnabled(true);
                // Android 5.0 以上默认不支持Mixed Content
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
            } catch (URISyntaxException e) {
            } catch (IllegalArgumentException e) {
                webView.getSettings().setJavaScriptEnabled(false);
            }
        }
    }

}
