/*
 * One result inside a quality check item: a label, a normal flag and a flaw image, all nullable
 * strings defaulting to null.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsQualityReportDetailedItemChildrenValueVo(
    /**
     * 标签
     */
    val value: String? = null,
    /**
     * 是否正常
     */
    val isNormal: String? = null,
    /**
     * 标签对应的瑕疵图片
     */
    val flawedImg: String? = null
)
