/*
 * Slides the entrance view horizontally by using each animated value as its left margin and
 * re-laying it out.
 */
package rn.debugger.entrance

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * @Description 入口icon的移动动画
 */
class EntranceAnimationListener(
    private val marginParams: ViewGroup.MarginLayoutParams,
    private val entranceView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator that yields Int values, as ValueAnimator.ofInt does; Float
        // values would throw ClassCastException.
        marginParams.leftMargin = animation.animatedValue as Int
        entranceView.requestLayout()
    }
}
