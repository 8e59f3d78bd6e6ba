package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * 弹幕发送者信息
 * @param userId 发送者用户ID
 * @param userName 发送者用户名
 * @param avatarUrl 发送者头像URL
 */
@Keep
data class BarrageSender(
    val userId: String,
    val userName: String,
    val avatarUrl: String
)
