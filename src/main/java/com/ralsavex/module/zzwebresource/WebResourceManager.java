package com.ralsavex.module.zzwebresource;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ralsavex.module.zzwebresource.ability.a.a.WebResourceInterceptor;

/**
 * Entry of the offline web-resource module for ZZProgressWebView: prepare is told each url before it
 * loads, and the interceptor answers the page's requests that an offline package holds. No offline
 * package is installed in this build, so every request goes to the network (the interceptor answers
 * null).
 */
public class WebResourceManager {

	private static final WebResourceManager INSTANCE = new WebResourceManager();

	private volatile String preparedUrl;

	private final WebResourceInterceptor interceptor = new WebResourceInterceptor() {
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
			return null;
		}

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			return null;
		}
	};

	public static WebResourceManager getInstance() {
		return INSTANCE;
	}

	/** Notes url as the page about to load. */
	public void prepare(String url) {
		preparedUrl = url;
	}

	public WebResourceInterceptor getInterceptor() {
		return interceptor;
	}
}
