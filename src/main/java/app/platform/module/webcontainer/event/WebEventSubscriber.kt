package app.platform.module.webcontainer.event

import android.webkit.CookieManager
import app.model.event.EventPayload
import app.platform.module.webcore.util.log.WebLogger

/**
 * The web module's subscriber on the app's event bus, registered once by WebViewModulePlugin
 * ([registered] guards that). When the login state changes it writes the web cookie store to disk,
 * so pages opened next see the cookies of the new login state.
 */
object WebEventSubscriber {

    @JvmField
    var registered = false

    fun onEventMainThread(event: EventPayload) {
        try {
            CookieManager.getInstance().flush()
        } catch (e: Throwable) {
            // No WebView provider (for example while it updates): nothing to flush.
            WebLogger.log("[WebEventSubscriber] cookie flush failed: ${e.message}")
        }
    }
}
