/*
 * Describes a top activity banner: its picture, size, jump link, ordering data, animation and tap
 * zones, with no parcelling support. hotZone and type each fall back to a private twin field when
 * their own value is null. Either name may therefore hold the data, and readers always see the
 * first non-null of the pair.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class NoniTopActBannerVo {
    /**
     * Classification: banner图片链接
     *
     */
    val picUrl: String? = null
    /**
     * Classification: banner展示宽度
     *
     */
    val width: String? = null
    /**
     * Classification: banner展示高度
     *
     */
    val height: String? = null
    /**
     * Classification: 点击跳转链接
     *
     */
    val jumpUrl: String? = null
    val endTime: String? = null
    /**
     * Classification: banner者排序优先级
     *
     */
    val sortName: String? = null
    /**
     * Classification: banner者的postId
     *
     */
    val postId: String? = null
    /**
     * Classification: banner行为动画
     *
     */
    val lottie: String? = null
    /**
     * Classification: 热区信息
     *
     */
    val hotZone: List<HotZone>? = null
        get() = field ?: hotZoneList
    /**
     * Read only through the hotZone getter; when both fields are null, hotZone returns null.
     */
    private val hotZoneList: List<HotZone>? = null
    /**
     * Classification: topBanner类型 1：普通单区域 2：多区域
     *
     */
    val type: String? = null
        get() = field ?: zoneType
    /**
     * Fallback for type: with type null and zoneType "2", type returns "2".
     */
    private val zoneType: String? = null

    /**
     * One clickable area of a banner; all three fields are nullable, so users must handle a
     * missing index or size.
     */
    @Keep
    class HotZone {
        /**
         * Classification: 热区jump url
         *
         */
        val jumpUrl: String? = null
        /**
         * Classification: 热区索引，从左到右
         *
         */
        val index: Int? = null
        /**
         * Classification: 热区大小
         *
         */
        val zoneSize: Float? = null

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * Classification: topBanner类型，单个区域
         *
         */
        private val TYPE_COMMON = "1"
        /**
         * Classification: topBanner类型，多区域
         *
         */
        private val TYPE_MULTI_ZONE = "2"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
