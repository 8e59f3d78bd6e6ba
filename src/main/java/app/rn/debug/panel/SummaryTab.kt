/*
 * Overview tab that is always enabled and builds a WebSummaryDebuggerFragment bound to this tab.
 */
package app.rn.debug.panel

import com.ralsavex.module.rn.ability.IRNContainer
import com.ralsavex.module.rn.debugger.plugin.IRNDebuggerHost
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.rn.debugger.plugin.WebSummaryDebuggerFragment

class SummaryTab(host: IRNDebuggerHost, rnContainer: IRNContainer) : DebuggerTab(host, rnContainer) {

    override fun isEnabled(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return "概览"
    }

    override fun getSortOrder(): Int {
        // Int.MIN_VALUE is the smallest possible order, so when tabs are compared ascending this
        // one comes before the others, which use 110 to 150.
        return Int.MIN_VALUE
    }


    override fun createFragment(): IIxviDorFragment {
        return WebSummaryDebuggerFragment(this)
    }

}
