/*
 * Extends the base button with normal and disabled icon URLs and a mutable check state that starts
 * false.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsIconButtonVo : MGDItemBaseButtonVo() {
    /**
     * icon地址
     */
    val iconUrl: String? = null

    /**
     * 不可以点击时icon地址
     */
    val iconDisabledUrl: String? = null

    var check: Boolean = false
}
