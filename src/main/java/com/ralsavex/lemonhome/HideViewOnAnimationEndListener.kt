/*
 * Waits for an animator to finish and then sets the given view to GONE, so the view also stops
 * taking up layout space.
 */
package com.ralsavex.lemonhome

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 执行完成后隐藏view的动画监听
 *
 * @property mView 待隐藏的view
 */
class HideViewOnAnimationEndListener(private val mView: View?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        // When the Robust patch proxy reports the call as handled, the original body is skipped.
        if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 34976, arrayOf(Animator::class.java), Void.TYPE).isSupported) return
        // A null view makes this a no-op.
        mView?.run {
            visibility = View.GONE
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
