/*
 * Holds three optional text fields shown for a finished live session. Each defaults to an empty
 * string when omitted, but may still be null.
 */
package com.ralsavex.module.livekit.live.room.model

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
data class LiveRoomEndInfo(
    val liveEndStatusText: String? = "",
    val liveEndDesc: String? = "",
    val totalUVDesc: String? = ""
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
