package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep
import app.live.state.StickerInfo

/**
 * 用户表情包协议
 */
@Keep
data class StickerData(
    override val toUser: List<String>,
    val stickers: List<StickerInfo>
): CustomMessageData()
