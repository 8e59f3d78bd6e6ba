/*
 * Response of getLiveEndPageInfo for the end page. Unlike the other room classes, liveRoomId is
 * typed Number rather than String.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class LiveEndPageInfoVo {
    val liveRoomId: Number? = null
    val liveRoomAvatar: String? = null
    val liveRoomName: String? = null
    val liveRoomStatus: String? = null
    val liveRoomIntro: String? = null
    val liveEndDesc: String? = null
    val liveEndStatusText: String? = null
    val totalUVDesc: String? = null

}
