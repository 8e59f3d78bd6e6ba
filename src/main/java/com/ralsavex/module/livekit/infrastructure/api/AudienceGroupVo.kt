/*
 * Holds a room's audience total and its tab groups; outside code can only read these nullable
 * fields.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

/**
 * 观众分组VO（核心分组数据）
 */
@Keep
class AudienceGroupVo {
    var totalUserCount: String? = null // 直播间观众总人数
        private set
    var levelGroupList: List<AudienceLevelGroupVo>? = null // 分组列表
        private set
}
