/*
 * Suspends while the controller's custom-message flow emits, filtering it to stickers and handing
 * each one to the observer's callback.
 */
package com.ralsavex.module.livekit.live.room.activity

/**
 * 监听贴纸自定义消息
 *
 * 将贴纸消息从通用自定义消息中筛选，再通过观察者回调贴纸列表
 */
internal suspend fun observeStickerMessages(observer: LiveRoomStateObserver) {
    val flow = observer.roomController.customMessageFlow
    StickerMessageFilterFlow(flow)
        .collect(StickerMessageCollector(observer))
}
