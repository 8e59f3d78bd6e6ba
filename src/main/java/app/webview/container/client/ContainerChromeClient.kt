/*
 * Routes the WebView's chrome callbacks to an optional WebChromeDelegate, passing the
 * WebContainerLayout instead of the raw WebView, and also updates the layout's progress UI itself.
 * Every callback body runs inside a try that catches any Throwable and reports it to the
 * container's exception delegate, usually falling back to the WebChromeClient default afterwards.
 * For callbacks that return a value, the delegate gets the first chance, and a false or null
 * answer hands control to the default or to the layout's file chooser helper. Progress updates set
 * the progress bar, hide the skeleton and loading indicator at 100, and inject an init timestamp
 * once each time progress climbs past 50.
 */
package app.webview.container.client

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.log.ZLog
import app.webview.delegate.WebChromeDelegate
import app.webview.callbacks.BuryingPointReporter
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.widget.WebContainerLayout

/**
 * 对应 WebChromeDelegate，继承 WebChromeClient。
 */
class ContainerChromeClient(
    private val layout: WebContainerLayout
) : WebChromeClient() {

    /**
     * Read again on every callback, so it may be set or swapped after the client is attached.
     * While it is null, each callback only does the steps in this class or the WebChromeClient
     * default.
     */
    var delegate: WebChromeDelegate? = null

    /**
     * Records whether the timestamp has already been injected during the current rise of progress.
     * It is cleared when progress falls back under 50, so a later load injects again.
     */
    private var timestampInjected = false

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return try {
            consoleMessage?.let {
                // The trace line combines the source, line number, level and text, and is only
                // built for a non-null message.
                val text = "[WV-WebConsole] [${consoleMessage.sourceId()}#${consoleMessage.lineNumber()}] " +
                        "[${consoleMessage.messageLevel()}] [${consoleMessage.message()}]"
                ZLog.traceMessage(text)
            }
            // Comparing with true treats a missing delegate and a false return the same way, so
            // the default handler then runs.
            if (delegate?.onConsoleMessage(layout, consoleMessage) == true) {
                true
            } else {
                super.onConsoleMessage(consoleMessage)
            }
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
            super.onConsoleMessage(consoleMessage)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onPermissionRequest(request: PermissionRequest?) {
        try {
            // The local copy makes the null check and the call use the same delegate, even if the
            // property is reassigned between them.
            val current = delegate
            if (current == null) {
                super.onPermissionRequest(request)
            } else {
                // With a delegate present the default handling is skipped, so answering the
                // request is left to the delegate.
                current.onPermissionRequest(layout, request)
            }
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
            super.onPermissionRequest(request)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        try {
            // Without a delegate a cancelled request is ignored.
            delegate?.onPermissionRequestCanceled(layout, request)
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
        }
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        return try {
            // The elvis operator falls back to the default poster both when there is no delegate
            // and when the delegate returns null.
            delegate?.getDefaultVideoPoster(layout) ?: super.getDefaultVideoPoster()
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
            super.getDefaultVideoPoster()
        }
    }

    override fun getVideoLoadingProgressView(): View? {
        return try {
            delegate?.getVideoLoadingProgressView(layout) ?: super.getVideoLoadingProgressView()
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
            super.getVideoLoadingProgressView()
        }
    }

    override fun onHideCustomView() {
        try {
            // The default runs before the delegate is told, matching the order used by the title,
            // icon and custom-view callbacks.
            super.onHideCustomView()
            delegate?.onHideCustomView(layout)
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        // This is logged outside the try block, and a null origin is logged as an empty string.
        WebContainer.apmLogger.logInfo("onGeolocationPermissionsShowPrompt", "origin", origin.orEmpty())
        try {
            // This class never answers the geolocation callback itself; answering it is left
            // entirely to the delegate.
            delegate?.onGeolocationPermissionsShowPrompt(layout, origin, callback)
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        try {
            // The raw progress value reaches the layout on every change, before the completion
            // check.
            layout.setProgress(newProgress)
            // Any value of 100 or more counts as finished: the progress bar and skeleton are
            // hidden.
            if (newProgress >= 100) {
                layout.setProgressVisible(false)
                // 隐藏骨架屏
                layout.hideSkeleton()
                // The loading indicator is only hidden when the host reports it as shown. A null
                // host skips both calls.
                if (layout.host?.isLoadingShown(null) == true) {
                    layout.host?.hideLoading(null)
                }
            }
            // Inject the init timestamp once progress reaches 50%, reset when it drops below again.
            if (newProgress < 50 && timestampInjected) {
                // Example: progress 10, 60, 80, 100 injects once, at 60. A reload that then goes
                // 20, 70 resets the flag at 20 and injects again at 70.
                timestampInjected = false
            } else if (newProgress >= 50 && !timestampInjected) {
                timestampInjected = true
                layout.injectWebViewInitTimestamp()
            }
            super.onProgressChanged(view, newProgress)
            // The delegate is notified after the layout has been updated and the default has run.
            delegate?.onProgressChanged(layout, newProgress)
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        try {
            super.onReceivedTitle(view, title)
            delegate?.onReceivedTitle(layout, title)
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
        }
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        try {
            super.onReceivedIcon(view, icon)
            delegate?.onReceivedIcon(layout, icon)
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
        }
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        try {
            super.onReceivedTouchIconUrl(view, url, precomposed)
            delegate?.onReceivedTouchIconUrl(layout, url, precomposed)
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        try {
            super.onShowCustomView(view, callback)
            delegate?.onShowCustomView(layout, view, callback)
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
        }
    }

    /********************************* Android 5.0+ *****************************************/

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                   fileChooserParams: FileChooserParams?): Boolean {
        return try {
            // A tracking event with the page URL, or an empty string when the layout has no URL,
            // is recorded before the delegate decides.
            BuryingPointReporter.track("ZHUANZHUANM", "openFileChooser", "type", "d", "url", layout.url ?: "")
            if (delegate?.onShowFileChooser(layout, filePathCallback, fileChooserParams) == true) {
                true
            } else {
                // The unchecked cast only changes the callback's element types to the nullable
                // form the helper accepts. The helper's return value becomes this method's result.
                @Suppress("UNCHECKED_CAST")
                layout.webFileChooseHelper.onShowFileChooser(webView, filePathCallback as ValueCallback<Array<Uri?>?>?, fileChooserParams)
            }
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionDelegate.onException("WebContainer_WV-WebContainerLayout", e)
            // After a failure the request is reported as not handled.
            false
        }
    }

}
