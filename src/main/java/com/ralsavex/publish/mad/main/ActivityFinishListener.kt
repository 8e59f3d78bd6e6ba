/*
 * Finishes the given activity when the animation it is attached to ends; the start, repeat and
 * cancel callbacks are empty.
 */
package com.ralsavex.publish.mad.main

import android.animation.Animator

class ActivityFinishListener(
    private val activity: MainPublishActivityV1,
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) = Unit

    override fun onAnimationEnd(animation: Animator?) {
        activity.finish()
    }

    override fun onAnimationCancel(animation: Animator?) = Unit

    override fun onAnimationStart(animation: Animator?) = Unit
}
