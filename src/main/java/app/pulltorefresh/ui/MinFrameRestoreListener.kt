/*
 * Acts as a one-shot animator listener for a LottieAnimationView. When the animation starts, it
 * raises the view's minimum frame to targetFrame. At the first end, cancel or repeat, it puts the
 * old minimum back and unregisters itself. The saved minimum lives in originalMinFrame between
 * these calls, so onAnimationStart must come first, and each run needs a new instance.
 */
package app.pulltorefresh.ui

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * MinFrameRestoreListener  动画开始时临时设置最小帧，结束、取消或重复时恢复并移除自身
 *
 */

class MinFrameRestoreListener(
    private val view: LottieAnimationView,
    private val targetFrame: Int
) : Animator.AnimatorListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holds a placeholder value until onAnimationStart records the real minimum.
     */
    private var originalMinFrame = Int.MIN_VALUE

    override fun onAnimationStart(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this,
                changeQuickRedirect, false, 92294, arrayOf<Class<*>>(Animator::class.java),
                Void.TYPE).isSupported
        )
            return

        // minFrame is a float and toInt truncates it, so 12.7 is restored as 12.
        originalMinFrame = view.minFrame.toInt()
        view.setMinFrame(targetFrame)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this,
                changeQuickRedirect, false, 92295, arrayOf<Class<*>>(Animator::class.java),
                Void.TYPE).isSupported
        )
            return

        view.setMinFrame(originalMinFrame)
        view.removeAnimatorListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this,
                changeQuickRedirect, false, 92296, arrayOf<Class<*>>(Animator::class.java),
                Void.TYPE).isSupported
        )
            return

        view.setMinFrame(originalMinFrame)
        view.removeAnimatorListener(this)
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this,
                changeQuickRedirect, false, 92297, arrayOf<Class<*>>(Animator::class.java),
                Void.TYPE).isSupported
        )
            return

        // Because the minimum is restored on repeat, only the first loop starts at targetFrame.
        // For example, with minFrame 0 and targetFrame 30, loop one plays from frame 30 and later
        // loops play from frame 0.
        view.setMinFrame(originalMinFrame)
        view.removeAnimatorListener(this)
    }
}
