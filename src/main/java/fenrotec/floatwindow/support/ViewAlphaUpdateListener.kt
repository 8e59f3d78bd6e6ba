/*
 * Update listener that writes each animated Float into the view's alpha, e.g.
 * ValueAnimator.ofFloat(0f, 1f) fades the view in.
 */
package fenrotec.floatwindow.support

import android.animation.ValueAnimator
import android.view.View
import com.meituan.robust.PatchProxy

internal class ViewAlphaUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The patch check is static and keyed on AnimatorHolder's redirect field.
        if (PatchProxy.proxy(arrayOf<Any>(view, animation), null, AnimatorHolder.changeQuickRedirect, true, 35667, arrayOf<Class<*>>(View::class.java, ValueAnimator::class.java), Void.TYPE).isSupported) {
            return
        }
        view.alpha = animation.animatedValue as Float
    }
}
