/*
 * Holds a room custom message: its sender, sequence and time, a typed business ID beside its raw
 * string, and a nullable payload and source Barrage.
 */
package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep
import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

@Keep
data class LiveCustomMessage(
    val roomId: String,
    val sender: LiveUserInfo?,
    val sequence: Long,
    val timestampInSecond: Long,
    val businessId: CustomMessageBusinessId,
    val rawBusinessId: String,
    val data: CustomMessageData?,
    val rawMessage: Barrage?
) {
}
