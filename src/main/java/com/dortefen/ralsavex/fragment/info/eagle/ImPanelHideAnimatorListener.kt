/*
 * Finishes hiding a layout when its animation ends: the layout becomes GONE and the fragment's
 * isClInfoImAnimation flag is cleared.
 */
package com.dortefen.ralsavex.fragment.info.eagle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ImPanelHideAnimatorListener(private val layout: ConstraintLayout, private val fragment: EagleInfoDetailParentFragment) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE
        // Clearing the flag at the end, rather than at the start, keeps it true for the whole run
        // of the animation.
        fragment.isClInfoImAnimation = false
    }
}
