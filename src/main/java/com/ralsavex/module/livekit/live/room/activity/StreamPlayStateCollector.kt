/*
 * Maps each RequestState from the stream-play flow onto observer callbacks: Loading calls
 * onStreamLoading and Success calls onStreamPlaying.
 */
package com.ralsavex.module.livekit.live.room.activity

import app.live.state.RequestState

import kotlinx.coroutines.flow.FlowCollector

/**
 * 拉流状态收集器
 *
 * 负责处理拉流状态流，根据不同的状态(Loading/Success)调用相应的回调方法。
 * 该类实现了FlowCollector接口，可以作为拉流状态Flow的收集器使用。
 *
 * @param observer 直播房间状态观察者，用于接收拉流状态的回调通知
 */
internal class StreamPlayStateCollector(
    private val observer: LiveRoomStateObserver
) : FlowCollector<RequestState> {
    override suspend fun emit(value: RequestState) {
        // Any other state is ignored, and nothing happens when no callback is set; this collector
        // does not filter out repeated states, so each one fires again.
        when (value) {
            is RequestState.Loading -> {
                // 拉流加载中
                observer.callback?.onStreamLoading()
            }
            is RequestState.Success -> {
                // 拉流播放中
                observer.callback?.onStreamPlaying()
            }
            else -> {}
        }
    }
}
