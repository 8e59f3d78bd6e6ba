/*
 * Applies each frame of FloatWindowManager's edge snap by copying the animated Int into the layout
 * params' x and reapplying them to the window.
 */
package app.live.floatwindow.listener

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import com.meituan.robust.PatchProxy

internal class LayoutXUpdateListener(
    private val params: WindowManager.LayoutParams,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(params, view, animation),
                null,
                FloatWindowManager.changeQuickRedirect,
                true,
                64811,
                arrayOf<Class<*>>(WindowManager.LayoutParams::class.java, View::class.java, ValueAnimator::class.java),
                Void.TYPE
            ).isSupported) {
            return
        }
        params.x = animation.animatedValue as Int
        // An exception from updateViewLayout, for example after the view has been removed, is
        // ignored, so the animation runs to its end without crashing.
        try {
            FloatWindowManager.windowManager?.updateViewLayout(view, params)
        } catch (_: Exception) {
        }
    }
}
