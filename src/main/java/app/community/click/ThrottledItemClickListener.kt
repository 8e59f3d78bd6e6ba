/*
 * Turns taps on a view into single- or double-click callbacks. onClick raises the shared
 * clickCount and posts a DetailActionRunnable to run 300 ms later. The first runnable to run reads
 * the count and resets it, so later runnables from the same burst see zero and do nothing. Both
 * callbacks receive a null item.
 */
package app.community.click

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick

@NBSInstrumented
abstract class ThrottledItemClickListener : View.OnClickListener {
    private val DETAIL_CLICK_DELAY = 300L

    /**
     * item点击回调
     */
    abstract fun onItemClick(v: View, item: Any?)

    /**
     * item双击回调
     */
    abstract fun onItemDoubleClick(v: View, item: Any?)

    @JvmField
    var clickCount = 0

    private class DetailActionRunnable internal constructor(
        private val listener: ThrottledItemClickListener,
        private val view: View
    ) : Runnable {

        override fun run() {
            // Example: taps at 0 and 200 ms post runnables for 300 and 500 ms. The first sees 2
            // and fires onItemDoubleClick, and the second sees 0 and does nothing. Taps at 0 and
            // 400 ms each fire onItemClick.
            if (listener.clickCount > 1) {
                listener.onItemDoubleClick(view, null)
            } else if (listener.clickCount == 1) {
                listener.onItemClick(view, null)
            }
            listener.clickCount = 0
        }
    }

    final override fun onClick(v: View) {
        if (PatchProxy.proxy(
                arrayOf<Any>(v),
                this,
                changeQuickRedirect,
                false,
                52833,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)

        AutoTrackClick.autoTrackOnClick(v)

        clickCount++
        v.postDelayed(DetailActionRunnable(this, v), DETAIL_CLICK_DELAY)
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
