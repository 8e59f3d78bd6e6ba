/*
 * Reports AdapterView item selections to ZPMManager as view clicks. The report is wrapped in
 * NBSActionInstrumentation enter and exit calls, and the class carries the NBSInstrumented marker.
 */
package app.track2

import android.view.View
import android.widget.AdapterView
import app.base.fragment.AutoTrackItemSelectedListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.zpm.ZPMManager

@NBSInstrumented
class ItemSelectTracker : AutoTrackItemSelectedListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Selection events can also come from code or the keyboard, not only from touch, and each one
     * is reported the same way.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (PatchProxy.proxy(arrayOf<Any?>(parent, view, position, id), this, changeQuickRedirect, false,
                94609, arrayOf<Class<*>>(
                AdapterView::class.java, View::class.java, Int::class.java, Long::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // Enter comes before the report and exit after it, so that instrumentation brackets
        // exactly the handleViewClick call. An early return from the proxy skips both.
        NBSActionInstrumentation.onItemSelectedEnter(view, position)
        ZPMManager.handleViewClick(view)
        NBSActionInstrumentation.onItemSelectedExit()
    }
}
