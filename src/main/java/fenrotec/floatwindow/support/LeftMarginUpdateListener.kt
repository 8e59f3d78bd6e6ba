/*
 * Update listener that slides a DraggableEdgeSnapLayout sideways. On each frame it writes the
 * animated integer into the held params' left margin and assigns the params back, which requests a
 * new layout.
 */
package fenrotec.floatwindow.support

import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.meituan.robust.PatchProxy
import com.ralsavex.fenrotec.floatwindow.DraggableEdgeSnapLayout

internal class LeftMarginUpdateListener(private val layoutParams: FrameLayout.LayoutParams, private val snapLayout: DraggableEdgeSnapLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (PatchProxy.proxy(arrayOf<Any>(layoutParams, snapLayout, animation), null, DraggableEdgeSnapLayout.changeQuickRedirect, true, 35852, arrayOf<Class<*>>(FrameLayout.LayoutParams::class.java, DraggableEdgeSnapLayout::class.java, ValueAnimator::class.java), Void.TYPE).isSupported) {
            return
        }
        // The animator must produce Int values, e.g. ValueAnimator.ofInt(0, 300) moves the margin
        // from 0 to 300 px; a float animator would fail this cast.
        val left = animation.animatedValue as Int
        this.layoutParams.leftMargin = left
        this.snapLayout.layoutParams = this.layoutParams
    }
}
