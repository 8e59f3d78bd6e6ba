/*
 * Sizes a view once it is attached: its width is a fifth of the parent's width less four 12-dp
 * gaps, and its height is 1.11 times that width. If the parent is not laid out yet, a
 * ViewSizeLayoutListener111 does the same sizing after the next layout.
 */
package app.publish.listener

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import app.resources.dimen.DimenUtil

class ViewSizeAttachListener111(
    private val view: View
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removes itself first, so the sizing runs at most once per registration.
        view.removeOnAttachStateChangeListener(this)
        val viewGroup = v.parent as? ViewGroup
        viewGroup?.apply {
            // Parent width is only reliable after layout with no pending request. If v's parent is
            // not a ViewGroup, nothing happens.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val padding = DimenUtil.densityIntToPx(12) * 4
                // If densityIntToPx(12) is 36, then padding is 144, and a 1080 px parent gives
                // 936/5 = 187 wide and 207 high.
                val viewWidth = (viewGroup.width - padding) / 5
                v.layoutParams.width = viewWidth
                v.layoutParams.height = (viewWidth * 1.11).toInt()
                v.requestLayout()
            } else {
                viewGroup.addOnLayoutChangeListener(ViewSizeLayoutListener111(v))
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
