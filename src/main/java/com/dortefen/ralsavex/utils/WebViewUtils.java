package com.dortefen.ralsavex.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings that every ZZProgressWebView's web view gets, and the per-URL preparation before a load.
 */
public class WebViewUtils {

	/**
	 * Static flag shared by all ZZProgressWebView instances: false while one is set up, true once one
	 * has been destroyed.
	 */
	public static boolean webViewReleased;

	/** JavaScript, DOM storage, caching by the page's headers, and mixed content as the browser would. */
	public static void initWebView(WebView webView) {
		if (webView == null) {
			return;
		}
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
	}

	/**
	 * Before url loads: http(s) pages get the network, anything else (file, data, javascript urls)
	 * is loaded as it is.
	 */
	public static void prepareForUrl(WebView webView, String url) {
		if (webView == null || url == null) {
			return;
		}
		if (url.startsWith("http://") || url.startsWith("https://")) {
			webView.getSettings().setBlockNetworkLoads(false);
		}
	}
}
