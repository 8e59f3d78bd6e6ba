package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * at用户信息。
 */
@Keep
data class MentionUser(
    val uid: String?,
    val nickName: String?
)
