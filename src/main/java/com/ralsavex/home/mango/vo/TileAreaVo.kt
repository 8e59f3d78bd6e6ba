package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

/**
 * 热区
 */
@Keep
class TileAreaVo {
    // 	uiType String 是 错层显示样式(1、2、3)
    @Keep
    var uiType: String? = null
        private set

    /** 热区运营组合位*/
    @Keep
    var operaTileAreaItem: List<TileAreaItemVo>? = null
        private set

    /**
    获取当前渲染样式:
    1:样式1、
    2:样式2、
    3:样式3、
     */
    companion object {
        /**
         * uiType is a String, so these style codes are strings, not ints.
         */
        const val TYPE_AREA_STYLE_1 = "1"
        const val TYPE_AREA_STYLE_2 = "2"
        const val TYPE_AREA_STYLE_3 = "3"
    }
}
