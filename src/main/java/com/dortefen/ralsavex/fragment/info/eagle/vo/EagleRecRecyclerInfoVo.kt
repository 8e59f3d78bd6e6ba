/*
 * One recommended product whose image, title, description and buttons are read-only and null by
 * default. The exposure flag is the only mutable field and starts false.
 */
package com.dortefen.ralsavex.fragment.info.eagle.vo

import androidx.annotation.Keep

@Keep
class EagleRecRecyclerInfoVo {
    /**
     * 是否已曝光
     */
    var zpmReport = false

    /**
     * 商品图片
     */
    val infoImage: String? = null

    /**
     * 标题
     */
    val title: String? = null

    /**
     * 描述
     */
    val descInfo: EagleRecRecyclerDescVo? = null

    /**
     * 按钮列表
     */
    val buttons: List<EagleRecRecyclerBtnVo>? = null
}
