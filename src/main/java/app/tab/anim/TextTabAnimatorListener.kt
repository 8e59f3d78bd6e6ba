/*
 * Moves the text tab indicator's four edges on each animation frame. Each edge is recomputed from
 * its from and target fields with the animated Float fraction, and the container is then redrawn.
 * The from and target fields must be set before the animator starts, because this code only reads
 * them.
 */
package app.tab.anim

import android.animation.ValueAnimator
import app.util.text.StringUtils2
import com.meituan.robust.PatchProxy
import com.ralsavex.home.noni.tab.widget.NoniTextTabLayout

class TextTabAnimatorListener(val layout: NoniTextTabLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(layout, animation),
                null,
                NoniTextTabLayout.changeQuickRedirect,
                true,
                44875,
                arrayOf<Class<*>>(
                    NoniTextTabLayout::class.java,
                    ValueAnimator::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val fract = animation.animatedValue as Float
        // All four edges use the same argument pattern of target, from, fraction and from. This
        // keeps them in step for any given fraction.
        layout.indicatorLeft = StringUtils2.affineFloat(
            layout.targetLeft, layout.fromLeft,
            fract, layout.fromLeft
        )
        layout.indicatorRight = StringUtils2.affineFloat(
            layout.targetRight, layout.fromRight,
            fract, layout.fromRight
        )
        layout.indicatorTop = StringUtils2.affineFloat(
            layout.targetTop, layout.fromTop,
            fract, layout.fromTop
        )
        layout.indicatorBottom = StringUtils2.affineFloat(
            layout.targetBottom, layout.fromBottom,
            fract, layout.fromBottom
        )
        // The container is invalidated rather than the layout, so the redraw that shows the new
        // edges happens there.
        layout.containerLayout.invalidate()
    }
}
