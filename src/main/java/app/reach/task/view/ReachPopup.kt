/*
 * Schedules a popup's hide. The static show delegates to display, which builds a HideAnimationTask
 * for the view and posts it through ViewDelayedPoster unless dismissed is true.
 * PopupAnimationEndListener calls show with fling false after an animation ends.
 * SwipeDismissListener calls it with fling true after a long enough upward swipe.
 */
package app.reach.task.view

import android.view.View
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.reach.vo.RenderVo
import app.ui.widget.ViewDelayedPoster

/**
 * popupwindow 展示类
 */
@NBSInstrumented
class ReachPopup {
    /**
     * Minimum upward swipe distance, in pixels, that SwipeDismissListener requires before it takes
     * the fling path.
     */
    val offsetPx = UtilExport.MATH.dp2px(20f)

    /**
     * Once this is true, display returns without building or posting a task.
     */
    var dismissed = false

    fun display(vo: RenderVo, layout: FrameLayout, view: View, fling: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo, layout, view, (if (fling) 1 else 0).toByte()), this, changeQuickRedirect, false, 69295, arrayOf<Class<*>>(RenderVo::class.java, FrameLayout::class.java, View::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }

        if (dismissed) { //已关闭则不再处理
            return
        }

        val task = HideAnimationTask(this, view, layout)
        // A fling posts through postReplacing with no delay argument. Otherwise the task is posted
        // with the value of vo.getCloseTimeMillis(5000L) as its delay.
        if (fling) {
            ViewDelayedPoster.postReplacing(view, task)
        } else {
            ViewDelayedPoster.postDelayed(vo.getCloseTimeMillis(5000L), view, task)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun show(popup: ReachPopup, vo: RenderVo, layout: FrameLayout, view: View, fling: Boolean) {
            if (PatchProxy.proxy(arrayOf<Any?>(popup, vo, layout, view, (if (fling) 1 else 0).toByte()), null, changeQuickRedirect, true, 69301, arrayOf<Class<*>>(ReachPopup::class.java, RenderVo::class.java, FrameLayout::class.java, View::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                return
            }
            popup.display(vo, layout, view, fling)
        }
    }
}
