/*
 * Bridges WebView callbacks to a WebContainerLayout, an optional ChainWebDelegate listener and a
 * set of PageLoadObservers. Most callbacks ask the listener first and fall back to container
 * behaviour, such as loading navigations in the container with a Referer header or cancelling SSL
 * errors. Listener exceptions are logged through the APM logger. On page start, page finish and
 * history updates, observers are notified after the container and listener work. Observer
 * exceptions are logged in release mode and rethrown in debug mode.
 */
package app.webview.container.client

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.RequiresApi
import app.webview.callbacks.ApiConfig as WebUrlGuard
import app.webview.delegate.ChainWebDelegate
import app.webview.delegate.PageLoadObserver
import com.ralsavex.module.zzwebresource.WebResourceManager
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import java.util.HashSet

/*
    WebViewClient
 */
@SuppressLint("NewApi")
class ContainerWebViewClient(private val container: WebContainerLayout) : NBSWebViewClient() {
    /**
     * May be null: then navigations load in the container, SSL errors are cancelled and a gone
     * render process gets the ZZ default handling.
     */
    var listener: ChainWebDelegate? = null
    /**
     * A HashSet, so adding the same observer twice registers it once and removing it once removes
     * it fully.
     */
    private val observers = HashSet<PageLoadObserver>()

    fun addObserver(observer: PageLoadObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: PageLoadObserver) {
        observers.remove(observer)
    }

    /**
     * Returns false only when the listener did not handle the URL and the URL is null. A listener
     * that throws counts as not handled, so the container still loads the URL.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        var handled = false
        try {
            handled = listener?.shouldOverrideUrlLoading(container, url) ?: false
        } catch (t: Throwable) {
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
        }
        if (!handled) {
            url ?: return false

            // load in the container, sending the current page as Referer
            container.loadUrlNoChangeUrl(url, mutableMapOf("Referer" to container.url))
        }
        // True stops the WebView from loading the URL itself, because either the listener or the
        // container took it.
        return true
    }

    /**
     * Same flow as the string overload, except that a null request or null request URL returns
     * false, leaving the load to the WebView.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        var handled = false
        try {
            handled = listener?.shouldOverrideUrlLoading(container, request) ?: false
        } catch (t: Throwable) {
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
        }
        if (!handled) {
            // load in the container, sending the current page as Referer
            return request?.url?.toString()?.let { url ->
                container.loadUrlNoChangeUrl(url, mutableMapOf("Referer" to container.url))
                true
            } ?: false
        }
        return true
    }

    /**
     * A non-null listener response wins; otherwise the shared WebResourceManager interceptor
     * decides. Any exception yields null, and the WebView then fetches the resource normally.
     */
    override fun shouldInterceptRequest(webView: WebView?, url: String?): WebResourceResponse? {
        return try {
            listener?.shouldInterceptRequest(container, url)?.let {
                // Returns from the whole function, so the interceptor is never consulted when the
                // listener supplied a response.
                return it
            }
            WebResourceManager.getInstance().interceptor.shouldInterceptRequest(webView, url)
        } catch (t: Throwable) {
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
            return null
        }
    }

