/*
 * Drops a container's entry from WebPrerender.prerenderRecords, keyed by its uniqueId, once that
 * container reaches ON_DESTROY. Other lifecycle events leave the records untouched.
 */
package app.prerender

import androidx.lifecycle.Lifecycle

import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.prerender.WebPrerender

/**
 * 生命周期变更清理。当WebContainerLayout销毁时，从WebPrerender的记录中移除它
 *
 *
 */
class LifecycleCleanupCallback : WebLifecycleMonitor.Callback {
    override fun onLifecycleChanged(
        webContainerLayout: WebContainerLayout,
        event: Lifecycle.Event
    ) {
        // Only ON_DESTROY triggers removal, and === is correct here because enum constants are
        // singletons.
        if (event === Lifecycle.Event.ON_DESTROY) {
            val map = WebPrerender.prerenderRecords
            val key = webContainerLayout.uniqueId
            map.remove(key)
        }
    }
}
