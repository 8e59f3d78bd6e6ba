/*
 * Holds one line of card description data as nullable strings. Turns the string-coded type and
 * bold fields into boolean checks by exact text comparison.
 */
package com.ralsavex.kickhome.vo.card

import androidx.annotation.Keep

/**
 * 主页卡片desc信息Vo
 */
@Keep
data class KickCardDescVo(
    //信息类型(0-动图,1-普通文字,2-icon+文字)
    val type: String? = null,
    //文本内容
    val text: String? = null,
    //文本是否加粗(1-加粗)
    val bold: String? = null,
    //动图链接
    val pic: String? = null,
    //icon链接
    val icon: String? = null
) {

    val isGif: Boolean
        get() {
            // A null or unlisted type makes every type check false. Putting the literal first
            // means a null type gives false instead of throwing.
            return "0" == type

        }

    val isText: Boolean
        get() {
            return "1" == type

        }

    val isIconText: Boolean
        get() {
            return "2" == type
        }

    val isBlack: Boolean
        get() {
            return "1" == bold
        }

}
