/*
 * A one-shot layout listener that starts the activity's entry animation once the root has real
 * sizes, then stores the AnimatorSet in the shared ref.
 */
package com.ralsavex.publish.mad.main

import android.animation.AnimatorSet
import android.view.View
import com.ralsavex.module.publish.databinding.PublishActivityMainPublishBinding
import kotlin.jvm.internal.Ref

/**
 * 布局完成后播放入场动画，并记录到ref中
 */
class LayoutAnimStarter(
    private val ref: Ref.ObjectRef<AnimatorSet>,
    private val activity: MainPublishActivity,
    private val binding: PublishActivityMainPublishBinding,
) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so that later layout passes neither restart the animation nor replace the
        // stored set.
        v?.removeOnLayoutChangeListener(this)
        activity.getInAnimation(binding).apply {
            start()
            ref.element = this
        }
    }
}
