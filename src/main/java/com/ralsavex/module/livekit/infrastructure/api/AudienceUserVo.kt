/*
 * One audience member's identifier, nickname, avatar URL and display level, all nullable strings
 * that only this class can set.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

/**
 * 观众用户VO（用户级VO）
 */
@Keep
class AudienceUserVo {
    var identitfier: String? = null // 用户唯一标识
        private set
    var nickName: String? = null // 用户昵称
        private set
    var avatar: String? = null // 用户头像URL
        private set
    var userLevel: String? = null // 用户等级（展示）
        private set
}
