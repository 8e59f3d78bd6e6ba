package com.ralsavex.module.livekit.live.room.model

import androidx.annotation.Keep

/**
 * 观众分组（分组维度）
 */
@Keep
data class AudienceLevelGroup(
    val tabName: String = "",                      // 分组名称
    val users: List<AudienceUser> = emptyList()    // 分组内用户列表
)
