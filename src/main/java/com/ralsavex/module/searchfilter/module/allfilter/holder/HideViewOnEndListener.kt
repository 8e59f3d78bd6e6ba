/*
 * Makes the given MultiSelectView invisible when the animation it is attached to ends;
 * CarModelHolder attaches it to the picker's slide-out.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.module.multiselect.MultiSelectView

/**
 * Description: 动画结束后隐藏 layout 的监听器
 */
class HideViewOnEndListener(private val multiSelectView: MultiSelectView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 71192, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        // INVISIBLE, unlike GONE, keeps the view in layout, so its width stays measured for the
        // next slide-in.
        multiSelectView.visibility = View.INVISIBLE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
