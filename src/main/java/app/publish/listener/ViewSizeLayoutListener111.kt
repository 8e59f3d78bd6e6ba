/*
 * Waits for the parent's next layout, then sizes the held view to a fifth of the parent's width
 * less four 12-dp gaps, with a height of 1.11 times that width.
 */
package app.publish.listener

import android.view.View

import app.resources.dimen.DimenUtil

class ViewSizeLayoutListener111(
    private val view: View
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // One-shot: it detaches before sizing, so the resulting layout does not trigger it again.
        v.removeOnLayoutChangeListener(this)
        val padding = DimenUtil.densityIntToPx(12) * 4
        // Here v is the parent this listener was added to, not the view being sized.
        val viewWidth = (v.width - padding) / 5
        view.layoutParams.width = viewWidth
        view.layoutParams.height = (viewWidth * 1.11).toInt()
        view.requestLayout()
    }
}
