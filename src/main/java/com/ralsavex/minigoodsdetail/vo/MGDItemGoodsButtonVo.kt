/*
 * Groups the right-side goods buttons with the left-side icon buttons, both as nullable lists.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

/**
 * 商品按钮数据类.
 */
@Keep
class MGDItemGoodsButtonVo {
    var rightButton: List<MGDItemGoodsButtonItemVo>? = null
        private set

    var leftButton: List<MGDItemGoodsIconButtonVo>? = null
        private set
}
