/*
 * WebView client built on the NBS instrumented base class that logs page starts and rejects any
 * page whose SSL certificate check fails.
 */
package com.tencent.msepay.sdk.util;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

@NBSInstrumented
public class PageWebViewClient extends NBSWebViewClient {

    private static final String TAG = PageWebViewClient.class.getSimpleName();

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        Logger2.info(TAG, "onPageStarted");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);

        // 证书校验失败时取消请求
        handler.cancel();

        // Logged after cancel, with the view's current URL and the SslError text joined into one
        // line by Logger2.
        Logger2.error(TAG, "onReceivedSslError", ", url = " + view.getUrl(), ", error = " + error.toString());
    }
}
