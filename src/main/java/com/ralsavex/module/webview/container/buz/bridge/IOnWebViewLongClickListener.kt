/*
 * Notified of a long click on a WebView, and returns a result object or null.
 * WebViewLongClickResult holds no data of its own.
 */
package com.ralsavex.module.webview.container.buz.bridge

import android.webkit.WebView
import com.meituan.robust.ChangeQuickRedirect

interface IOnWebViewLongClickListener {

    fun onWebViewLongClick(webView: WebView): WebViewLongClickResult?

    class WebViewLongClickResult {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
