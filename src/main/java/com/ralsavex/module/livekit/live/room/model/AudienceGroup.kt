package com.ralsavex.module.livekit.live.room.model

import androidx.annotation.Keep

/**
 * 观众分组（外层聚合）
 */
@Keep
data class AudienceGroup(
    val totalUserCount: String = "",               // 直播间观众总人数
    val groups: List<AudienceLevelGroup> = emptyList() // 分组列表
)
