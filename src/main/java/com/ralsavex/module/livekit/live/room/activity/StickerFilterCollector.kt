/*
 * Sits between a custom-message flow and a downstream collector, passing on only messages whose
 * businessId is STICKER and dropping every other business type; it keeps no state, so each message
 * is judged on its own.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.module.livekit.live.room.model.barrage.CustomMessageBusinessId
import com.ralsavex.module.livekit.live.room.model.barrage.LiveCustomMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * 贴纸消息过滤收集器
 *
 * 该内部类实现了FlowCollector接口，用于从消息流中过滤并转发贴纸消息
 * 负责按业务ID过滤消息，只允许贴纸类型的消息继续流转
 *
 * @param collector 下游收集器，用于接收过滤后的贴纸消息
 */
internal class StickerFilterCollector(
    private val collector: FlowCollector<LiveCustomMessage>
) : FlowCollector<LiveCustomMessage> {

    /**
     * 处理流中的每条消息，过滤非贴纸消息
     *
     * @param value 流中的自定义消息，可能是任意业务类型
     *
     * 注意:
     * - 只有businessId为STICKER的消息才会被转发给下游
     * - 其他类型消息在此处被拦截
     */
    override suspend fun emit(value: LiveCustomMessage) {
        // 仅贴纸业务继续转发给下游，其它业务直接丢弃
        if (value.businessId == CustomMessageBusinessId.STICKER) {
            // This call returns only after the downstream collector has handled the message, so
            // slow sticker handling holds back the source flow.
            collector.emit(value)
        }
    }
}
