/*
 * Describes one goods image; isLiveShot is true only when fromLocal is exactly "0", and false when
 * it is null.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsImageVo {
    /**
     * 图片地址
     */
    val picUrl: String? = null

    private var fromLocal: String? = null

    val createTimeStr: String? = null

    fun isLiveShot() = "0" == fromLocal
}
