/*
 * Forwards adapter-view item clicks to ZPMManager's click handling, wrapped in the NBS
 * instrumentation enter and exit calls for the clicked view and position. A hot patch registered
 * in changeQuickRedirect can take over the call instead, skipping all three.
 */
package app.track2

import android.view.View
import android.widget.AdapterView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackOnItemClickListener
import com.ralsavex.zpm.ZPMManager

/**
 * desc: ItemClickListener
 */
@NBSInstrumented
class ItemClickTracker : AutoTrackOnItemClickListener {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onItemClick(parent: AdapterView<*>,
                             view: View,
                             position: Int, id: Long) {
        if (PatchProxy.proxy(arrayOf<Any?>(parent, view, position, id), this, changeQuickRedirect, false, 94611, arrayOf<Class<*>?>(AdapterView::class.java, View::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // The enter and exit calls bracket handleViewClick, so the handler's work falls between
        // them.
        NBSActionInstrumentation.onItemClickEnter(view, position)
        ZPMManager.handleViewClick(view)
        NBSActionInstrumentation.onItemClickExit()
    }
}
