package com.ralsavex.module.searchfilter.anim

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Stops a menu button's flicker when the button leaves the window: the pending start is removed,
 * a running animator is cancelled, and the listener removes itself.
 */
class MenuButtonFlickerDetachListener(
    private val button: View,
    private val flickerRunnable: Runnable,
    private val animatorRef: Ref.ObjectRef<ValueAnimator>
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        button.removeCallbacks(flickerRunnable)
        animatorRef.element?.cancel()
        button.removeOnAttachStateChangeListener(this)
    }
}
