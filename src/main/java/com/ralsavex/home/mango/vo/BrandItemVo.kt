/*
 * Holds one brand entry: its ids, hot flag, picture, name and jump link.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

// 品牌

@Keep
class BrandItemVo {
    val postId: String? = null

    //品牌id
    val brandId: String? = null

    //是否烤热，1：热，0：非热
    val isHot: String? = null

    //图片链接
    val picUrl: String? = null

    //品牌名称
    val brandName: String? = null

    val jumpUrl: String? = null

}
