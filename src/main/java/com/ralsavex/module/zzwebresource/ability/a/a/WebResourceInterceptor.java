package com.ralsavex.module.zzwebresource.ability.a.a;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * webresource拦截器
 */
public interface WebResourceInterceptor {

    /**
     * 拦截request
     */
    WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request);

    /**
     * 兼容旧版本
     */
    WebResourceResponse shouldInterceptRequest(final WebView view, String url);
}
