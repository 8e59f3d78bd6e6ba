package com.ralsavex.module.searchfilter.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Flickers a quick filter menu button to draw the eye: its alpha dips and returns three times.
 * The running animator is put in [animatorRef] so the detach listener can cancel it; once the
 * flicker ends the detach listener in [detachListenerRef] is removed and [onEnd] runs.
 */
class MenuButtonFlickerRunnable(
    private val button: View,
    private val detachListenerRef: Ref.ObjectRef<View.OnAttachStateChangeListener>,
    private val animatorRef: Ref.ObjectRef<ValueAnimator>,
    private val onEnd: (() -> Unit)?
) : Runnable {

    override fun run() {
        val animator = ValueAnimator.ofFloat(1f, 0.3f, 1f)
        animator.duration = FLICKER_DURATION_MS
        animator.repeatCount = FLICKER_REPEATS
        animator.addUpdateListener { button.alpha = it.animatedValue as Float }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                button.alpha = 1f
                detachListenerRef.element?.let { button.removeOnAttachStateChangeListener(it) }
                onEnd?.invoke()
            }
        })
        animatorRef.element = animator
        animator.start()
    }

    companion object {
        const val FLICKER_DURATION_MS = 600L
        const val FLICKER_REPEATS = 2
    }
}
