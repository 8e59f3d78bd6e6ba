package com.ralsavex.module.livekit.live.room.model

import androidx.annotation.Keep

/**
 * 用户角色枚举
 *
 * 用于标识用户在直播间中的身份：
 * - HOST: 主播
 * - VIEWER: 观众
 */
@Keep
enum class UserRole {
    HOST,      // 主播
    VIEWER     // 观众
}
