/*
 * Describes one activity banner with a read-only link, image, post id and category name, plus a
 * writable flag for whether its exposure was reported.
 */
package com.ralsavex.home.lemon.vo.actbanner

import androidx.annotation.Keep

@Keep
class HomeActBannerVo{
    /**
     * 是否上报过曝光埋点
     */
    var isLegoShowReport: Boolean = false
    /**
     * 跳转特惠活动的URL
     */
    var jumpUrl: String? = null
        private set
    /**
     * 活动图片地址
     */
    var picUrl: String? = null
        private set
    /**
     * 帖子id 用于跳转帖子详情使用
     */
    var postId: String? = null
        private set
    /**
     * 品类名称
     */
    var sortName: String? = null
        private set
}
