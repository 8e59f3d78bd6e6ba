package com.dortefen.ralsavex.vo

import androidx.annotation.Keep

/**
 * 搜索banner信息
 * @param img 图片
 * @param jumpUrl 点击跳转链接
 * @param hasRecommendGoods 是否有推荐商品
 */
@Keep
data class SearchBannerInfo(
    var img:String? = null,
    val jumpUrl:String? = null,
    var hasRecommendGoods:Boolean = false)
