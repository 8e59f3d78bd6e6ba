/*
 * Holds a luxury report's text lines and image URLs, and exposes those URLs converted through
 * UIImageUtils.getImageUrl with 0 as its second argument.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import com.ralsavex.uilib.util.UIImageUtils

@Keep
class MGDItemGoodsLuxuryReportVo {

    /**
     * 文案
     */
    val text: List<String>? = null

    /**
     * 图片地址
     */
    val picUrl: List<String>? = null

    /**
     * Builds a new list on every read, keeping picUrl order; a null picUrl gives an empty list.
     */
    val convertPicUrls: List<String>
        get() {
            return mutableListOf<String>().apply {
                picUrl?.forEach {
                    add(UIImageUtils.getImageUrl(it, 0))
                }
            }
        }
}
