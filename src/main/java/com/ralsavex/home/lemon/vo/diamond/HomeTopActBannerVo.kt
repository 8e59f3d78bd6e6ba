/*
 * Describes the banner in the activity area above the diamond grid, optionally split into tappable
 * hot zones. The type and hotZone getters return the current field and fall back to the legacy
 * zoneType and hotZoneList only when it is null, so either payload shape reads the same. The
 * companion object supplies the type values callers compare against, with the common one exposed
 * only through a getter.
 */
package com.ralsavex.home.lemon.vo.diamond

import androidx.annotation.Keep

/**
 * Desc: 首页金刚位上方活动区的banner配置
 */
@Keep
class HomeTopActBannerVo {

    /**
     * banner上的活动图片链接
     */
    var picUrl: String? = null
    private set

    /**
     * 点击跳转链接
     */
    var jumpUrl: String? = null
    private set

    /**
     * 活动序号
     */
    var sortName: String? = null
    private set

    /**
     * 活动id
     */
    var postId: String? = null
    private set

    /**
     * banner结束时间
     */
    var endTime: String? = null
    private set

    var lottie: String? = null
    private set


    /**
     * 旧协议数据，仅用于兼容
     */
    private var zoneType: String? = null
    /**
     * An empty string in type is returned as is; only null triggers the fallback to zoneType.
     */
    var type: String? = null
        get() = field ?: zoneType
        private set


    /**
     * 旧协议数据，仅用于兼容
     */
    private var hotZoneList: List<HotZone>? = null
    var hotZone: List<HotZone>? = null
        get() = field ?: hotZoneList
        private set

    @Keep
    class HotZone {
        /**
         * 点击跳转链接
         */
        var jumpUrl: String? = null
            private set

        /**
         * 多区域时，区域所在的顺序下标
         */
        var index: Int? = null
            private set

        /**
         * 多区域时，每个区域（热区）占的范围的占比
         */
        var zoneSize: Float? = null
            private set

    }

    companion object {
        /**
         * 普通类型的banner
         */
        private const val TYPE_COMMON = "1"

        /**
         * 多区域的banner
         */
        const val TYPE_MULTI_ZONE = "2"

        /**
         * 普通banner的类型值
         */
        val commonType: String
            get() {
                return TYPE_COMMON
            }
    }
}
