/*
 * Slides a view horizontally on each animator frame: each animated Int becomes its
 * ConstraintLayout left margin, and then a new layout pass is requested.
 */
package app.webview.debug.widget

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class EntranceAnimationListener(
    private val layoutParams: ConstraintLayout.LayoutParams,
    private val entrance: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast only works if the animator produces Int values, as one built with
        // ValueAnimator.ofInt does; any other value type throws here.
        val leftMargin = animation.animatedValue as Int
        layoutParams.leftMargin = leftMargin
        entrance.requestLayout()
    }

}
