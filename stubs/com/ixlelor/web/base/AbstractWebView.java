/*
 * Stand-in for the Fql pay SDK's web view base (com.ixlelor.web.base.AbstractWebView), which no file or registry
 * holds; FQLSDKWebView extends it for WebViewSDKActivity. A WebView under a progress bar; it opens no file chooser
 * and asks no permission.
 */
package com.ixlelor.web.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public abstract class AbstractWebView extends FrameLayout {

    public interface WebViewClientListener {

        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onReceivedTitle(WebView view, String title);

        void onPageFinished(WebView view, String url);

        void onProgressChanged(WebView view, int progress);
    }

    public enum LoadingType {
        PROGRESS_BAR
    }

    private final WebView webView;
    private final ProgressBar progressBar;
    private WebViewClientListener clientListener;
    private WebViewListener listener;
    private LoadingType loadingType;

    public AbstractWebView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setClientListener(WebViewClientListener clientListener) {
        this.clientListener = clientListener;
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void setLoadingType(LoadingType loadingType) {
        this.loadingType = loadingType;
    }

    /** With the progress bar loading type, the bar shows until progress reaches 100. */
    public void setProgress(int progress) {
        if (loadingType != LoadingType.PROGRESS_BAR) {
            return;
        }
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress < 100 ? VISIBLE : GONE);
    }

    /** Sets up the WebView and its clients, then lets the listener load its page and build its status. */
    @SuppressLint("SetJavaScriptEnabled")
    public void prepare() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return clientListener != null && clientListener.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (clientListener != null) {
                    clientListener.onPageFinished(view, url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (clientListener != null) {
                    clientListener.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (clientListener != null) {
                    clientListener.onProgressChanged(view, progress);
                }
            }
        });
        if (listener != null) {
            listener.buildPageStatus();
        }
    }

    public void loadPage(String url) {
        webView.loadUrl(url);
    }

    public boolean canNavigateBack() {
        return webView.canGoBack();
    }

    public void navigateBack() {
        webView.goBack();
    }

    /** The page gone back to loads again: the progress bar restarts. */
    public void refreshAfterBack() {
        setProgress(0);
    }

    /** No chooser is started, so no result is awaited. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** No permission is asked, so no answer is awaited. */
    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void release() {
        webView.stopLoading();
        removeView(webView);
        webView.destroy();
    }
}
