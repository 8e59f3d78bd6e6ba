/*
 * Same behaviour as CancelableAnimatorListener: onAnimationCancel sets a flag, and onAnimationEnd
 * clears AnimatorHolder.animator and hands that flag to the optional onEnd callback. The only
 * difference is that the flag gets its starting value in the constructor.
 */
package fenrotec.floatwindow.support

import android.animation.Animator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal class CancelableAnimatorListenerAlt : Animator.AnimatorListener {
    /**
     * Set to false in the constructor and only ever flipped to true, so an instance reports a
     * cancel for the rest of its life.
     */
    private var cancelled: Boolean
    private val onEnd: ((Boolean) -> Unit)?

    override fun onAnimationStart(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35673, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35674, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        // Released before onEnd runs, so a new animator stored by the callback survives.
        AnimatorHolder.animator = null
        if (onEnd != null) {
            onEnd.invoke(cancelled)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35675, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the flag changes here; the callback still fires afterwards through onAnimationEnd.
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35676, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    constructor(onEnd: ((Boolean) -> Unit)?) {
        this.cancelled = false
        this.onEnd = onEnd
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
