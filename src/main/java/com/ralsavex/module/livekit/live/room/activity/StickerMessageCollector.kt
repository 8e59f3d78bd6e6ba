/*
 * The last stage of the sticker pipeline, which turns each message it receives into a callback
 * carrying that message's sticker list.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.module.livekit.live.room.model.barrage.LiveCustomMessage
import com.ralsavex.module.livekit.live.room.model.barrage.StickerData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 贴纸消息收集器
 *
 * 负责处理贴纸自定义消息的最终收集步骤，将消息内容通过回调传递给业务层
 */
internal class StickerMessageCollector(
    private val observer: LiveRoomStateObserver
) : FlowCollector<LiveCustomMessage> {
    override suspend fun emit(value: LiveCustomMessage) {
        // The as? cast gives null when the payload is not StickerData, so such messages are
        // skipped instead of throwing.
        val stickerData = value.data as? StickerData
        // With no callback registered, the message is dropped and not kept for later.
        stickerData?.let {
            // 消息数据为贴纸数据时，回调贴纸列表
            observer.callback?.onStickerMessageReceived(it.stickers)
        }
    }
}
