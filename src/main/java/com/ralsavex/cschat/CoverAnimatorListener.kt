/*
 * Ties a cover view's visibility to an alpha animation: it is shown when a showing run starts and
 * set gone when a hiding run ends.
 */
package com.ralsavex.cschat

import android.animation.Animator
import android.view.View

class CoverAnimatorListener(val show: Boolean, val target: View) : Animator.AnimatorListener {
    /**
     * Set on cancel so that a hiding run cut short never sets the view gone.
     */
    private var canceled: Boolean = false
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        if (!canceled && !show) {
            // 隐藏后不再拦截点击事件
            target.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        canceled = true
    }

    override fun onAnimationStart(animation: Animator) {
        if (show) {
            target.visibility = View.VISIBLE
        }
    }

}
