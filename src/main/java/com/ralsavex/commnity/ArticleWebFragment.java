/*
 * Shows an article page in the inherited web view with the header bar, inner back layout and old
 * buttons hidden. newInstance stores the URL in the arguments under "url" and onCreate reads it
 * back. Once the web view exists, onWebViewCreated loads that URL and removes focusability from
 * the inner web view. A host-supplied callback runs from onCallback and is cleared after running.
 */
package com.ralsavex.commnity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.library.log.common.PanguLogger;
import com.dortefen.ralsavex.webview.WebviewFragment;

public class ArticleWebFragment extends WebviewFragment {

    private Runnable mCallback;

    private String mWebUrl;

    public void setCallback(@NonNull Runnable callback) {
        mCallback = callback;
    }

    public static ArticleWebFragment newInstance(String url) {
        ArticleWebFragment fragment = new ArticleWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mWebUrl = getArguments().getString("url");
        }
    }

    @Override
    protected boolean isShowEmpty() {
        return false;
    }

    @Override
    protected void onWebViewCreated(@NonNull ZZProgressWebView zzProgressWebView) {
        setHeadBarVisible(false);
        mInnerBackLayout.setVisibility(View.GONE);
        mInnerOldButtons.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mWebUrl)) {
            loadArticleUrl(mWebUrl);
        }
        if (zzProgressWebView.getOrignalWebView() != null) {
            // Both focus flags are cleared, so neither key navigation nor touch gives the inner
            // web view focus.
            zzProgressWebView.getOrignalWebView().setFocusable(false);
            zzProgressWebView.getOrignalWebView().setFocusableInTouchMode(false);
        }
    }

    @Override
    protected void onCallback() {
        if (mCallback != null) {
            mCallback.run();
            // Because it is cleared, a second onCallback does nothing until setCallback is called
            // again.
            clearCallback();
        }
    }

    private void clearCallback(){
        mCallback = null;
    }

    public void loadArticleUrl(String articleUrl) {
        // Returns early for an empty URL, a missing web view, or a URL matching the page's
        // original URL (ignoring case), so reloading the same article is skipped.
        if (TextUtils.isEmpty(articleUrl) || getWebview() == null || articleUrl.equalsIgnoreCase(getWebview().getOrignalWebView().getOriginalUrl())) {
            PanguLogger.d("loadArticleUrl is empty");
            return;
        }
        super.loadUrl(articleUrl);

        PanguLogger.d("loadArticleUrl %s", articleUrl);
    }
}
