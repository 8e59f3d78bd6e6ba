package app.devtools

import android.webkit.WebView

/**
 * Debug switch of the web containers, turned on and off with the debug kit's entry: while on, the
 * pages' WebViews can be inspected from a desktop browser.
 */
object DebugSwitch {

    @Volatile
    @JvmStatic
    var isDebugEnabled: Boolean = false
        private set

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        isDebugEnabled = enabled
        try {
            WebView.setWebContentsDebuggingEnabled(enabled)
        } catch (e: Throwable) {
            // No WebView provider (e.g. while it updates): the flag is still kept.
            e.printStackTrace()
        }
    }
}
