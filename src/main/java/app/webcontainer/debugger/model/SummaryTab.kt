/*
 * Supplies the summary tab, whose fragment receives this tab and which reports data without
 * consulting any store.
 */
package app.webcontainer.debugger.model

import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.plugin.IIxviDorHost
import com.ralsavex.module.webview.debugger.plugin.WebSummaryDebuggerFragment

class SummaryTab(
    host: IIxviDorHost,
    container: WebContainerLayout
) : IxviDorTab(host, container) {

    override fun getTitle(): String {
        return "概览"
    }

    override fun getPriority(): Int {
        // Int.MIN_VALUE is the smallest Int, so no other tab can return a lower priority.
        return Int.MIN_VALUE
    }

    override fun createFragment(): IIxviDorFragment {
        return WebSummaryDebuggerFragment(this)
    }

    override fun hasData(): Boolean {
        // Returns true unconditionally, with no per-container lookup.
        return true
    }
}
