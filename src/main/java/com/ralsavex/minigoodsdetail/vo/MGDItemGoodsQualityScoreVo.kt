/*
 * A quality score and its jump URL, both kept as nullable strings.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsQualityScoreVo {
    /**
     * 评分
     */
    val score: String? = null
    /**
     * 跳转地址
     */
    val jumpUrl: String? = null
}
