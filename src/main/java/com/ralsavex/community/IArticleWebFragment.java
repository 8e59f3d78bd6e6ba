package com.ralsavex.community;

import android.webkit.WebView;

/**
 * isAdded and isResumed match Fragment's own methods, so fragments satisfy them directly.
 */
public interface IArticleWebFragment {
    /**
     * 获取 WebView
     *
     * @return WebView  Object
     */
    WebView getMyWebView();

    boolean isAdded();
    boolean isResumed();

    /**
     * 加载实际内容
     * @param url Web URL
     */
    void loadArticleUrl(String url);

    /**
     * 设置 Runnable
     *
     * @param callback Runnable 回调函数
     */
    void setCallback(Runnable callback);
}
