/*
 * WebViewClient for WebViewFragment: when a page finishes loading it copies the page title into
 * titleView and passes the JSCommand session id and LoginInfo's PPU value to the page through
 * jsUtils.
 */
package com.dortefen.ralsavex.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortefen.ralsavex.utils.LoginInfo;

class WebPageClient extends WebViewClient {
    final WebViewFragment fragment;

    WebPageClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.fragment.titleView.setText(this.fragment.webView.getOrignalWebView().getTitle());
        this.fragment.jsUtils.sendPPUToWebPage(this.fragment.jsCommand.getSessionId(), LoginInfo.getInstance().getPpu());
    }
    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);

    }
}
