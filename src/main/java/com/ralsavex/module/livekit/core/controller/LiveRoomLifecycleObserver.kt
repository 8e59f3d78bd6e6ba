package com.ralsavex.module.livekit.core.controller

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 直播间生命周期观察者：Activity 销毁时解除控制器的生命周期绑定。
 */
internal class LiveRoomLifecycleObserver(
    private val controller: LiveRoomController
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        controller.unbindLifecycle()
    }
}
