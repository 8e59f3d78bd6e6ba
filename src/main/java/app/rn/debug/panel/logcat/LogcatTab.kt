/*
 * Tab for JS log output that is always enabled and opens an RNLogcatDebuggerFragment bound to this
 * tab.
 */
package app.rn.debug.panel.logcat

import com.ralsavex.module.rn.ability.IRNContainer
import com.ralsavex.module.rn.debugger.plugin.IRNDebuggerHost
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.rn.debugger.plugin.logcat.RNLogcatDebuggerFragment
import app.rn.debug.panel.DebuggerTab

class LogcatTab(host: IRNDebuggerHost, rnContainer: IRNContainer) : DebuggerTab(host, rnContainer) {

    override fun getTitle(): String {
        return "JS日志"
    }

    override fun getSortOrder(): Int {
        // At 120 this tab sorts after the JSAPI tab at 110 and before dev support at 140 and
        // prerender at 150 when orders are compared ascending.
        return 120
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun createFragment(): IIxviDorFragment {
        return RNLogcatDebuggerFragment(this)
    }
}
