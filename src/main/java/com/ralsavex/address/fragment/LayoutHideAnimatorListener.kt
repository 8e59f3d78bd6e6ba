/*
 * Hides a given ConstraintLayout and the fragment's guideBgBottom view once an animation ends, so
 * both leave the screen only after it has played. Start, cancel and repeat do nothing beyond their
 * PatchProxy check.
 */
package com.ralsavex.address.fragment

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * layout is the view hidden at the end, and fragment supplies the binding that holds
 * guideBgBottom.
 */
class LayoutHideAnimatorListener(
    private val layout: ConstraintLayout,
    private val fragment: EditAddressFragment3
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 35404, arrayOf(Animator::class.java), Void.TYPE).isSupported) return
    }

    override fun onAnimationEnd(animation: Animator) {
        // A supported PatchProxy call skips both visibility changes.
        if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 35405, arrayOf(Animator::class.java), Void.TYPE).isSupported) return
        layout.visibility = View.GONE
        // Both views are set GONE rather than INVISIBLE, so neither keeps its layout space once
        // hidden.
        fragment.binding.guideBgBottom.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 35406, arrayOf(
                Animator::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 35407, arrayOf(
                Animator::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
