package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * 前端透传通用载体。
 *
 * @property content 透传内容
 */
@Keep
data class FEPassThroughData(
    override val toUser: List<String>,
    val content: String?
) : CustomMessageData()
