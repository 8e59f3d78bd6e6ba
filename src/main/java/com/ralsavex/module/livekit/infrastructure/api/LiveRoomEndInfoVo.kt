/*
 * End-of-broadcast texts nested in LiveRoomInfoVo. LiveEndPageInfoVo carries the same three
 * fields.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class LiveRoomEndInfoVo {

    val liveEndDesc: String? = null
    val liveEndStatusText: String? = null
    val totalUVDesc: String? = null

}
