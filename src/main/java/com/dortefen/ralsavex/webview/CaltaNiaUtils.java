package com.dortefen.ralsavex.webview;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.caltania.WebViewJumpHelper;

/**
 * Opens a web page in the app's web container (route core/web/jump) with optional extras
 * (title, __jump_source_url, __zpm ...; see {@link WebViewJumpHelper#jumpToWebView}). A missing
 * context or an empty url is reported there and opens nothing.
 */
public final class CaltaNiaUtils {

    private CaltaNiaUtils() {
    }

    public static void jump(Context context, String url, Map<String, ?> extras) {
        WebViewJumpHelper.jumpToWebView(context, url, extras == null ? null : new HashMap<String, Object>(extras));
    }

    public static void open(Context context, String url, Map<String, ?> extras) {
        jump(context, url, extras);
    }

    public static void openUrl(Context context, String url, Map<String, ?> extras) {
        jump(context, url, extras);
    }

    public static void openWebPage(Context context, String url, Map<String, ?> extras) {
        jump(context, url, extras);
    }
}
