/*
 * Moves the floating window horizontally on each frame of the edge snap started by
 * LiveFloatTouchListener. It writes the animated Int into the shared layout params and reapplies
 * them through WebLiveFloatWindowManager's window manager.
 */
package app.live.floatwindow.listener

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import com.meituan.robust.PatchProxy
import com.ralsavex.module.livekit.live.room.floatwindow.WebLiveFloatWindowManager

internal class EdgeSnapUpdateListener(
    private val params: WindowManager.LayoutParams,
    private val animator: ValueAnimator,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(params, animator, view, animation),
                null,
                WebLiveFloatWindowManager.changeQuickRedirect,
                true,
                64869,
                arrayOf<Class<*>>(
                    WindowManager.LayoutParams::class.java,
                    ValueAnimator::class.java,
                    View::class.java,
                    ValueAnimator::class.java
                ),
                Void.TYPE
            ).isSupported) {
            return
        }
        // The value is an Int because the animator is built with ValueAnimator.ofInt.
        params.x = animation.animatedValue as Int
        // Any failure from updateViewLayout, such as the view no longer being attached, is
        // swallowed, and later frames still try again.
        runCatching {
            WebLiveFloatWindowManager.windowManager?.updateViewLayout(view, params)
        }
    }
}