    /**
     * Request-based twin of the URL overload with the same listener-then-interceptor order and
     * null-on-exception rule.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return try {
            listener?.shouldInterceptRequest(container, request)?.let {
                return it
            }
            WebResourceManager.getInstance().interceptor.shouldInterceptRequest(webView, request)
        } catch (t: Throwable) {
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
            return null
        }
    }

    /**
     * Order: base class, then container UI reset, then image settings, then the listener, then
     * observers. A throw in the first block skips the remaining steps of that block but not the
     * observers.
     */
    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        try {
            container.injectWebViewInitTimestamp()
            container.hideSkeleton()
            container.setProgressVisible(false)
            if (container.host?.isLoadingShown(null) == true) {
                container.host?.hideLoading(null)
            }

            // Leaves image loading and network images enabled once the page has finished, whatever
            // they were set to while it loaded.
            webView?.settings?.run {
                if (!loadsImagesAutomatically) {
                    loadsImagesAutomatically = true
                }
                if (blockNetworkImage) {
                    blockNetworkImage = false
                }
            }

            listener?.onPageFinished(container, url)
        } catch (t: Throwable) {
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
        }
        try {
            // Iterates a snapshot, so an observer may add or remove observers during the callback
            // without a ConcurrentModificationException. One observer throwing stops the rest from
            // being called.
            observers.toSet().forEach { it.onPageFinished(webView, url) }
        } catch (t: Throwable) {
            // In debug mode the observer's exception propagates into the WebView callback instead
            // of being logged.
            if (WebContainer.isDebug) {
                throw t
            }
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
        }
    }

    /**
     * Shows the progress indicator that onPageFinished hides; image loading is adjusted for the
     * new URL before the listener runs.
     */
    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        try {
            WebUrlGuard.enableImageLoading(webView, url)
            container.setProgressVisible(true)

            listener?.onPageStarted(container, url, favicon)
        } catch (t: Throwable) {
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
        }
        try {
            observers.toSet().forEach { it.onPageStarted(webView, url, favicon) }
        } catch (t: Throwable) {
            if (WebContainer.isDebug) {
                throw t
            }
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
        }
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        try {
            listener?.onReceivedError(container, errorCode, description, failingUrl)
        } catch (t: Throwable) {
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        try {
            listener?.onReceivedError(container, request, error)
        } catch (t: Throwable) {
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
        }
    }

    /**
     * The load proceeds only if the listener chooses so. With no listener, or if the listener
     * throws, the handler is cancelled and the page does not load over the failing connection.
     */
    override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
        try {
            val current = listener
            if (current == null) {
                handler?.cancel()
            } else {
                current.onReceivedSslError(container, handler, error)
            }
        } catch (t: Throwable) {
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
            handler?.cancel()
        }
    }

    override fun doUpdateVisitedHistory(webView: WebView?, url: String?, isReload: Boolean) {
        try {
            observers.toSet().forEach {
                it.doUpdateVisitedHistory(webView, url, isReload)
            }
        } catch (t: Throwable) {
            if (WebContainer.isDebug) {
                throw t
            }
            WebContainer.getWebFactory().apmLogger.onException(TAG, t)
        }
    }

    /*
        WebView多进程机制，当页面消耗的内存过多，则会发生 Crash / Kill 的现象，称为 RenderProcessGone 回调。
        用于收敛 $onRenderProcessGone$ 的外部挂载
     */
    @TargetApi(26)
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // For example, with no listener the value is the ZZ default, so the container handles the
        // loss without reloading and the method returns true.
        var handled = listener?.onRenderProcessGone(view)
                ?: ChainWebDelegate.ON_RENDER_PROCESS_GONE_ZZ_DEFAULT

        return when (handled) {
            ChainWebDelegate.ON_RENDER_PROCESS_GONE_SYSTEM_DEFAULT -> {
                // Returning false leaves the loss unhandled, and the system then terminates the
                // app process.
                false
            }
            ChainWebDelegate.ON_RENDER_PROCESS_GONE_ZZ_DEFAULT -> {
                container.onRenderProcessGone(view, detail, false)
                true
            }
            ChainWebDelegate.ON_RENDER_PROCESS_GONE_USER_DEFAULT -> {
                // True without calling the container: the listener's own handling stands.
                true
            }
            ChainWebDelegate.ON_RENDER_PROCESS_GONE_RELOAD_WEB_VIEW -> {
                container.onRenderProcessGone(view, detail, true)
                true
            }
            else -> {
                // Unrecognised codes are treated like the system default.
                false
            }
        }
    }

    companion object {
        /**
         * Tag passed to the APM logger with each caught exception.
         */
        private const val TAG = "WebContainer_WV-WebContainerLayout"
    }
}
