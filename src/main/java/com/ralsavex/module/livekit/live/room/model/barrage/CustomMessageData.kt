package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * 自定义消息 data 体的 sealed 基类。
 */
@Keep
sealed class CustomMessageData {
    /**
     * Sealed, so subclasses must share this package and module; each supplies toUser.
     */
    abstract val toUser: List<String>
}
