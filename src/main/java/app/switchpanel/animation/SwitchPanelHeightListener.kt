/*
 * Drives the switch panel's height from an integer animation. Each frame's value becomes both the
 * layout height and its bottom inset, and then a layout pass is requested.
 */
package app.switchpanel.animation

import android.animation.ValueAnimator
import com.meituan.robust.PatchProxy
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout

class SwitchPanelHeightListener(@JvmField val layout: SwitchPanelFrameLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (PatchProxy.proxy(arrayOf<Any>(layout, animator), null, SwitchPanelFrameLayout.changeQuickRedirect, true, 62391, arrayOf<Class<*>>(SwitchPanelFrameLayout::class.java, ValueAnimator::class.java), Void.TYPE).isSupported) {
            return
        }
        // The animator must produce Int values, such as one from ValueAnimator.ofInt; any other
        // value type fails this cast.
        val animatedValue = animator.animatedValue as Int
        layout.layoutParams.height = animatedValue
        layout.currentInsetBottom = animatedValue
        // Changing layoutParams alone doesn't re-measure the view, so a layout pass is requested
        // for the new height to take effect.
        layout.requestLayout()
    }
}
