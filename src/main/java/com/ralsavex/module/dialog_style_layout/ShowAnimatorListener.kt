/*
 * Finishes a show when its animator ends: marks the layout shown, clears the current animator and
 * reports onShow.
 */
package com.ralsavex.module.dialog_style_layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ShowAnimatorListener(private val layout: DialogStyleLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.visibilityState = VISIBILITY_STATE_SHOWN
        layout.currentAnimator = null
        layout.callback?.onShow()
    }
}
