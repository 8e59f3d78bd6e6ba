/*
 * A category result with its name and flaw type image, both nullable.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsQualityReportDetailedItemValuesVo {
    /**
     * 分类名称
     */
    val value: String? = null
    /**
     * 瑕疵类型图片
     */
    val flawedImg: String? = null
}
