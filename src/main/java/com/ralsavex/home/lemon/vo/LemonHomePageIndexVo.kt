/*
 * Holds the home page's sections: channel messages, side pendant, banners, operation and
 * head-picture areas, brand, B2C and newcomer areas, and search-bar and head-picture styling. Most
 * fields have private setters, so outside code can only read them, while channelMsgList,
 * leftPendant, brandArea, b2cArea and newPersonArea stay writable. Every field starts as null.
 */
package com.ralsavex.home.lemon.vo

import androidx.annotation.Keep

import com.ralsavex.home.bean.HomeBaseVo
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.home.lemon.vo.actbanner.HomeActBannerVo
import com.ralsavex.home.lemon.vo.b2c.LemonB2CAreaVo
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import com.ralsavex.home.lemon.vo.brand.LemonBrandVo
import com.ralsavex.home.lemon.vo.diamond.HomeTopActBannerVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.home.lemon.vo.newcomer.LemonNewComerVo
import com.ralsavex.home.lemon.vo.top.LemonTopOperaVo
import com.ralsavex.module.reach.vo.ReachVo

/**
 * 搞定首页Vo
 */
@Keep
class LemonHomePageIndexVo : HomeBaseVo() {
    /**
     * 顶部运营渠道消息
     */
    var channelMsgList: List<ReachVo>? = null

    /**
     * 左侧灵动岛
     */
    var leftPendant: HomeLeftPendantVo? = null

    /**
     * 顶部入口活动banner
     */
    var topActBanner: HomeTopActBannerVo? = null
        /**
         * Outside code cannot assign this, so it is read-only to callers.
         */
        private set

    /**
     * 活动Banner
     */
    var actBanner: List<HomeActBannerVo>? = null
        private set

    /**
     * 顶部运营位
     */
    var topOpera: LemonTopOperaVo? = null
        private set

    /**
     * 头图区（点点赚钱）
     */
    var diamondArea: LemonDiamondAreaVo? = null
        private set

    /**
     * 头图区（狮子自由达人）
     */
    var bmArea: LemonBMAreaVo? = null
        private set

    /**
     * 金牌好店区域
     */
    var brandArea: List<LemonBrandVo>? = null

    /**
     * B2c业务区
     */
    var b2cArea: LemonB2CAreaVo? = null

    /**
     * 新人专区
     */
    var newPersonArea: LemonNewComerVo? = null

    /**
     * 搜索条背景色
     * --开始
     */
    var searchBarColor: String? = null
        /**
         * Kept as a raw String, and no parsing into a colour happens here.
         */
        private set

    /**
     * 头图则背景拼接后的地址
     */
    var headPicUrl : String? = null
        private set

    /**
     * 头图资源的地址
     */
    var headPicBaseUrl : String? = null
        /**
         * Base resource address, stored separately from the joined address in headPicUrl, and
         * nothing in this class combines the two.
         */
        private set

    /**
     * 头图则背景
     */
    var actPicUrl : String? = null
        private set

    /**
     * 顶部活动类型 -1:无活动 0:头图类型 1:条形banner
     */
    var topActUiType : String? = null
        /**
         * The type is a String, so checks must compare against the text values "-1", "0" and "1",
         * not against numbers.
         */
        private set
    /**
     * 搜索条背景色
     * --结束
     */
}
