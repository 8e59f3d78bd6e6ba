/*
 * Provides a prefetch tab for the IxviDor debugger panel of one web container. It builds the
 * prefetch debugger fragment and reports whether that container has any prefetch records marked
 * true. It also gives the tab a fixed title and a priority.
 */
package ixvidor.plugin.prefetch

import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.plugin.IIxviDorHost
import com.ralsavex.module.webview.debugger.plugin.prefetch.WebPrefetchDebuggerFragment
import com.ralsavex.module.webview.prefetch.WebPrefetch
import app.webcontainer.debugger.model.IxviDorTab

class PrefetchDebuggerPlugin(host: IIxviDorHost, webContainerLayout: WebContainerLayout) :
        IxviDorTab(host, webContainerLayout) {

    override fun createFragment(): IIxviDorFragment {
        return WebPrefetchDebuggerFragment(this)
    }

    override fun hasData(): Boolean {
        // Returns false when there are no records for the container or when no record's second
        // value is true. A single true pair makes it return true.
        return WebPrefetch.getPrefetchRecords(container.uniqueId)?.any { it.second == true } == true
    }

    override fun getTitle(): String {
        return "预请求"
    }

    /**
     * A fixed ranking value. The host decides how it orders tabs.
     */
    override fun getPriority(): Int {
        return 400
    }
}
