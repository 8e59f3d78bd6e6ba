package com.ralsavex.home.lemon.vo.actbanner

import androidx.annotation.Keep

/**
 * 芝麻页banner活动图的数据实体
 */
@Keep
class LemonActBannerVo {
    /**
     * 跳转链接
     */
    val jumpUrl: String? = null

    /**
     * 活动图片链接
     */
    val picUrl: String? = null

    /**
     * 业务ID
     */
    val postId: String? = null

    /**
     * 香橙大前端类型
     */
    val sortName: String? = null

    /**
     * 热区
     */
    @Keep
    class HotZone {
        /**
         * 第几张活动页面
         */
        val index = 0

        /**
         * 跳转地址
         */
        val jumpUrl: String? = null

        /**
         * 热区尺寸
         */
        val zoneSize = 0
    }

    /**
     * 是否上报lego曝光
     */
    var isLegoShowReport = false
}
