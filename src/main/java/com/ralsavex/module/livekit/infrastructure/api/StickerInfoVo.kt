/*
 * One sticker from LiveRoomInfoVo.stickerInfo. Size, position, rotation and zIndex arrive as
 * nullable strings, so numeric use needs parsing.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class StickerInfoVo {

    val imgUrl: String? = null
    val jumpUrl: String? = null
    val width: String? = null
    val height: String? = null
    val centerLeft: String? = null
    val centerTop: String? = null
    val right: String? = null
    val rotate: String? = null
    val zIndex: String? = null

}
