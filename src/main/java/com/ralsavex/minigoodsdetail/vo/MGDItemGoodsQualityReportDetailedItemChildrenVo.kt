/*
 * A quality check item with its id, name and array of results; the array and its elements may be
 * null, and MGDItemGoodsQualityReportDetailedItemVo builds copies that each hold a single result.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsQualityReportDetailedItemChildrenVo(
    /**
     * 检测项ID
     */
    val itemId: String? = null,
    /**
     * 检测项名称
     */
    val name: String? = null,
    /**
     * 检测结果
     */
    val values: Array<MGDItemGoodsQualityReportDetailedItemChildrenValueVo?>? = null
)
