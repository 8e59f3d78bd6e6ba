package com.ralsavex.publish.mad.main

import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding
import com.ralsavex.publish.mad.main.view.NumberTextAnimator
import kotlin.jvm.internal.Ref

/**
 * 收集视图状态的协程方法。
 *
 * @param viewModel 视图模型。
 * @param viewBinding 视图绑定对象。
 * @param animJob 用于管理动画的任务。
 * @param activity 相关的活动类。
 */
suspend fun collectViewState(
    viewModel: MainPublishViewModelV1,
    viewBinding: PublishActivityMainPublishV1Binding,
    animJob: Ref.ObjectRef<NumberTextAnimator.AnimJob?>,
    activity: MainPublishActivityV1
) {
    // This suspends until the flow ends or the coroutine is cancelled. All emissions share one
    // collector and one animJob reference, so each new value can cancel the previous animation.
    viewModel.state.collect(
        ViewStateCollector(viewBinding, animJob, activity)
    )
}
