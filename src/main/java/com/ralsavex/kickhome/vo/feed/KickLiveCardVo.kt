/*
 * Read-only holder for one live-stream card's fields: jump link, live id and status, cover and
 * video URLs, host photo and text, title, description, status picture, plus goodsPage, goodsIndex
 * and metric. Every property has a private setter, so only the class itself can assign values.
 */
package com.ralsavex.kickhome.vo.feed

import com.meituan.robust.ChangeQuickRedirect

/**
 * 直播卡片信息
 */
class KickLiveCardVo {
    /**
     * 跳转链接
     */
    var jumpUrl: String? = null
        private set
    /**
     * 直播间id
     */
    var liveId: String? = null
        private set
    /**
     * 直播状态
     */
    var liveStatus: String? = null
        private set
    /**
     * 图片地址
     */
    var coversUrl: String? = null
        private set
    /**
     * 视频地址
     */
    var videoUrl: String? = null
        private set
    /**
     * 用户头像
     */
    var userPhoto: String? = null
        private set
    /**
     * 用户描述
     */
    var userDesc: String? = null
        private set
    /**
     * 直播标题
     */
    var liveTitle: String? = null
        private set
    /**
     * 直播间描述
     */
    var liveDesc: String? = null
        private set

    /**
     * 直播状态图片
     */
    var liveStatusPic: String? = null
        private set

    var goodsPage: String? = null
        private set

    /**
     * 商品序号
     */
    var goodsIndex: String? = null
        private set

    /**
     * metric
     */
    var metric: String? = null
        private set

    companion object {
        /**
         * 代理
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
