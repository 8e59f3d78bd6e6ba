/*
 * Hides a view once an ObjectAnimator finishes and then unregisters itself from that animator, so
 * later runs of the same animator leave the view alone.
 */
package com.ralsavex.myself.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class BubbleHideListener(
    val view: View,
    val fragment: MyselfFragmentV5,
    val animator: ObjectAnimator
) : AnimatorListenerAdapter() {
    /**
     * Only the end callback is needed: Android calls onAnimationEnd after onAnimationCancel, so a
     * cancelled animation also hides the view.
     */
    override fun onAnimationEnd(animation: Animator?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(animation),
                this,
                changeQuickRedirect,
                false,
                77450,
                arrayOf<Class<*>>(Animator::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        view.visibility = View.GONE
        fragment.mAdapter
        // Removing the listener here means reusing the animator won't hide the view again.
        animator.removeListener(this)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
