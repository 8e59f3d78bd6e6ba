package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

/**
 * @param brandId               品牌id
 * @param picUrl
 * @param brandName             品牌名
 * @param jumpUrl               跳转链接
 * @param brandLogo             品牌Logo
 * @param brandFontLogo         品牌型号字体Logo
 * @param postId                品牌型号字体logo对应作者ID
 * Desc:  品牌领域墙中，支持品牌vo
 */
@Keep
data class NoniBrandVo(
    val brandId: Int? = null,
    val picUrl: String? = null,
    val brandName: String? = null,
    val jumpUrl: String? = null,
    val brandLogo: String? = null,
    val brandFontLogo: String? = null,
    val postId: String? = null,
    val metricMap: Map<String,String>? = null
) {

    /**
     * Hand-written, but it lists every constructor field in order, so a new field must be added
     * here as well.
     */
    override fun toString() = "NoniBrandVo(brandId=${brandId}, picUrl=${picUrl}, " +
            "brandName=${brandName}, jumpUrl=${jumpUrl}, " +
            "brandLogo=${brandLogo}, brandFontLogo=${brandFontLogo}, postId=${postId}, " +
            "metricMap=${metricMap})"
}
