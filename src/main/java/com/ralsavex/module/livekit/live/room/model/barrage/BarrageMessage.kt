package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

import com.ralsavex.module.livekit.live.room.model.UserInfo

/**
 * 弹幕消息实体
 * @param messageId 消息唯一标识
 * @param content 消息内容
 * @param sender 发送者信息
 * @param timestamp 消息时间戳
 * @param type 消息类型 @see [BarrageType]
 * @param extensionInfo 扩展信息
 */
@Keep
data class BarrageMessage(
    val messageId: String,
    val content: String,
    val sender: UserInfo,
    val timestamp: Long = System.currentTimeMillis(),
    val type: BarrageType = BarrageType.NORMAL,
    val extensionInfo: Map<String, String> = emptyMap()
)
