/*
 * Top-level response of getLiveRoomInfo, grouping the base, real-time, button, routing, end, error
 * and sticker objects. Any of these groups can be null.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class LiveRoomInfoVo {

    // region params

    val liveRoomBaseInfo: LiveRoomBaseInfoVo? = null
    val liveRoomRealTimeInfo: LiveRoomRealTimeInfoVo? = null
    val liveRoomButtonList: List<LiveRoomButtonVo>? = null
    val routerInfo: RouterInfoVo? = null
    val liveRoomEndInfo: LiveRoomEndInfoVo? = null
    val errorToast: ErrorToastVo? = null
    val stickerInfo: List<StickerInfoVo>? = null

    // endregion

}
