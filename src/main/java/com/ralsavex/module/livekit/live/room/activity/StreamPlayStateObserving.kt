/*
 * Suspends while the stream-play state flow emits, turning each state into observer callbacks.
 */
package com.ralsavex.module.livekit.live.room.activity

/**
 * 监听拉流状态变化
 *
 * @param observer 直播房间状态观察者，负责接收拉流状态事件
 */
internal suspend fun observeStreamPlayState(observer: LiveRoomStateObserver) {
    observer.roomController.streamPlayState.collect(StreamPlayStateCollector(observer))
}
