/*
 * Message body that pairs a fixed "image" msgtype with an ImgVo payload.
 */
package com.dortefen.ralsavex.debug.vo

import androidx.annotation.Keep

@Keep
class ImgMsgBodyVo {

    val msgtype = "image"

    val image = ImgVo()

}
