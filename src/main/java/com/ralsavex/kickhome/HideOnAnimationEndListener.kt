/*
 * Sets the given view to GONE when an animation ends, removing it from layout; a null view is
 * skipped.
 */
package com.ralsavex.kickhome

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnAnimationEndListener(private val view: View?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        view?.visibility = View.GONE
    }
}
