/*
 * Recommendation card data holding a title, its product items and a view-more entry, each null by
 * default.
 */
package com.dortefen.ralsavex.fragment.info.eagle.vo

import androidx.annotation.Keep

@Keep
class EagleRecRecyclerVo {
    /**
     * 推荐卡片标题
     */
    val title: String? = null

    /**
     * 推荐商品列表
     */
    val infos: List<EagleRecRecyclerInfoVo>? = null

    /**
     * 查看更多
     */
    val moreInfo: EagleRecRecyclerMoreVo? = null
}
