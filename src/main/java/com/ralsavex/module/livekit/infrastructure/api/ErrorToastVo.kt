/*
 * Error code and message carried in LiveRoomInfoVo.errorToast; both may be null.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class ErrorToastVo {

    val code: String? = null

    val msg: String? = null

}
