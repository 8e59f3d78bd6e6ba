/*
 * Hosts an article page in a web container and lets a caller run a one-shot callback once a load
 * settles. newInstance stores the URL and a hide-head flag of "1" in the arguments, and onCreate
 * copies the URL out. loadArticleUrl later binds a URL into the container only when it differs
 * from the one already shown. A delegate installed at construction runs the stored Runnable on
 * page finish, load error or SSL error and then clears it, so setCallback must be called before
 * the load whose end it should observe.
 */
package com.ralsavex.community;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.webview.container.widget.WebContainerLayout;
import com.ralsavex.module.webview.page.WebContainerFragment;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.webview.delegate2.WebViewClientDelegate;

/**
 * 文章 webview
 *
 * @Description: 文章 webview
 */
@NBSInstrumented
public class ArticleWebContainerFragment extends WebContainerFragment implements IArticleWebFragment {

    /**
     * URL copied from the "url" argument in onCreate; it stays null when the fragment has no
     * arguments.
     */
    private String mWebUrl;
    /**
     * Pending one-shot callback; it is null when none is armed and again after it has run.
     */
    private Runnable mCallback;

    {
        // Installed in an instance initializer, so the delegate is set before any lifecycle method
        // or load runs; each of the three events below funnels into onCallback.
        setWebViewClientDelegate(new WebViewClientDelegate() {
            @Override
            public void onPageFinished(@NonNull WebContainerLayout view, @Nullable String url) {
                ArticleWebContainerFragment.this.onCallback();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(@NonNull WebContainerLayout view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
                super.onReceivedError(view, request, error);
                ArticleWebContainerFragment.this.onCallback();
            }

            @Override
            public void onReceivedSslError(@NonNull WebContainerLayout view, @Nullable SslErrorHandler handler, @Nullable SslError error) {
                ArticleWebContainerFragment.this.onCallback();
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    public static IArticleWebFragment newInstance(String url) {
        ArticleWebContainerFragment fragment = new ArticleWebContainerFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("needHideHead", "1");
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs the callback and then clears it, so only the first finish, error or SSL error after
     * setCallback triggers it; later events find it null and do nothing until setCallback arms it
     * again.
     */
    private void onCallback() {
        if (this.mCallback != null) {
            this.mCallback.run();
            removeCallback();
        }
    }

    private void removeCallback() {
        this.mCallback = null;
    }

    @Override
    public WebView getMyWebView() {
        return getWebContainerLayout().getWebView();
    }

    @Override
    public void loadArticleUrl(String url) {
        // An empty URL is only traced and never loaded.
        if (UtilRegistry.getStringUtil().isEmpty(url)) {
            ZLog.traceMessage("loadArticleUrl is empty");
            return;
        }
        WebContainerLayout containerLayout = getWebContainerLayout();
        if (containerLayout == null) {
            return;
        }
        String webUrl = containerLayout.getWebView().getOriginalUrl();
        // Compared with the web view's original URL, ignoring case, so asking for the page already
        // shown does not reload it; only a different address is bound, and the fragment arguments
        // are passed along with it.
        if (!url.equalsIgnoreCase(webUrl)) {
            containerLayout.bindArgumentsLoadUrl(url, getArguments());
            ZLog.traceFormat("loadArticleUrl %s", url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mWebUrl = getArguments().getString("url");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        WebContainerLayout containerLayout = getWebContainerLayout();
        // The web view is made unfocusable in both normal and touch mode only when the container
        // exists and reports an attached host.
        if (containerLayout != null && containerLayout.getAttachedHost()) {
            WebView webView = containerLayout.getWebView();
            webView.setFocusable(false);
            webView.setFocusableInTouchMode(false);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void setCallback(@NonNull Runnable callback) {
        mCallback = callback;
    }

    @Override
    public void onResume() {
        // The instrumentation begin and end calls bracket the super call so the session covers
        // just that lifecycle step.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
