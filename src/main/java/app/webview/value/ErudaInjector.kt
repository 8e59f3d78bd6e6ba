/*
 * Adds the eruda in-page console to a container's WebView when the switch allows it.
 * ErudaPageListener calls injectEruda after every finished page load. The script returns early if
 * window.eruda already exists, so loading the same page again does not add a second console.
 */
package app.webview.value

import android.webkit.WebView
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import app.prefs.CachePrefs
import app.webview.delegate.PageLoadObserver

object ErudaInjector {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null


    /**
     * Read from CachePrefs once, when the object is first used, and defaults to true. Assigning it
     * later changes only this in-memory field.
     */
    var erudaEnabled: Boolean = CachePrefs.getBoolean("erudaSwitchEnable", true)
        set(value) {
            field = value
        }

    fun injectEruda(layout: WebContainerLayout?) {
        // When the switch is off, nothing is evaluated, and pages that already have the console
        // keep it.
        if (!erudaEnabled) return
        // Any exception from the call chain is swallowed, and the empty callback throws away the
        // script's result. A null layout or webView makes the call do nothing.
        runCatching {
            // Loads the eruda console once; a page-level AMD `define` is hidden while the script loads
            layout?.webView?.evaluateJavascript("\n                    (function () {\n                        if (window.eruda) return;\n                        var define;\n                        if (window.define) {\n                            define = window.define;\n                            window.define = null;\n                        }\n                        var script = document.createElement('script'); \n                        script.src = '//cdn.jsdelivr.net/npm/eruda'; \n                        document.body.appendChild(script); \n                        script.onload = function () { \n                            eruda.init();\n                            if (define) {\n                                window.define = define;\n                            }\n                        }\n                    })();\n                ") { }
        }
    }

    class ErudaPageListener(private val layout: WebContainerLayout?) : PageLoadObserver() {
        /**
         * Runs on every finished load, including redirects and reloads. The guard inside the
         * script keeps these repeated calls harmless.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            injectEruda(layout)
        }
    }

}
