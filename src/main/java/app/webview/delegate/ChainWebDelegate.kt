/*
 * Passes WebView client callbacks down a singly linked chain of delegates. Each callback first
 * asks the Robust PatchProxy whether an installed patch handles it; if so, it returns the patch's
 * result and skips its own body. Otherwise it hands the same arguments to the child given to
 * setChildDelegate. A subclass that overrides a callback keeps the chain going only by calling
 * super. The tail has no child, so it supplies the fallbacks: null for intercepted responses,
 * false for URL overrides and ON_RENDER_PROCESS_GONE_ZZ_DEFAULT for a lost render process.
 */
package app.webview.delegate

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.widget.WebContainerLayout

abstract class ChainWebDelegate {
    /**
     * Next delegate in the chain, or null at the tail; it is read at call time, so a later
     * setChildDelegate redirects all later callbacks. The chain must end in a null child, because
     * forwarding has no loop check and a delegate reachable from its own child would recurse
     * without end.
     */
    private var _childDelegate: ChainWebDelegate? = null

    open fun onPageFinished(webContainerLayout: WebContainerLayout, url: String?) {
        // When the proxy reports isSupported, the patch has already handled the call, so the
        // method returns at once and the child never hears of the event.
        if (PatchProxy.proxy(arrayOf(webContainerLayout, url), this, changeQuickRedirect, false, 74554, arrayOf(WebContainerLayout::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }

        // With no child the event ends here silently, as it does in every void callback of this
        // class.
        _childDelegate?.onPageFinished(webContainerLayout, url)
    }

    open fun onPageStarted(webContainerLayout: WebContainerLayout, url: String?, favicon: Bitmap?) {
        if (PatchProxy.proxy(arrayOf(webContainerLayout, url, favicon), this, changeQuickRedirect, false, 74553, arrayOf(WebContainerLayout::class.java, String::class.java, Bitmap::class.java), Void.TYPE).isSupported) {
            return
        }

        _childDelegate?.onPageStarted(webContainerLayout, url, favicon)
    }

    open fun onReceivedError(webContainerLayout: WebContainerLayout, errorCode: Int, description: String?, failingUrl: String?) {
        if (PatchProxy.proxy(arrayOf(webContainerLayout, errorCode, description, failingUrl), this, changeQuickRedirect, false, 74555, arrayOf(WebContainerLayout::class.java, Integer.TYPE, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }

        _childDelegate?.onReceivedError(webContainerLayout, errorCode, description, failingUrl)
    }

    open fun onReceivedSslError(webContainerLayout: WebContainerLayout, handler: SslErrorHandler?, error: SslError?) {
        if (PatchProxy.proxy(arrayOf(webContainerLayout, handler, error), this, changeQuickRedirect, false, 74550, arrayOf(WebContainerLayout::class.java, SslErrorHandler::class.java, SslError::class.java), Void.TYPE).isSupported) {
            return
        }

        _childDelegate?.onReceivedSslError(webContainerLayout, handler, error)
    }

    @TargetApi(Build.VERSION_CODES.O)
    open fun onRenderProcessGone(view: WebView?): Int {
        val result = PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 74557, arrayOf(WebView::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }

        // Example: in a two-link chain where neither link overrides this method, the tail has no
        // child and answers 1 (ON_RENDER_PROCESS_GONE_ZZ_DEFAULT), and the head returns that value
        // unchanged.
        return _childDelegate?.onRenderProcessGone(view) ?: ON_RENDER_PROCESS_GONE_ZZ_DEFAULT
    }

    /**
     * Replaces rather than appends: setting a child on a delegate that already has one drops the
     * old child and every link after it, and passing null makes this delegate the tail.
     */
    fun setChildDelegate(childDelegate: ChainWebDelegate?) {
        if (PatchProxy.proxy(arrayOf(childDelegate), this, changeQuickRedirect, false, 74547, arrayOf(ChainWebDelegate::class.java), Void.TYPE).isSupported) {
            return
        }

        this._childDelegate = childDelegate
    }

    open fun shouldInterceptRequest(webContainerLayout: WebContainerLayout, url: String?): WebResourceResponse? {
        val result = PatchProxy.proxy(arrayOf(webContainerLayout, url), this, changeQuickRedirect, false, 74551, arrayOf(WebContainerLayout::class.java, String::class.java), WebResourceResponse::class.java)
        if (result.isSupported) {
            return result.result as WebResourceResponse?
        }

        return _childDelegate?.shouldInterceptRequest(webContainerLayout, url)
    }

    open fun shouldOverrideUrlLoading(webContainerLayout: WebContainerLayout, url: String?): Boolean {
        val result = PatchProxy.proxy(arrayOf(webContainerLayout, url), this, changeQuickRedirect, false, 74548, arrayOf(WebContainerLayout::class.java, String::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }

        // The elvis fallback makes the tail answer false, so unless some link overrides this
        // method the URL is never reported as handled.
        return _childDelegate?.shouldOverrideUrlLoading(webContainerLayout, url) ?: false
    }

    /**
     * Overloads are chosen by argument types. This one forwards only to the child's same overload
     * and never to the int-code onReceivedError above, so each overload takes its own path through
     * the chain.
     */
    @TargetApi(Build.VERSION_CODES.M)
    open fun onReceivedError(webContainerLayout: WebContainerLayout, request: WebResourceRequest?, error: WebResourceError?) {
        if (PatchProxy.proxy(arrayOf(webContainerLayout, request, error), this, changeQuickRedirect, false, 74556, arrayOf(WebContainerLayout::class.java, WebResourceRequest::class.java, WebResourceError::class.java), Void.TYPE).isSupported) {
            return
        }

        _childDelegate?.onReceivedError(webContainerLayout, request, error)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    open fun shouldInterceptRequest(webContainerLayout: WebContainerLayout, request: WebResourceRequest?): WebResourceResponse? {
        val result = PatchProxy.proxy(arrayOf(webContainerLayout, request), this, changeQuickRedirect, false, 74552, arrayOf(WebContainerLayout::class.java, WebResourceRequest::class.java), WebResourceResponse::class.java)
        if (result.isSupported) {
            return result.result as WebResourceResponse?
        }

        return _childDelegate?.shouldInterceptRequest(webContainerLayout, request)
    }

    @TargetApi(Build.VERSION_CODES.N)
    open fun shouldOverrideUrlLoading(webContainerLayout: WebContainerLayout, request: WebResourceRequest?): Boolean {
        val result = PatchProxy.proxy(arrayOf(webContainerLayout, request), this, changeQuickRedirect, false, 74549, arrayOf(WebContainerLayout::class.java, WebResourceRequest::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }

        return _childDelegate?.shouldOverrideUrlLoading(webContainerLayout, request) ?: false
    }

    companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null;

        /**
         * 描述 : 当发生 Crash 时，将其依旧交给系统处理
         */
        internal const val ON_RENDER_PROCESS_GONE_SYSTEM_DEFAULT = 0

        /**
         * 描述 : 未设置子代理时 onRenderProcessGone 的默认返回值
         */
        internal const val ON_RENDER_PROCESS_GONE_ZZ_DEFAULT = 1

        /**
         * 描述 : 当发生 Crash 时，调用外部自定义的处理方式
         */
        internal const val ON_RENDER_PROCESS_GONE_USER_DEFAULT = 2

        /**
         * 描述 : 当发生 Crash 时，重新 create WebView
         */
        internal const val ON_RENDER_PROCESS_GONE_RELOAD_WEB_VIEW = 3


        /**
         * Static counterpart of the tail fallback in onRenderProcessGone, returning 1 unless a
         * patch supplies another value.
         */
        fun getDefaultRenderProcessGone(): Int {
            val result = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 74559, emptyArray<Class<*>>(), Int::class.java)
            if (result.isSupported) {
                return result.result as Int
            }

            return ON_RENDER_PROCESS_GONE_ZZ_DEFAULT
        }
    }
}
