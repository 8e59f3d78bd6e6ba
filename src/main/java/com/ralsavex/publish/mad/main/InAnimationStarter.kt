/*
 * Waits for the view's first layout pass, when heights are known, before starting the entry
 * animation. It detaches itself at once so it runs only once, builds and starts the set, and
 * stores it in the shared ref so the close button can reverse it.
 */
package com.ralsavex.publish.mad.main

import android.animation.AnimatorSet
import android.view.View

import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding

import kotlin.jvm.internal.Ref

/**
 * 首次布局完成后启动入场动画，并记录到 ref 中供退出时反转
 */
class InAnimationStarter(
    private val ref: Ref.ObjectRef<AnimatorSet?>,
    private val activity: MainPublishActivityV1,
    private val binding: PublishActivityMainPublishV1Binding
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        val set = activity.getInAnimation(binding)
        set.start()
        ref.element = set
    }
}
