/*
 * Removes a reach view from its parent frame, either right away or after a delay taken from the
 * render data. dismiss builds a single RemoveChildTask for the parent and the reach view, then
 * hands it to ViewDelayedPoster to run against the reach view.
 */
package app.reach.task.view

import android.view.View
import android.widget.FrameLayout
import app.ui.widget.ViewDelayedPoster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.reach.vo.RenderVo

@NBSInstrumented
class AutoDismissScheduler {
    fun dismiss(
        vo: RenderVo,
        parent: FrameLayout,
        reach: View,
        immediate: Boolean){
        // A redirect installed in changeQuickRedirect can take over the whole call and skip the
        // body. The argument array passes immediate as a byte, 1 or 0, while the type list
        // declares a primitive boolean.
        if (PatchProxy.proxy(
                arrayOf(
                    vo,
                    parent,
                    reach,
                    (if (immediate) 1 else 0).toByte()
                ),
                this,
                changeQuickRedirect,
                false,
                69204,
                arrayOf(
                    RenderVo::class.java,
                    FrameLayout::class.java,
                    View::class.java,
                    Boolean::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both branches post this same task. Only the timing differs: postReplacing when
        // immediate, otherwise a delay from vo.getCloseTimeMillis with 5000L passed in.
        val removeChildTask = RemoveChildTask(parent, reach)
        if (immediate) {
            ViewDelayedPoster.postReplacing(reach, removeChildTask)
        } else {
            ViewDelayedPoster.postDelayed(
                vo.getCloseTimeMillis(5000L),
                reach,
                removeChildTask
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
