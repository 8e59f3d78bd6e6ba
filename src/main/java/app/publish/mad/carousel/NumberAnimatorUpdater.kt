/*
 * Bridges a ValueAnimator to a NumberTextAnimator: on every animation frame the current animated
 * value is passed to the number animator, which renders it into the given TextView.
 */
package app.publish.mad.carousel

import android.animation.ValueAnimator
import android.widget.TextView
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.mad.main.view.NumberTextAnimator

class NumberAnimatorUpdater(val animator: NumberTextAnimator, val valueView: TextView)
    : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        if (!PatchProxy.proxy(arrayOf<Any?>(animator, valueView, anim), null, NumberTextAnimator.changeQuickRedirect, true, 80849,
                arrayOf<Class<*>>(NumberTextAnimator::class.java, TextView::class.java, ValueAnimator::class.java), Void.TYPE).isSupported) {
            // The cast requires a Long-valued animator; any other value type throws
            // ClassCastException here.
            animator.renderText(valueView, anim.animatedValue as Long)
        }
    }
}
