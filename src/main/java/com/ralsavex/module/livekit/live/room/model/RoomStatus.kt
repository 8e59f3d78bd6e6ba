/*
 * Lists the five states a room can take, from PENDING through DELETED; LiveRoomInfo uses LIVE when
 * no status is given.
 */
package com.ralsavex.module.livekit.live.room.model

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
enum class RoomStatus {
    PENDING,
    LIVE,
    PAUSED,
    ENDED,
    DELETED;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
