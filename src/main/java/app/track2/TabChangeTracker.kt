/*
 * Forwards tab changes to ZPMManager's click handling, bracketed by NBS instrumentation enter and
 * exit calls for the tab id; a hot patch in changeQuickRedirect can take the call over.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackOnTabChangeListener
import com.ralsavex.zpm.ZPMManager

/**
 * desc: onTabChange
 */
@NBSInstrumented
class TabChangeTracker : AutoTrackOnTabChangeListener {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
    override fun onTabChanged(tabId: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(tabId), this, changeQuickRedirect, false, 94610, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onTabChangedEnter(tabId)
        // No view exists for a tab change, so null is passed as the clicked view.
        ZPMManager.handleViewClick(null)
        NBSActionInstrumentation.onTabChangedExit()
    }
}
