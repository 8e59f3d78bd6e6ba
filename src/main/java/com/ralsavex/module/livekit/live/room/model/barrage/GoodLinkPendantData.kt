/*
 * Holds a goods-link pendant custom message for the users listed in toUser; every other field is a
 * nullable String, and the companion gives the two known values for type.
 */
package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

@Keep
data class GoodLinkPendantData(
    override val toUser: List<String>,
    val liveRoomId: String?,
    /**
     * see[GoodLinkPendantData.TYPE_DISPLAY]&[TYPE_HIDE]
     */
    val type: String?,
    val infoId: String?,
    val pitType: String?,
    val goodsPosition: String?,
    val randomSecond: String?,
    val groupId: String?,
) : CustomMessageData() {

    companion object {
        const val TYPE_DISPLAY = "display"
        const val TYPE_HIDE = "hide"
    }
}
