package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * 官方回复弹幕。
 *
 * @param toUser 消息接收者。
 * @param text 回复文案。
 * @param mentionList at列表。
 * @param officialCount 官方计数。
 */
@Keep
data class OfficialReplyData(
    override val toUser: List<String>,
    val text: String?,
    val mentionList: List<MentionUser>,
    val officialCount: String?
) : CustomMessageData()
