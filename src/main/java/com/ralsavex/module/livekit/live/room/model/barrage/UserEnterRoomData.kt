/*
 * Custom message data for a user entering a room, with nullable nickname, uid and entry text.
 */
package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * Code shrinking keeps this class and its members under their declared names.
 */
@Keep
data class UserEnterRoomData(
    override val toUser: List<@JvmSuppressWildcards String>,
    val nickName : String?,
    val uid : String?,
    val enterText : String?
) : CustomMessageData()
