/*
 * Builds a DelegateConfig whose delegates are defined inline, mostly with fixed answers or empty
 * bodies. Toasts use the application object from the given BridgeConfig and are skipped when
 * either the config or its application is null. Logging and exception reports are discarded, and
 * URLs pass through unchanged. The cookie delegate yields an empty sync list and a fixed clear
 * result. The PPU delegate reports support for both checks. The last two base-class arguments are
 * passed as null.
 */
package webview.container.factory

import android.widget.Toast
import app.webview.listeners.BridgeConfig
import app.webview.delegate.DelegateConfig
import webview.cookie.data.ClearCookieParams
import webview.cookie.data.SyncCookieParams
import com.ralsavex.module.webview.container.delegate.IBuryingPointDelegate
import com.ralsavex.module.webview.container.delegate.ICookieDelegate
import com.ralsavex.module.webview.container.delegate.IExceptionDelegate
import com.ralsavex.module.webview.container.delegate.ILocationDelegate
import com.ralsavex.module.webview.container.delegate.ILogDelegate
import com.ralsavex.module.webview.container.delegate.IPpuDelegate
import com.ralsavex.module.webview.container.delegate.IToastDelegate
import com.ralsavex.module.webview.container.delegate.IWebDelegate
import com.ralsavex.module.webview.container.widget.WebContainerHost

class WebDelegateFactory(
    config: BridgeConfig?
) : DelegateConfig(
    toastDelegate = object : IToastDelegate {
        override fun showToastAlert(message: String) {
            // Both guards return silently, so a factory built without a config or application
            // never shows a toast.
            config ?: return
            config.application ?: return
            Toast.makeText(config.application, message, Toast.LENGTH_LONG).show()
        }

        /**
         * This method behaves exactly like showToastAlert, and also uses the long duration.
         */
        override fun showToast(message: String) {
            config ?: return
            config.application ?: return
            Toast.makeText(config.application, message, Toast.LENGTH_LONG).show()
        }
    },
    logDelegate = object : ILogDelegate {
        // Every log level, with or without a throwable, has an empty body, so nothing is printed
        // or forwarded.
        override fun onLogInfo(tag: String, msg: String) {
        }

        override fun onLogDebug(tag: String, msg: String) {
        }

        override fun onLogWarn(tag: String, msg: String) {
        }

        override fun onLogWarn(tag: String, msg: String, throwable: Throwable) {
        }

        override fun onLogError(tag: String, msg: String) {
        }

        override fun onLogError(tag: String, msg: String, throwable: Throwable) {
        }
    },
    exceptionDelegate = object : IExceptionDelegate {
        // Reported exceptions are dropped here without being logged or rethrown.
        override fun onException(tag: String, throwable: Throwable) {
        }
    },
    buryingPointDelegate = object : IBuryingPointDelegate {
        override fun onBuryingPoint(pageType: String, actionType: String, params: Map<String, String?>) {
            val paramsStr = params.toString()
            val msg =
                String.format("pageType=%s actionType=%s params=%s", pageType, actionType, paramsStr)
        }
    },
    webDelegate = object : IWebDelegate {
        override fun onInitUserAgent(userAgent: String) {
        }

        // The URL is returned unchanged for every host, so nothing is appended.
        override fun appendUrl(webContainerHost: WebContainerHost, url: String): String {
            return url
        }
    },
    cookieDelegate = object : ICookieDelegate {
        // The list is empty for any URL and parameters, so no cookies are supplied for syncing.
        override fun getSyncCookies(url: String, params: Map<String, String>): SyncCookieParams {
            return SyncCookieParams(ArrayList())
        }

        override fun cookieRemoveLatLon(): Boolean {
            return false
        }

        // The URL, domain and parameters are ignored, and the same fixed result is built on every
        // call.
        override fun getClearCookies(url: String, domain: String?, params: Map<String, String>): ClearCookieParams {
            return ClearCookieParams(true, emptyList())
        }
    },
    ppuDelegate = object : IPpuDelegate {
        // Both support checks answer true on every call, whatever the token getters return.
        override fun supportPPU(): Boolean {
            return true
        }

        override fun supportSafePpu(): Boolean {
            return true
        }

        override fun getPpu(): String {
            return ""
        }

        override fun getSafePpu(): String {
            return ""
        }
    },
    locationDelegate = object : ILocationDelegate {
        // The same two-element array is returned on every call, whatever the device's position.
        override fun getLatLng(): Array<Double> {
            return arrayOf(0.0, 0.0)
        }
    },
    null,
    null
)
