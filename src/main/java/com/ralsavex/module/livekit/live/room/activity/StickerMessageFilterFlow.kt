package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.module.livekit.live.room.model.barrage.LiveCustomMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 贴纸消息过滤流包装器
 *
 * 基于源流进行业务过滤，仅透传贴纸消息给后续收集。
 * 该类实现了Flow接口，包装原始消息流并为其添加业务过滤功能。
 *
 * @param source 自定义消息源流，作为被包装的原始消息流
 */
internal class StickerMessageFilterFlow(
    private val source: Flow<LiveCustomMessage>
) : Flow<LiveCustomMessage> {
    /**
     * 收集过滤后的贴纸消息
     *
     * @param collector 下游消息收集器，用于接收过滤后的贴纸消息
     *
     * 注意：此方法作为Flow的收集方法被调用时，会从源流中拉取消息，
     * 并通过StickerFilterCollector进行业务过滤，只有贴纸消息会被传递到下游
     */
    override suspend fun collect(collector: FlowCollector<LiveCustomMessage>) {
        // 在collect阶段通过收集器过滤贴纸消息
        source.collect(StickerFilterCollector(collector))
    }
}
