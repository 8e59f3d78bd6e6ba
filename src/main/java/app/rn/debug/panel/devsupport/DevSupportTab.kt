/*
 * Tab that opens RNDevSupportDebuggerFragment for this container, shown only when the container
 * exposes a dev-support manager.
 */
package app.rn.debug.panel.devsupport

import com.ralsavex.module.rn.ability.IRNContainer
import com.ralsavex.module.rn.debugger.plugin.IRNDebuggerHost
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.rn.debugger.plugin.devsupport.RNDevSupportDebuggerFragment
import app.rn.debug.panel.DebuggerTab

/**
 * @description 开发调试
 */
class DevSupportTab(host: IRNDebuggerHost, rnContainer: IRNContainer) : DebuggerTab(host, rnContainer) {
    override fun getTitle(): String {
        return "开发调试器"
    }

    override fun isEnabled(): Boolean {
        // Enabled exactly when devSupportManager() returns non-null, and the check runs on each
        // call, so it follows the container's current state.
        return rnContainer.devSupportManager() != null
    }

    override fun getSortOrder(): Int {
        return 140
    }

    override fun createFragment(): IIxviDorFragment {
        return RNDevSupportDebuggerFragment(this)
    }
}
