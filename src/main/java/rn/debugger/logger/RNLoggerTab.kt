/*
 * Defines an always-enabled debugger panel tab titled 容器日志 (container log). It passes its host and
 * container up to DebuggerTab and shows a RNLoggerDebuggerFragment.
 */
package rn.debugger.logger

import app.rn.debug.panel.DebuggerTab
import com.ralsavex.module.rn.ability.IRNContainer
import com.ralsavex.module.rn.debugger.plugin.IRNDebuggerHost
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.rn.debugger.plugin.rnlogger.RNLoggerDebuggerFragment

/**
 * @Description 容器日志面板，创建 RNLoggerDebuggerFragment
 */
class RNLoggerTab(
    host: IRNDebuggerHost,
    rnContainer: IRNContainer,
) : DebuggerTab(
    host = host,
    rnContainer = rnContainer
) {

    override fun isEnabled(): Boolean = true

    override fun getTitle(): String = "容器日志"
    override fun getSortOrder(): Int = 130

    /**
     * Returns a new fragment on each call, built with this tab.
     */
    override fun createFragment(): IIxviDorFragment {
        return RNLoggerDebuggerFragment(this)
    }
}
