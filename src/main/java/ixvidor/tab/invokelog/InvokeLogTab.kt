/*
 * Supplies the interface call log tab, whose fragment receives this tab and reports data only when
 * JSInvokeLogMonitor holds logs for its container.
 */
package ixvidor.tab.invokelog

import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.plugin.IIxviDorHost
import com.ralsavex.module.webview.debugger.plugin.invokelog.WebInvokeLogDebuggerFragment
import app.webcontainer.debugger.model.IxviDorTab

class InvokeLogTab(
    host: IIxviDorHost,
    container: WebContainerLayout
) : IxviDorTab(host, container) {

    override fun getTitle(): String {
        return "接口调用"
    }

    override fun getPriority(): Int {
        return 150
    }

    override fun createFragment(): IIxviDorFragment {
        return WebInvokeLogDebuggerFragment(this)
    }

    override fun hasData(): Boolean {
        // Logs are fetched by the container's uniqueId, so calls made in other containers do not
        // count.
        val source = JSInvokeLogMonitor.getInvokeLogs(container.uniqueId)
        // A null result and an empty list both yield false.
        return !source.isNullOrEmpty()
    }
}
