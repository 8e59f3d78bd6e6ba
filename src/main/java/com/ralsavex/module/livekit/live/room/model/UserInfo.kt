package com.ralsavex.module.livekit.live.room.model

import androidx.annotation.Keep

/**
 * 用户信息实体类
 *
 * 封装直播间内用户的基本信息。
 * 使用 data class 自动生成 equals/hashCode/toString 方法。
 */
@Keep
data class UserInfo(
    val userId: String,
    val nickname: String,
    val avatarUrl: String,
    val role: UserRole
)
