package com.dortefen.ralsavex.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Gets the first chance at a web page's file-chooser request, before ZZProgressWebView's own
 * camera/storage choice. It takes a request only for an activity that is gone (the request is
 * answered with nothing, so the page does not wait on it); every other request is left to the
 * web view.
 */
public class ActivityResultDispatcher {

	private static final ActivityResultDispatcher INSTANCE = new ActivityResultDispatcher();

	public static ActivityResultDispatcher getInstance() {
		return INSTANCE;
	}

	/** Old WebView chooser (openFileChooser); true when the request was handled here. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public boolean handleOpenFileChooser(WebView webView, ValueCallback callback, String acceptType, Activity activity) {
		if (activity == null || activity.isFinishing()) {
			if (callback != null) {
				callback.onReceiveValue(null);
			}
			return true;
		}
		return false;
	}

	/** Lollipop and later chooser (onShowFileChooser); true when the request was handled here. */
	public boolean handleShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity) {
		if (activity == null || activity.isFinishing()) {
			if (callback != null) {
				callback.onReceiveValue(null);
			}
			return true;
		}
		return false;
	}

	/**
	 * An activity result after the web view's own chooser has had it. Every request taken here is answered at once, so
	 * none is ever waiting for a result: nothing to deliver, false.
	 */
	public boolean dispatch(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
