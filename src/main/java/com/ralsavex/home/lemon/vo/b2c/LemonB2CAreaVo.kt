/*
 * Groups the B2C component's data: activity info, background image and jump addresses, a goods
 * list and red-packet info.
 */
package com.ralsavex.home.lemon.vo.b2c

import androidx.annotation.Keep

/**
 * @Description: b2c组件数据
 */
@Keep
class LemonB2CAreaVo {
    /**
     * 降价活动信息
     */
    var actInfo: LemonB2CActInfoVo? = null
        private set

    /**
     * 背景图Url
     */
    var bgUrl: String? = null
        private set

    /**
     * 降价列表信息
     */
    var infoList: List<GoodsInfoVo>? = null
        /**
         * Can be null as well as empty, so readers need to handle both cases.
         */
        private set

    /**
     * 背景跳转连接
     */
    var jumpUrl: String? = null
        private set

    /**
     * 红包信息
     */
    var redPacketInfo: RedPacketInfoVo? = null
        private set

    /**
     * 组件缓存数据标志
     */
    var cached = false
}
