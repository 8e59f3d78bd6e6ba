/*
 * Message body that pairs a fixed "text" msgtype with a new TextVo.
 */
package com.dortefen.ralsavex.debug.vo

import androidx.annotation.Keep

@Keep
class TextMsgBodyVo {

    val msgtype = "text"

    val text = TextVo()

}
