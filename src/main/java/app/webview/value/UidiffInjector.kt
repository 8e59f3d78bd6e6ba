/*
 * Adds a script tag for the uidiff tool to a container's WebView after each page finishes loading.
 * This only happens when the switch is on, and it is off by default.
 */
package app.webview.value

import android.webkit.WebView
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import app.webview.delegate.PageLoadObserver

object UidiffInjector {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null


    /**
     * Starts false, so UidiffPageListener does nothing until code sets this switch to true.
     */
    var uidiffEnabled: Boolean = false
        set(value) {
            field = value
        }

    fun injectUidiffTool(layout: WebContainerLayout?) {
        // The switch is checked each time the method is called, so setting it changes the
        // behaviour from the next page load onward.
        if (!uidiffEnabled) return
        val script = "\n                    (function () {\n                        var script = document.createElement('script');\n                        script.src='//cdn.example/common/open/js/uidiff_tool-beta.js?tt=" +
                "';\n                        document.body.appendChild(script);\n                        script.onload = function () {\n                            console.log('uidiff_tool-beta.js loaded');\n                        }\n                    })();\n                "
        // Exceptions are swallowed and the script's result is ignored. Unlike the eruda script,
        // this one has no guard, so each call adds another script tag.
        runCatching {
            layout?.webView?.evaluateJavascript(script) { }
        }
    }

    /**
     * Put this listener in the container's page-load observers so the tool is injected on every
     * finished page.
     */
    class UidiffPageListener(private val layout: WebContainerLayout?) : PageLoadObserver() {

        override fun onPageFinished(view: WebView?, url: String?) {
            injectUidiffTool(layout)
        }

    }

}
