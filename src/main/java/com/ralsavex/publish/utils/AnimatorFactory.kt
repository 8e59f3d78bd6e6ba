/*
 * Builds the ValueAnimator that drives its owner's number animation. The animator runs a fraction
 * from 0 to 1 over owner.duration with accelerate-decelerate easing. On each frame it computes
 * startValue plus the difference times that fraction as a BigDecimal and passes the result to
 * owner.updateText. Before each of these steps the code asks PatchProxy whether a patch handles
 * it, and when isSupported is true it uses the patch's result or skips the step.
 */
package com.ralsavex.publish.utils

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import app.publish.helper.NumberTextAnimator2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.math.BigDecimal

class AnimatorFactory(private val owner: NumberTextAnimator2) : Function0<ValueAnimator> {
    override fun invoke(): ValueAnimator {
        val patchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            83283,
            emptyArray<Class<*>>(),
            ValueAnimator::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as ValueAnimator
        }
        // The animator yields only a fraction, and the actual number is rebuilt from it on every
        // frame below.
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.duration = owner.duration
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            if (PatchProxy.proxy(
                    arrayOf(owner, animation),
                    null as Any?,
                    changeQuickRedirect,
                    true,
                    83284,
                    (arrayOf<Class<*>>(NumberTextAnimator2::class.java, ValueAnimator::class.java) as Array<Class<*>?>)!!,
                    Void.TYPE
                ).isSupported
            ) {
                return@addUpdateListener
            }
            val animatedValue = animation.animatedValue as Float
            val diffResult = PatchProxy.proxy(
                arrayOf<Any>(owner),
                null as Any?,
                NumberTextAnimator2.changeQuickRedirect,
                true,
                83275,
                arrayOf<Class<*>>(NumberTextAnimator2::class.java),
                BigDecimal::class.java
            )
            // The difference is first requested through the owner's own patch hook, with
            // owner.numberDiff as the fallback.
            val numberDiff = if (diffResult.isSupported) diffResult.result as BigDecimal else owner.numberDiff
            // Float.toString gives the shortest decimal form of the fraction. For example, a
            // difference of 200 at fraction 0.5 with a start of 100 gives 200 × 0.5 + 100 = 200.0,
            // with no binary tail carried into the BigDecimal.
            val newValue = numberDiff.multiply(
                BigDecimal(
                    java.lang.Float.toString(
                        animatedValue
                    )
                )
            ).add(owner.startValue)
            if (!PatchProxy.proxy(
                    arrayOf(owner, newValue),
                    null as Any?,
                    NumberTextAnimator2.changeQuickRedirect,
                    true,
                    83276,
                    arrayOf<Class<*>>(NumberTextAnimator2::class.java, BigDecimal::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // The text is updated only when no patch claims this step.
                owner.updateText(newValue)
            }
        }
        return valueAnimator
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
