/*
 * Maps each animated float onto the drawable's 0–255 alpha, so 0.54 becomes 137 and 0 is fully
 * transparent.
 */
package app.search.filter.image

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class AlphaUpdateListener(
    private val drawable: GradientDrawable
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // 边框 Alpha
        drawable.alpha = ((animator.animatedValue as Float) * 255).toInt()
    }
}
