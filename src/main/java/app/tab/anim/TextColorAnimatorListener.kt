/*
 * Applies each animated value as the text colour.
 */
package app.tab.anim

import android.animation.ValueAnimator
import android.widget.TextView
import com.meituan.robust.PatchProxy
import com.ralsavex.home.noni.tab.widget.NoniTextTabLayout

class TextColorAnimatorListener(val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(textView, animation),
                null,
                NoniTextTabLayout.changeQuickRedirect,
                true,
                44883,
                arrayOf<Class<*>>(TextView::class.java, ValueAnimator::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The animator must produce Int colour values, such as one built with an ARGB evaluator,
        // or this cast throws.
        val color = animation.animatedValue as Int
        textView.setTextColor(color)
    }
}
