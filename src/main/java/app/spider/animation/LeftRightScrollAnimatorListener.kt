/*
 * Drives a horizontal expand/scroll animation frame by frame for a LeftRightScrollListenerView.
 * When expanded, it moves and resizes the previous category view. On every frame it shifts the
 * next view by the fraction of the remaining width, then asks the scroll view to lay out again so
 * that the width changes take effect.
 */
package app.spider.animation

import android.animation.ValueAnimator
import android.view.View
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.view.LeftRightScrollListenerView

/**
 * Moves [lastCateView] and [nextView] with the animation and lays out [scrollView] again.
 */
class LeftRightScrollAnimatorListener(
    val expanded: Boolean,
    val lastCateView: View?,
    val scrollView: LeftRightScrollListenerView,
    val nextView: View?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(
        animation: ValueAnimator
    ) {
        var expanded = expanded
        var lastCateView = lastCateView
        var scrollView = scrollView
        var nextView = nextView
        // The proxy check uses LeftRightScrollListenerView's redirect as a static call and passes
        // the boolean as a byte, with its method id and parameter types.
        var changeQuickRedirect: ChangeQuickRedirect? = LeftRightScrollListenerView.changeQuickRedirect
        if (PatchProxy.proxy(
                arrayOf(
                    (if (expanded) 1 else 0).toByte(),
                    lastCateView,
                    scrollView,
                    nextView,
                    animation
                ), null, changeQuickRedirect, true, 82796, arrayOf(
                    java.lang.Boolean.TYPE,
                    View::class.java,
                    LeftRightScrollListenerView::class.java,
                    View::class.java,
                    ValueAnimator::class.java
                ), Void.TYPE
            ).isSupported
        ) return
        if (expanded) {
            // The cast requires a float animator. The translation is the raw animated value, while
            // the width and the next view's offset use the animated fraction.
            lastCateView?.translationX = animation.animatedValue as Float
            // The width is computed by StringUtils2.affineFloat from the scroll view's remaining
            // width, its entry width and the current fraction, and then truncated to an int.
            lastCateView?.layoutParams?.width = StringUtils2.affineFloat(scrollView.remainingWidth.toFloat(), scrollView.entryWidth, animation.animatedFraction, scrollView.entryWidth).toInt()
            println(StringUtils2.newBuilderWithString("lastCateView?.layoutParams?.width").append(lastCateView?.layoutParams?.width).toString())
        }
        // Example: with animEndOffset -200, remainingWidth 300 and fraction 0.5, nextView sits at
        // -200 + 150 = -50.
        nextView?.translationX = scrollView.animEndOffset + animation.animatedFraction * scrollView.remainingWidth.toFloat()
        // The layout-params width set above only applies after a layout pass, so one is requested
        // on every frame.
        scrollView.requestLayout()
    }
}
