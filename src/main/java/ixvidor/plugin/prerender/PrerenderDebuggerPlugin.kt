/*
 * Provides a prerender tab for the IxviDor debugger panel of one web container. It builds the
 * prerender debugger fragment and reports data when the container's id appears in WebPrerender's
 * records. It also gives the tab a fixed title and a priority.
 */
package ixvidor.plugin.prerender

import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.plugin.IIxviDorHost
import com.ralsavex.module.webview.debugger.plugin.prerender.WebPrerenderDebuggerFragment
import com.ralsavex.module.webview.prerender.WebPrerender
import app.webcontainer.debugger.model.IxviDorTab

class PrerenderDebuggerPlugin(host: IIxviDorHost, webContainerLayout: WebContainerLayout) :
        IxviDorTab(host, webContainerLayout) {

    override fun createFragment(): IIxviDorFragment {
        return WebPrerenderDebuggerFragment(this)
    }

    override fun hasData(): Boolean {
        // Only the container's uniqueId is checked, and the record itself is never looked at. A
        // container with an empty prerender entry still counts as having data.
        return WebPrerender.prerenderRecords.contains(container.uniqueId)
    }

    override fun getTitle(): String {
        return "预渲染"
    }

    override fun getPriority(): Int {
        return 300
    }
}
