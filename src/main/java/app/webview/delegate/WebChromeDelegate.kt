/*
 * Gives the web container's chrome-client hooks overridable defaults. Each method but
 * onHideCustomView first lets the Robust patch proxy handle the call. When the patch does not, the
 * method falls through to an empty body or a fixed answer: null for the video poster and loading
 * view, false for console messages and the file chooser. Unlike ChainWebDelegate it holds no child
 * and forwards nothing, so a subclass overrides only the hooks it needs and inherits the defaults
 * for the rest.
 */
package app.webview.delegate

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebChromeClient.FileChooserParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.widget.WebContainerLayout

abstract class WebChromeDelegate {
    open fun getDefaultVideoPoster(layout: WebContainerLayout): Bitmap? {
        val result = PatchProxy.proxy(arrayOf(layout), this, changeQuickRedirect, false, 74546, arrayOf(WebContainerLayout::class.java), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap?
        }

        // Null means no poster bitmap is supplied.
        return null
    }

    open fun getVideoLoadingProgressView(layout: WebContainerLayout): View? {
        val result = PatchProxy.proxy(arrayOf(layout), this, changeQuickRedirect, false, 74533, arrayOf(WebContainerLayout::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }

        return null
    }

    open fun onConsoleMessage(layout: WebContainerLayout, message: ConsoleMessage?): Boolean {
        val result = PatchProxy.proxy(arrayOf(layout, message), this, changeQuickRedirect, false, 74540, arrayOf(WebContainerLayout::class.java, ConsoleMessage::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }

        // False reports the message as not handled here.
        return false
    }

    /**
     * The callback is never invoked here, so no geolocation decision is made; an override grants
     * or denies by calling callback.invoke(origin, allow, retain).
     */
    open fun onGeolocationPermissionsShowPrompt(layout: WebContainerLayout, origin: String?, callback: GeolocationPermissions.Callback?) {
        if (PatchProxy.proxy(arrayOf(layout, origin, callback), this, changeQuickRedirect, false, 74541, arrayOf(WebContainerLayout::class.java, String::class.java, GeolocationPermissions.Callback::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    /** The page left full screen (the view given to onShowCustomView is gone); no-op by default. */
    open fun onHideCustomView(layout: WebContainerLayout) {
    }

    /**
     * Pairs with onGeolocationPermissionsShowPrompt and is called when an earlier prompt should be
     * dismissed; the default shows no prompt, so it has nothing to remove.
     */
    open fun onGeolocationPermissionsHidePrompt(layout: WebContainerLayout) {
        if (PatchProxy.proxy(arrayOf(layout), this, changeQuickRedirect, false, 74535, arrayOf(WebContainerLayout::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    /**
     * Neither grant nor deny is called on the request here; an override must call one of them to
     * answer the page.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    open fun onPermissionRequest(layout: WebContainerLayout, request: PermissionRequest?) {
        if (PatchProxy.proxy(arrayOf(layout, request), this, changeQuickRedirect, false, 74544, arrayOf(WebContainerLayout::class.java, PermissionRequest::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    /**
     * Signals that a request earlier passed to onPermissionRequest was withdrawn; the default
     * keeps no pending request, so it does nothing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    open fun onPermissionRequestCanceled(layout: WebContainerLayout, request: PermissionRequest?) {
        if (PatchProxy.proxy(arrayOf(layout, request), this, changeQuickRedirect, false, 74545, arrayOf(WebContainerLayout::class.java, PermissionRequest::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    /**
     * newProgress follows WebChromeClient's 0 to 100 scale; the default ignores it.
     */
    open fun onProgressChanged(layout: WebContainerLayout, newProgress: Int) {
        if (PatchProxy.proxy(arrayOf(layout, newProgress), this, changeQuickRedirect, false, 74536, arrayOf(WebContainerLayout::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }

    }

    open fun onReceivedIcon(layout: WebContainerLayout, bitmap: Bitmap?) {
        if (PatchProxy.proxy(arrayOf(layout, bitmap), this, changeQuickRedirect, false, 74538, arrayOf(WebContainerLayout::class.java, Bitmap::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    open fun onReceivedTitle(layout: WebContainerLayout, title: String?) {
        if (PatchProxy.proxy(arrayOf(layout, title), this, changeQuickRedirect, false, 74537, arrayOf(WebContainerLayout::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    open fun onReceivedTouchIconUrl(layout: WebContainerLayout, url: String?, precomposed: Boolean) {
        // The boolean argument is passed to the patch proxy as a byte
        if (PatchProxy.proxy(arrayOf(layout, url, (if (precomposed) 1 else 0).toByte()), this, changeQuickRedirect, false, 74539, arrayOf(WebContainerLayout::class.java, String::class.java, Boolean::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    /**
     * The callback goes unused by default; under WebChromeClient's contract, code that shows the
     * view calls onCustomViewHidden on it to leave full screen.
     */
    open fun onShowCustomView(layout: WebContainerLayout, view: View?, callback: CustomViewCallback?) {
        if (PatchProxy.proxy(arrayOf(layout, view, callback), this, changeQuickRedirect, false, 74534, arrayOf(WebContainerLayout::class.java, View::class.java, CustomViewCallback::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    /**
     * Returning false leaves the ValueCallback unused; an override that returns true takes on
     * WebChromeClient's duty to invoke it exactly once, with null if the user cancels.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    open fun onShowFileChooser(layout: WebContainerLayout, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
        val result = PatchProxy.proxy(arrayOf(layout, callback, params), this, changeQuickRedirect, false, 74543, arrayOf(WebContainerLayout::class.java, ValueCallback::class.java, FileChooserParams::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }

        return false
    }

    companion object {
        /**
         * Robust's patch hook for this class. It is a separate static field from
         * ChainWebDelegate's, so a patch installed for one class does not reach the other.
         */
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
