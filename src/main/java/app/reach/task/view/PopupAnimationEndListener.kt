/*
 * Waits for an animation on the popup container to end, clears that container's animation, and
 * then hands the popup to ReachPopup.show on the non-fling path. That path posts a
 * HideAnimationTask delayed by the RenderVo's close time.
 */
package app.reach.task.view

import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.reach.vo.RenderVo
import app.ui.widget.AnimationListenerAdapter

/**
 * 动画结束后的回调
 */
class PopupAnimationEndListener(private val container: ConstraintLayout, private val popup: ReachPopup, private val renderVo: RenderVo, private val layout: FrameLayout) : AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation) {
        if (PatchProxy.proxy(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 69303, arrayOf<Class<*>>(Animation::class.java), Void.TYPE).isSupported) {
            return
        }

        //清空动画状态
        container.clearAnimation()
        // Because fling is false, display takes the postDelayed branch rather than postReplacing,
        // and it does nothing if the popup is already dismissed.
        ReachPopup.show(popup, renderVo, layout, container, false)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
