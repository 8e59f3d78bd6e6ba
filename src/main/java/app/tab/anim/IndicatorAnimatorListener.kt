/*
 * Moves the tab indicator's horizontal centre on each frame of a float animator and then redraws
 * it.
 */
package app.tab.anim

import android.animation.ValueAnimator
import app.util.text.StringUtils2
import com.meituan.robust.PatchProxy
import com.ralsavex.home.noni.tab.widget.NoniTabIndicatorView

class IndicatorAnimatorListener(val indicator: NoniTabIndicatorView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(indicator, animation),
                null,
                NoniTabIndicatorView.changeQuickRedirect,
                true,
                44850,
                arrayOf<Class<*>>(
                    NoniTabIndicatorView::class.java,
                    ValueAnimator::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The animator must produce Float values, or this cast throws.
        val fract = animation.animatedValue as Float
        val newWidth = indicator.pendingWidth
        // The centre comes from pendingCenterX and pendingWidth blended by the fraction.
        // pendingWidth is passed in both width positions, and invalidate then redraws with the
        // stored centre.
        val centerX = StringUtils2.affineFloat(
            indicator.pendingCenterX.toFloat(),
            newWidth.toFloat(), fract, newWidth.toFloat()
        )
        indicator.indicatorCenterX = centerX
        indicator.invalidate()
    }
}
