/*
 * A process-wide holder for web container callbacks: one nullable lifecycle listener for resume
 * events and a mutable list of request-interception listeners. Both are public fields that callers
 * assign or add to directly.
 */
package com.ralsavex.module.webview.manager

import android.webkit.WebResourceRequest
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.widget.WebContainerLayout

object WebViewCallbackManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    interface IOnWebViewClientListener {
        fun notifyShouldInterceptRequest(webView: WebContainerLayout, request: WebResourceRequest)
    }

    interface IOnWebViewLifecycleListener {
        fun onResume(webView: WebContainerLayout)
    }

    /**
     * Only one lifecycle listener is held, so assigning a new one replaces the previous.
     */
    @JvmField
    var lifecycleListener: IOnWebViewLifecycleListener? = null

    /**
     * Starts empty, and any number of listeners may be added.
     */
    @JvmField
    var clientListeners: MutableList<IOnWebViewClientListener> = mutableListOf()
}
