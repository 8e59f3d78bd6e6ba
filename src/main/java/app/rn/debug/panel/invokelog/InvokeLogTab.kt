/*
 * Tab for the JSAPI calls that JSInvokeLogMonitor recorded for this container; it opens
 * RNInvokeLogDebuggerFragment and stays disabled while there is nothing to show.
 */
package app.rn.debug.panel.invokelog

import com.ralsavex.module.rn.ability.IRNContainer
import com.ralsavex.module.rn.debugger.plugin.IRNDebuggerHost
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.rn.debugger.plugin.invokelog.RNInvokeLogDebuggerFragment
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import app.rn.debug.panel.DebuggerTab

class InvokeLogTab(host: IRNDebuggerHost, rnContainer: IRNContainer) : DebuggerTab(host, rnContainer) {
    override fun getTitle(): String {
        return "JSAPI调用"
    }

    override fun getSortOrder(): Int {
        return 110
    }

    override fun isEnabled(): Boolean {
        // Logs are looked up by requestUniqueId, and both a null and an empty list disable the
        // tab, so it turns on once one call is recorded.
        if (JSInvokeLogMonitor.getInvokeLogs(rnContainer.requestUniqueId()).isNullOrEmpty()) {
            return false
        }
        return true
    }

    override fun createFragment(): IIxviDorFragment {
        return RNInvokeLogDebuggerFragment(this)
    }
}
