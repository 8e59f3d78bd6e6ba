package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * 直播通知变更消息。
 *
 * @param toUser 消息接收者。
 * @param text 通知内容。
 */
@Keep
data class LiveNoticeChangeData(
    override val toUser: List<String>,
    val text: String?
) : CustomMessageData()
