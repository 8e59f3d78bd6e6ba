/*
 * Detects an upward fling on the popup and hands the popup to ReachPopup.show with fling true, so
 * display posts its HideAnimationTask through postReplacing.
 */
package app.reach.task.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.reach.vo.RenderVo

/**
 * override swipe event to support swipe event to dismiss popupwindow
 */
class SwipeDismissListener(private val popup: ReachPopup, private val renderVo: RenderVo, private val layout: FrameLayout, private val view: View) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(e1, e2, velocityX, velocityY), this, changeQuickRedirect, false, 69302, arrayOf<Class<*>>(MotionEvent::class.java, MotionEvent::class.java, Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Without a start event no distance can be measured, so the fling is left unconsumed.
        if (e1 == null) return false

        // Screen y grows downward, so this value is positive for an upward move. Horizontal
        // movement and both velocities are ignored, which lets diagonal swipes count. If offsetPx
        // were 60, a move from y=300 to y=250 gives 50 and is ignored, while ending at y=220 gives
        // 80 and triggers.
        val distanceY = e1.y - e2.y
        //必须是向上滑动或斜向上滑动，且滑动距离够长
        if (distanceY > popup.offsetPx) {
            ReachPopup.show(popup, renderVo, layout, view, true)
            return true
        }

        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
