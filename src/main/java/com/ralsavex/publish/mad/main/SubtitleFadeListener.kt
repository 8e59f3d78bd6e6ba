/*
 * Chains two animations: when the first ends, the subtitle gets the new text and the next animator
 * starts. Android also calls onAnimationEnd after a cancel, so a cancelled fade-out still swaps
 * the text.
 */
package com.ralsavex.publish.mad.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding

class SubtitleFadeListener(
    private val viewBinding: PublishActivityMainPublishV1Binding,
    private val text: String,
    private val nextAnimator: ObjectAnimator,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        viewBinding.subtitle.text = text
        nextAnimator.start()
    }
}
