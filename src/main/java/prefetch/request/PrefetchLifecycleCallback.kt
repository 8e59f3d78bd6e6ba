/*
 * Clears a web container's prefetch records when its lifecycle reaches ON_DESTROY, removing the
 * entry stored under the layout's uniqueId; all other events are ignored.
 */
package prefetch.request

import androidx.lifecycle.Lifecycle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.prefetch.WebPrefetch

class PrefetchLifecycleCallback : WebLifecycleMonitor.Callback {
    override fun onLifecycleChanged(webContainerLayout: WebContainerLayout, event: Lifecycle.Event) {
        if (PatchProxy.proxy(arrayOf<Any?>(webContainerLayout, event), this, changeQuickRedirect, false, 76156, arrayOf<Class<*>?>(WebContainerLayout::class.java, Lifecycle.Event::class.java), Void.TYPE).isSupported) {
            return
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            val prefetch = WebPrefetch
            val definedVariable: MutableMap<String, *> = prefetch.requestRecords
            // The map's own monitor is held during removal, so code that also synchronizes on
            // requestRecords cannot interleave with it; an absent uniqueId leaves the map
            // unchanged.
            synchronized(definedVariable) {
                definedVariable.remove(webContainerLayout.uniqueId)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
