/*
 * Tab for prerender inspection; it opens RNPrerenderDebuggerFragment and is enabled only when the
 * debugged container is an RNContainerLayout flagged as prerendered.
 */
package app.rn.debug.panel.prerender

import com.ralsavex.module.rn.ability.IRNContainer
import com.ralsavex.module.rn.container.RNContainerLayout
import com.ralsavex.module.rn.debugger.plugin.IRNDebuggerHost
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.rn.debugger.plugin.prerender.RNPrerenderDebuggerFragment
import app.rn.debug.panel.DebuggerTab

class PrerenderTab(host: IRNDebuggerHost, rnContainer: IRNContainer) : DebuggerTab(host, rnContainer) {

    override fun getTitle(): String {
        return "预渲染"
    }

    override fun isEnabled(): Boolean {
        // Any other IRNContainer implementation offers no isPrerender flag here, so the tab is
        // disabled at once.
        val findContainer = rnContainer as? RNContainerLayout ?: return false
        if (findContainer.isPrerender) {
            return true
        }
        return false
    }

    override fun getSortOrder(): Int {
        // 150 is the largest order among these tabs.
        return 150
    }

    override fun createFragment(): IIxviDorFragment {
        return RNPrerenderDebuggerFragment(this)
    }
}
