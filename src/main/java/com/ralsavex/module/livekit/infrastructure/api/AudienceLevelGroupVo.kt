/*
 * One audience tab: its name and the users listed under it, readable but not settable from
 * outside.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

/**
 * 观众分组VO（分组级VO）
 */
@Keep
class AudienceLevelGroupVo {
    var tabName: String? = null // 分组名称
        private set
    var userList: List<AudienceUserVo>? = null // 分组内用户列表
        private set
}
