/*
 * Holds the detailed part of the quality report: title, jump URL, goods type, the per-category
 * check items and an optional luxury report, all nullable.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsQualityReportDetailedVo {
    /**
     * 详情标题
     */
    val title: String? = null

    /**
     * 跳转地址
     */
    val jumpUrl: String? = null

    /**
     * 商品类型
     */
    val type: String? = null

    /**
     * 品相检测和真假检测对应信息
     */
    val reportItem: Array<MGDItemGoodsQualityReportDetailedItemVo>? = null

    /**
     * 奢品检测报告
     */
    val luxuryReport: MGDItemGoodsLuxuryReportVo? = null

}
