/*
 * Holds one chrome-client delegate and one view-client delegate per ViewModel so that several
 * delegates share the same instances. Each slot is write-once: the setters ignore a value once the
 * slot is filled. initDefaultIfNull fills any empty slot with a new default instance. The getters
 * assume this has already happened and throw a NullPointerException if a slot is still empty.
 */
package com.ralsavex.module.webview.page.data

import androidx.lifecycle.ViewModel
import app.webview.delegate2.WebViewClientDelegate
import com.ralsavex.module.webview.init.delegate.ZZWebChromeClientDelegate

/**
 * 用于将ZZWebChromeClientDelegate和WebViewClientDelegate和其它delegate共享
 */
class WebViewClientViewModel : ViewModel() {

    internal var zzWebChromeClientDelegate: ZZWebChromeClientDelegate? = null
    private var zzWebViewClientDelegate: WebViewClientDelegate? = null

    fun getZZWebChromeClientDelegate(): ZZWebChromeClientDelegate {
        return zzWebChromeClientDelegate!!
    }

    fun getZZWebViewClientDelegate(): WebViewClientDelegate {
        return zzWebViewClientDelegate!!
    }

    /**
     * Call this before the getters. Instances already supplied through the setters are kept, and
     * only empty slots get defaults.
     */
    internal fun initDefaultIfNull() {
        if (zzWebChromeClientDelegate == null) {
            zzWebChromeClientDelegate = ZZWebChromeClientDelegate()
        }
        if (zzWebViewClientDelegate == null) {
            zzWebViewClientDelegate = WebViewClientDelegate()
        }
    }

    /**
     * The first non-null delegate wins. Passing null leaves the slot empty, so a later call can
     * still fill it.
     */
    fun setZZWebChromeClientDelegate(delegate: ZZWebChromeClientDelegate?) {
        if (zzWebChromeClientDelegate == null) {
            zzWebChromeClientDelegate = delegate
        }
    }

    fun setZZWebViewClientDelegate(zzWebViewClientDelegate: WebViewClientDelegate?) {
        if (this.zzWebViewClientDelegate == null) {
            this.zzWebViewClientDelegate = zzWebViewClientDelegate
        }
    }

}
