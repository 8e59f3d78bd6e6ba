/*
 * A web page fragment that shows one article URL with the header bar and built-in back controls
 * hidden. createWithUrl stores the URL in arguments, onCreate reads it back, and onWebViewCreated
 * loads it once the web view exists. loadArticleUrl skips empty URLs, a missing web view, and the
 * URL the web view already started from. A caller can set one callback that onCallback runs once
 * and then drops.
 */
package com.ralsavex.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.lib.util.log.ZZLog;
import com.dortefen.ralsavex.webview.WebviewFragment;

public class ArticleWebFragment extends WebviewFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String mWebUrl;
    private Runnable mCallback;

    /**
     * Replaces any pending callback. It runs at most once, on the next onCallback.
     */
    public void setCallback(@NonNull Runnable callback) {
        mCallback = callback;
    }

    public static ArticleWebFragment createWithUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 26405, new Class[]{String.class}, ArticleWebFragment.class);
        if (result.isSupported) {
            return (ArticleWebFragment) result.result;
        }
        ArticleWebFragment fragment = new ArticleWebFragment();

        Bundle bundle = new Bundle();
        // Stored under "url", the same key onCreate reads. Both sides must change together.
        bundle.putString("url", url);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26406, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Without arguments, mWebUrl stays null and onWebViewCreated loads nothing.
        if (getArguments() != null) {
            mWebUrl = getArguments().getString("url");
        }
    }

    @Override
    public void onWebViewCreated(@NonNull ZZProgressWebView web) {
        if (PatchProxy.proxy(new Object[]{web}, this, changeQuickRedirect, false, 26407, new Class[]{ZZProgressWebView.class}, Void.TYPE).isSupported) {
            return;
        }
        setHeadBarVisible(false);
        mInnerBackLayout.setVisibility(View.GONE);
        mInnerOldButtons.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mWebUrl)) {
            loadArticleUrl(mWebUrl);
        }

        // The inner web view can take focus neither by touch nor by key navigation.
        if (web.getOrignalWebView() != null) {
            web.getOrignalWebView().setFocusable(false);
            web.getOrignalWebView().setFocusableInTouchMode(false);
        }
    }

    @Override
    public void onCallback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The callback runs and is then cleared, so later onCallback calls do nothing until
        // setCallback is called again.
        if (mCallback != null) {
            mCallback.run();
            clearCallback();
        }
    }

    private void clearCallback() {
        mCallback = null;
    }

    public void loadArticleUrl(String webUrl) {
        if (PatchProxy.proxy(new Object[]{webUrl}, this, changeQuickRedirect, false, 26409, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Compared case-insensitively with getOriginalUrl(), so asking again for the page that was
        // first loaded does nothing and only logs.
        if (TextUtils.isEmpty(webUrl) || getWebview() == null ||
                webUrl.equalsIgnoreCase(getWebview().getOrignalWebView().getOriginalUrl())) {
            ZZLog.d("loadArticleUrl is empty");
            return;
        }
        super.loadUrl(webUrl);
        ZZLog.d("loadArticleUrl %s", webUrl);
    }

    /**
     * Answers false to the base class's isShowEmpty query.
     */
    @Override
    public boolean isShowEmpty() {
        return false;
    }
}
