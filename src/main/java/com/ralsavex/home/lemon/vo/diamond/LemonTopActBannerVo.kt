/*
 * Models a top banner activity image as read-only fields that default to null or zero. It also
 * holds an integer type, whose two named values live in the companion, and an optional list of
 * HotZone entries.
 */
package com.ralsavex.home.lemon.vo.diamond

import androidx.annotation.Keep

/**
 * 顶部banner活动图的数据实体
 */
@Keep
class LemonTopActBannerVo {

    // 后端下发的type类型，区分活动图展示样式
    companion object {
        val TYPE_COMMON = 1 // 通常样式活动图
        /**
         * Second style value; unlike TYPE_COMMON, it is a compile-time const.
         */
        const val TYPE_MULTI_ZONE = 2
    }

    /**
     * Business ID; null by default.
     */
    val postId: String? = null

    // 活动图 URL 地址
    val picUrl: String? = null

    // 跳转地址
    val jumpUrl: String? = null

    // 类型
    val type = 0

    // 热区
    val hotZone: List<HotZone>? = null

    // 热区数据结构
    @Keep
    class HotZone {

        /**
         * 第几张图
         */
        val index: Int? = null

        /**
         * 热点跳转地址
         */
        val jumpUrl: String? = null

        /**
         * 热区尺寸
         */
        val zoneSize: Float? = null
    }
}
