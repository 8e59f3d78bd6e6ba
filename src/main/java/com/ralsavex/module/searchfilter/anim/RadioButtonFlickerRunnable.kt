package com.ralsavex.module.searchfilter.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Flickers a quick filter radio button: its alpha dips and returns three times. The animator is
 * kept so [cancel] can stop it; when the flicker ends the detach listener in [detachListenerRef] is
 * removed and [onEnd] runs.
 */
class RadioButtonFlickerRunnable(
    private val detachListenerRef: Ref.ObjectRef<View.OnAttachStateChangeListener>,
    private val button: View,
    private val onEnd: (() -> Unit)?
) : Runnable {

    private var animator: ValueAnimator? = null

    override fun run() {
        val anim = ValueAnimator.ofFloat(1f, 0.3f, 1f)
        anim.duration = MenuButtonFlickerRunnable.FLICKER_DURATION_MS
        anim.repeatCount = MenuButtonFlickerRunnable.FLICKER_REPEATS
        anim.addUpdateListener { button.alpha = it.animatedValue as Float }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                button.alpha = 1f
                detachListenerRef.element?.let { button.removeOnAttachStateChangeListener(it) }
                onEnd?.invoke()
            }
        })
        animator = anim
        anim.start()
    }

    fun cancel() {
        animator?.cancel()
    }
}
