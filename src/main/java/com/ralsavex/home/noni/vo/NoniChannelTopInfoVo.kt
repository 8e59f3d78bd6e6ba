/*
 * Gathers one channel's top-of-page sections into a single CacheVo subclass: banner, brand wall,
 * diamond area, red banner, horizontal cards, column and operation cards. Outside code can read
 * its properties but not assign them.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep
import com.ralsavex.home.mango.vo.CacheVo

/**
 * NoniMainChannel 上分页的顶部请求信息汇总类
 */
@Keep
class NoniChannelTopInfoVo : CacheVo() {

    /**
     * 游戏Banner及卡片入口
     */
    var topActBanner: NoniTopActBannerVo? = null
        private set

    /**
     * 品牌墙入口
     */
    var brandWallArea: BrandWallAreaVo? = null
        private set

    /**
     * 卖手机入口
     */
    var diamondArea: DiamondAreaVo? = null
    private set

    /**
     * 红叶展示
     */
    var redInfoBanner: NoniRedInfoBannerVo? = null
        private set

    /**
     * 翻页卡片入口
     */
    var horizontalCard: List<HorizontalCardVo>? = null
        /**
         * Holds several horizontal cards, unlike the single-object sections above.
         */
        private set

    var columnArea: ColumnVo? = null
    private set

    /**
     * 相关专题
     */
    var operationCardArea: List<NoniComponentVo.OperationCardItem>? = null
        private set

}
