/*
 * Describes the home-page game banner and card area as nested value objects. The top level holds
 * images, titles, activity and red-packet info, two leaf cards, one game card and a card-type
 * string, and the game card holds a list of range-price entries. Every property except cached has
 * a private setter. @Keep stops code shrinking from removing or renaming these classes and
 * members, so reflection-based parsing can still match them by name.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep
import com.ralsavex.home.lemon.vo.bm.LemonActInfoVo
import com.ralsavex.home.lemon.vo.bm.LemonRedPacketInfoVo

/**
 * Noni首页——游戏banner及卡片
 */
@Keep
class NoniBMAreaVo {
    /**
     * 背景图
     */
    var bgUrl: String? = null
    /**
     * Outside code can read this but not assign it; only the class itself, or reflection, can set
     * it.
     */
    private set

    /**
     * 大标题
     */
    var mainTitle: String? = null
    private set

    /**
     * 大标题图片
     */
    var mainTitlePic: String? = null
    private set

    /**
     * 一般展现兔子活动，参与活动按钮跳转
     */
    var actInfo: LemonActInfoVo? = null
    private set

    /**
     * 一般展现积分信息，签到判断是否未签到
     */
    var redPacketInfo: LemonRedPacketInfoVo? = null
    private set

    /**
     * 叶子卡片1
     */
    var secondLeafInfo: LeafInfoVo? = null
    private set

    /**
     * 叶子卡片2
     */
    var thirdLeafInfo: LeafInfoVo? = null
    private set

    /**
     * 游戏卡片
     */
    var bmCardInfo: BMCardInfoVo? = null
    private set

    /**
     * 卡片类型 gameCard/leafCard
     */
    var cardType: String? = null
    /**
     * Kept as a free string; nothing in this class checks it against whether bmCardInfo or the
     * leaf cards are filled.
     */
    private set

    /**
     * IM 可能用得上的跳转链接
     */
    var jumpUrl: String? = null
    private set

    /**
     * The one property with a public setter, so callers can flag an instance; it starts false.
     */
    var cached: Boolean = false

    /**
     * Shape shared by secondLeafInfo and thirdLeafInfo.
     */
    @Keep
    class LeafInfoVo {

        /**
         * 地带叶子图标
         */
        var pic: String? = null
        private set

        /**
         * 地带叶子标题
         */
        var title: String? = null
        private set

        /**
         * 地带叶子内容
         */
        var desc: String? = null
        private set

        /**
         * 地带叶子跳转链接
         */
        var jumpUrl: String? = null
        private set
    }

    /**
     * Price, its unit and its type name arrive as separate strings; this class does not combine or
     * format them.
     */
    @Keep
    class BMCardInfoVo {
        /**
         * 游戏图片
         */
        var modelPic: String? = null
        private set

        /**
         * 游戏名
         */
        var modelName: String? = null
        private set

        /**
         * 标题
         */
        var title: String? = null
        private set

        /**
         * 估价
         */
        var price: String? = null
        private set

        /**
         * 估价单位
         */
        var metricType: String? = null
        private set

        /**
         * 估价类型名称
         */
        var valuationTypeDesc: String? = null
        private set

        /**
         * 完成状态下的显示信息，现在放的是价格区间
         */
        var rangePrice: List<RangePriceVo>? = null
        private set

        /**
         * 背景图
         */
        var imgBgUrl: String? = null
        private set

        /**
         * 公告内容
         */
        var actDesc: String? = null
        private set

        /**
         * 跳转链接
         */
        var jumpUrl: String? = null
        private set

        /**
         * 去换算文字
         */
        var exchangeText: String? = null
        private set

        /**
         * 换算链接
         */
        var exchangeJumpUrl: String? = null
        private set
    }

    /**
     * One entry of rangePrice, pairing a price text with its suffix.
     */
    @Keep
    class RangePriceVo {
        /**
         * 价格
         */
        var text: String? = null
        private set

        /**
         * 价格后缀
         */
        var suffix: String? = null
        private set
    }

}
