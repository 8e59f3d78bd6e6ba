/*
 * Closes the given activity when the watched animator ends. The close button attaches it to the
 * reversed entry animation, and the other callbacks do nothing.
 */
package com.ralsavex.publish.mad.main

import android.animation.Animator

/**
 * 反向动画结束后关闭页面
 */
class ReverseAnimEndListener(private val activity: MainPublishActivity) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator?) {
        activity.finish()
    }
    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

}
