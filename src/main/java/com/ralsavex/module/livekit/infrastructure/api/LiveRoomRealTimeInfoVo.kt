/*
 * Live counters nested in LiveRoomInfoVo; an absent value stays null, not 0.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class LiveRoomRealTimeInfoVo {

    val totalUv: Int? = null
    val virtualUserCount: Int? = null
    val virtualLikeCount: Int? = null

}
