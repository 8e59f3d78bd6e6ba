package com.dortefen.ralsavex.webview;

import android.content.Context;

import java.util.Map;

/**
 * Opens a web page of the app from a native page: app links (checked first) go to their screen,
 * any other url to the web container; see WebviewUtils.jumpToWebview. An empty url does nothing.
 */
public final class PageRouter {

    private PageRouter() {
    }

    public static void open(Context context, String url, Map<String, Object> params) {
        WebviewUtils.jumpToWebview(context, url, params);
    }

    /**
     * The same as open; params such as "title" go to the page opened.
     */
    public static void openPage(Context context, String url, Map<String, Object> params) {
        open(context, url, params);
    }
}
