/*
 * Sets a view's alpha and animates only increases, over 100 ms. The running animator is stored in
 * the view's tag under R.id.noni_fade_animator so the next call can cancel it first.
 */
package ui.fade

import android.animation.ValueAnimator
import android.view.View
import com.dortefen.ralsavex.R

/**
 * View alpha 的渐显工具：alpha 变大时用动画过渡，变小时直接设置。
 *
 * 新的状态变化总是会先取消旧动画，避免同一个 View 上同时有两个 alpha 动画。
 */
object ViewFader {

    private const val FADE_DURATION = 100L

    fun animateAlpha(
        view: View?,
        targetAlpha: Float,
        animate: Boolean,
        currentAlpha: Float?
    ) {
        if (view == null) return
        cancelAnimation(view)

        // A non-null currentAlpha is written to the view first and used as the start value.
        // Otherwise the view's present alpha is used.
        val startAlpha = currentAlpha?.also { view.alpha = it } ?: view.alpha
        if (startAlpha == targetAlpha) return

        // Example: going from 1.0 to 0.3 is set at once even when animate is true, while going
        // from 0.3 to 1.0 animates.
        if (!animate || targetAlpha < startAlpha) {
            view.alpha = targetAlpha
            return
        }

        val animator = ValueAnimator.ofFloat(startAlpha, targetAlpha).apply {
            duration = FADE_DURATION
            addUpdateListener(AlphaUpdateListener(view))
        }
        animator.start()
        view.setTag(R.id.noni_fade_animator, animator)
    }

    private fun cancelAnimation(view: View) {
        val old = view.getTag(R.id.noni_fade_animator) as? ValueAnimator
        old?.cancel()
        // The tag is cleared even when no animator was stored.
        view.setTag(R.id.noni_fade_animator, null)
    }
}
