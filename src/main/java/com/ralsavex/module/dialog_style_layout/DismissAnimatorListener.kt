/*
 * Finishes a dismissal when its animator ends: hides the whole layout, marks it dismissed, clears
 * the current animator and reports onDismiss.
 */
package com.ralsavex.module.dialog_style_layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class DismissAnimatorListener(private val layout: DialogStyleLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE
        layout.visibilityState = VISIBILITY_STATE_DISMISSED
        layout.currentAnimator = null
        layout.callback?.onDismiss()
    }
}
