/*
 * Runs when a category column's slide animation finishes and tells that column which side it now
 * belongs to; start, cancel and repeat do nothing further. Every callback first calls
 * PatchProxy.proxy when changeQuickRedirect is set, and the end callback returns early if that
 * call reports it supported.
 */
package com.ralsavex.publish.spider.view

import android.animation.Animator
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * view must be a CateEntryRecyclerView or null, because onAnimationEnd casts it; forward is the
 * direction the animator was run in.
 */
class CateAnimatorListener(private val view: View?, private val forward: Boolean) : Animator.AnimatorListener {
    /**
     * A forward run ends with setLeftCate(false) and a reversed run with setLeftCate(true); a null
     * view skips the call.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 82800, arrayOf(Animator::class.java), Void.TYPE)
            if (patchProxyResult.isSupported) {
                return
            }
        }
        (view as CateEntryRecyclerView?)?.setLeftCate(!forward)
    }

    override fun onAnimationCancel(animation: Animator) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 82801, arrayOf(Animator::class.java), Void.TYPE)
            if (patchProxyResult.isSupported) {
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 82799, arrayOf(Animator::class.java), Void.TYPE)
            if (patchProxyResult.isSupported) {
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 82802, arrayOf(Animator::class.java), Void.TYPE)
            if (patchProxyResult.isSupported) {
            }
        }
    }

    companion object {

        /**
         * One value is shared by every instance, and Java sees it as a plain static field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
