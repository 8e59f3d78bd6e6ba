/*
 * A Lottie loading view that loops a bundled animation in a 50dp square and plays only while it is
 * shown. The init block sets the size, the animation and infinite repeat. setVisibility plays on
 * VISIBLE and pauses otherwise, attaching to a window plays again if visible, and detaching
 * pauses.
 */
package com.ralsavex.uilib.zzplaceholder

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import ui.placeholder.R

/**
 * status View的loading View
 */
class ZZLottieAnimationLoadingView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        // dp2px turns 50dp into pixels; at a density of 3 this gives 150, so the view is 150×150
        // px.
        val loadingViewSize = UtilExport.MATH.dp2px(50f)
        // These are default params, and a parent that adds this view with its own params replaces
        // them.
        layoutParams = ViewGroup.LayoutParams(loadingViewSize, loadingViewSize)
        setAnimation(R.raw.loading_placeholder)
        repeatCount = ValueAnimator.INFINITE
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 93336,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) return

        super.onAttachedToWindow()
        // The visibility check stops an attach while hidden from starting the animation.
        if (visibility == View.VISIBLE) {
            playAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 93337,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) return

        super.onDetachedFromWindow()
        // The animation is paused rather than cancelled, so a later attach or
        // setVisibility(VISIBLE) can play it again.
        pauseAnimation()
    }

    override fun setVisibility(visibility: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(visibility), this, changeQuickRedirect, false, 93338,
                arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return

        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            playAnimation()
        } else {
            pauseAnimation()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
