/*
 * The text and picture fields of one tile under a slot. Each is nullable and can be set only
 * inside the class.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

/**
 * 热区下面的运营位数据
 */
@Keep
class TileItemVo {
    /** 运营位中间文案*/
    @Keep
    var title: String? = null
        private set

    /** 副标题 */
    @Keep
    var subTitle: String? = null
        private set

    /** 右侧展示文案*/
    @Keep
    var priceDesc: String? = null
        private set

    /** 右侧展示图片地址*/
    @Keep
    var picUrl: String? = null
        private set

}
