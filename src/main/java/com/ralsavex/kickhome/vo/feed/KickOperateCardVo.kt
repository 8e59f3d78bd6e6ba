/*
 * Holds one operation card: jump link, title, image, post id, goodsPage, goodsIndex and metric,
 * all with private setters. isTrackAreaExposure is publicly writable and starts false, so callers
 * can mark that the area exposure was collected and skip collecting it again.
 */
package com.ralsavex.kickhome.vo.feed

import com.meituan.robust.ChangeQuickRedirect

/**
 * kick运营卡片信息
 */
class KickOperateCardVo {

    /**
     * 跳转地址
     */
    var jumpUrl: String? = null
        private set

    /**
     * 标题
     */
    var title: String? = null
        private set

    /**
     * 图片地址
     */
    var imgUrl: String? = null
        private set

    /**
     * 帖子id
     */
    var postId: String? = null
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

    /**
     * 是否采集了区域曝光， 只采集一次
     */
    var isTrackAreaExposure: Boolean = false

    companion object {
        /**
         * 代理
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
