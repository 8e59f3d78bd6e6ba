/*
 * Forwards WebView events to the listeners kept in WebViewCallbackManager so that other delegates
 * can observe page state. onResume hands the container layout to the single lifecycle listener.
 * Each resource request is announced to every client listener while holding a lock on the manager,
 * and then the chain continues with the parent's behavior.
 */
package com.ralsavex.module.webview.page

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.webview.delegate.ChainWebDelegate
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.manager.WebViewCallbackManager
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

/**
 * 用于对webview状态的监听,用于将状态暴露给其它delegate使用
 */
class WebViewCallbackDelegate(
    private val viewModel: WebViewRouterViewModel?,
    private val webContainerLayout: WebContainerLayout?
) : ChainWebDelegate(), DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // webContainerLayout may be null, because the constructor accepts a nullable layout; the
        // listener is then not told.
        webContainerLayout?.let { WebViewCallbackManager.lifecycleListener?.onResume(it) }
    }

    override fun shouldInterceptRequest(
        webContainerLayout: WebContainerLayout,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // 通知所有已注册的WebViewClient监听
        synchronized(WebViewCallbackManager) {
            // The loop runs inside synchronized(WebViewCallbackManager), so code that also locks
            // on the manager cannot change the listener list while it is being walked.
            for (listener in WebViewCallbackManager.clientListeners) {
                // A null request is not passed to any listener. Listeners only observe the
                // request: nothing they return affects the response.
                if (request != null) listener.notifyShouldInterceptRequest(webContainerLayout, request)
            }
        }
        // The response always comes from the parent chain, so the listeners cannot replace or
        // block a request.
        return super.shouldInterceptRequest(webContainerLayout, request)
    }

    /**
     * The URL-string overload is not announced to the listeners; it only passes the call on.
     */
    override fun shouldInterceptRequest(
        webContainerLayout: WebContainerLayout,
        url: String?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(webContainerLayout, url)
    }
}
