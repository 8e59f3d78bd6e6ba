package com.dortefen.ralsavex.webview;

import android.content.Context;

import app.webview.callbacks.WebViewEnvironment;

/**
 * What ZZWebView sets up once for all web views: the process's WebView environment and the part
 * of the user agent that comes before its own version marks.
 */
public class WebViewUtils {

	private static boolean environmentReady;

	/**
	 * The text put right after the default user agent. This app adds no extra part there; ZZWebView
	 * appends its own version marks after it.
	 */
	public static String getUserAgentSuffix() {
		return "";
	}

	/** Gives a non-main process its own WebView data directory; runs once per process. */
	public static synchronized void initWebEnvironment(Context context) {
		if (environmentReady || context == null) {
			return;
		}
		environmentReady = true;
		WebViewEnvironment.INSTANCE.initDataDirectorySuffix(context);
	}
}
