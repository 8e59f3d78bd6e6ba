/*
 * Describes one goods entry: a discount label, an image address, a jump address and a model name,
 * all nullable and privately set.
 */
package com.ralsavex.home.lemon.vo.b2c

import androidx.annotation.Keep

@Keep
class GoodsInfoVo {
    /**
     * 降价信息
     */
    var discountInfo : DiscountInfoVo? = null
        private set

    /**
     * 图片Url地址
     */
    var infoImage: String? = null
        private set

    /**
     * 跳转url
     */
    var jumpUrl: String? = null
        private set

    /**
     * 型号
     */
    var modelName: String? = null
        private set
}
