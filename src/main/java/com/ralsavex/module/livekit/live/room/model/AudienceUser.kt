package com.ralsavex.module.livekit.live.room.model

import androidx.annotation.Keep

/**
 * 观众用户
 */
@Keep
data class AudienceUser(
    val nickName: String = "",     // 用户昵称
    val identifier: String = "",   // 用户唯一标识
    val avatar: String = "",       // 用户头像URL
    val userLevel: String = ""     // 用户等级（展示）
)
