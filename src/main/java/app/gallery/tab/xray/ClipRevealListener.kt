/*
 * Reveals a TextView from left to right by widening its clip bounds as a ValueAnimator runs. Each
 * update reuses one Rect, sets its right edge to width times the animator's value, and applies it
 * only while the coordinator still treats index as current.
 */
package app.gallery.tab.xray

import android.animation.ValueAnimator
import android.graphics.Rect
import android.widget.TextView
import com.meituan.robust.PatchProxy
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinator

internal class ClipRevealListener(
    private val coordinator: XRayQcContentCoordinator,
    private val index: Int,
    private val clipRect: Rect,
    private val width: Int,
    private val height: Int,
    private val textView: TextView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (PatchProxy.proxy(
                arrayOf(
                    coordinator,
                    index,
                    clipRect,
                    width,
                    height,
                    textView,
                    animator
                ), null, XRayQcContentCoordinator.changeQuickRedirect, true, 36876, arrayOf(
                    XRayQcContentCoordinator::class.java,
                    Int::class.javaPrimitiveType!!,
                    Rect::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    TextView::class.java,
                    ValueAnimator::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Updates that arrive for an index the coordinator no longer treats as current leave the
        // clip bounds untouched.
        if (!coordinator.isCurrent(index)) {
            return
        }
        // The animator must produce Float values, or this cast throws. With width 200 and progress
        // 0.25, the clip becomes 0, 0, 50, height.
        val progress = animator.animatedValue as Float
        clipRect.set(0, 0, (width * progress).toInt(), height)
        textView.clipBounds = clipRect
    }
}
