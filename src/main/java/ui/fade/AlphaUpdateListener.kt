/*
 * Writes each float frame of a ViewFader animation to the view's alpha.
 */
package ui.fade

import android.animation.ValueAnimator
import android.view.View

/**
 * 只负责 alpha 属性动画更新；View 已不在窗口上时不再更新。
 */
class AlphaUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!view.isAttachedToWindow) return
        // The cast expects a float animator such as ofFloat.
        val alpha = animation.animatedValue as Float
        view.alpha = alpha
    }
}
