package com.ralsavex.module.searchfilter.anim

import android.view.View

/**
 * Stops a radio button's flicker when the button leaves the window: the pending start is removed,
 * a running flicker is cancelled, and the listener removes itself.
 */
class RadioButtonFlickerDetachListener(
    private val button: View,
    private val flickerRunnable: RadioButtonFlickerRunnable
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        button.removeCallbacks(flickerRunnable)
        flickerRunnable.cancel()
        button.removeOnAttachStateChangeListener(this)
    }
}
