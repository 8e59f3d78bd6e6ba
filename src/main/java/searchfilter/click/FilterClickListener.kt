/*
 * Base click listener for search filter controls that share a SearchFilterManager. Its onClick
 * records the click with the instrumentation and autotrack libraries and checks that the manager
 * holds a change listener holder. @CallSuper asks subclasses that override onClick to call it.
 */
package searchfilter.click

import android.view.View
import androidx.annotation.CallSuper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.SearchFilterManager
import java.util.Objects

@NBSInstrumented
abstract class FilterClickListener(val filterManager: SearchFilterManager) : View.OnClickListener {
    @CallSuper
    override fun onClick(v: View) {
        // When the patch redirect reports support, the whole body is skipped, including the
        // non-null check.
        if (PatchProxy.proxy(
                arrayOf<Any>(v),
                this,
                changeQuickRedirect,
                false,
                71492,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // Fails when the manager has no change listener holder
        Objects.requireNonNull(filterManager.changeListenerHolder)
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
