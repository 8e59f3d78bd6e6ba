/*
 * Response of queryGroupInfoJump: an infoId and a jumpUrl, both possibly null.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class GroupInfoJumpVo {
    val infoId: String? = null
    val jumpUrl: String? = null
}
