/*
 * Goods button model that adds icon, colour, size and coupon fields to the base button. Each added
 * field is a nullable string with a private setter, so sizes and colours are left unparsed here.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

/**
 * 商品按钮子项数据类.
 */
@Keep
class MGDItemGoodsButtonItemVo : MGDItemBaseButtonVo() {
    var iconUrl: String? = null
        private set

    var bgColor: String? = null
        private set

    var startColor: String? = null
        private set

    var endColor: String? = null
        private set

    var width: String? = null
        private set

    var height: String? = null
        private set

    var availableCoupon: String? = null
        private set

    var iconDisabledUrl: String? = null
        private set
}
