/*
 * Reports ordinary View clicks to ZPMManager. The report is placed between
 * NBSActionInstrumentation click enter and exit calls.
 */
package app.track2

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackOnClickListener
import com.ralsavex.zpm.ZPMManager

/**
 * 自动埋点拦截模块
 */
@NBSInstrumented
class ViewClickTracker : AutoTrackOnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(v: View?) {
        // When the proxy handles the click, the method returns before any instrumentation or
        // report happens.
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 94601, arrayOf<Class<*>>(
                View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Enter and exit are paired around handleViewClick. Reordering them or adding an early
        // return between them would leave the click event open.
        NBSActionInstrumentation.onClickEventEnter(v)
        ZPMManager.handleViewClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }
}
