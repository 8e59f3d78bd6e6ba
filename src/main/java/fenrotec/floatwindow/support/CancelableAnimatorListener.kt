/*
 * Animator listener that records whether its animation was cancelled. When the animation ends, it
 * clears the shared AnimatorHolder slot and reports that flag to an optional callback. Android
 * calls onAnimationCancel before onAnimationEnd, so the flag is already set when the end handler
 * reads it.
 */
package fenrotec.floatwindow.support

import android.animation.Animator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal class CancelableAnimatorListener : Animator.AnimatorListener {
    /**
     * Never reset, so an instance reused for another run still reports true after any earlier
     * cancel.
     */
    private var cancelled: Boolean = false
    private val onEnd: ((Boolean) -> Unit)?

    override fun onAnimationStart(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35669, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35670, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        // Cleared before the callback, so an animator that onEnd starts and stores in the slot is
        // not wiped afterwards.
        AnimatorHolder.animator = null
        if (onEnd != null) {
            // Passes true for a cancelled run and false for one that played to completion.
            onEnd.invoke(cancelled)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35671, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35672, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    constructor(onEnd: ((Boolean) -> Unit)?) {
        this.onEnd = onEnd
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
