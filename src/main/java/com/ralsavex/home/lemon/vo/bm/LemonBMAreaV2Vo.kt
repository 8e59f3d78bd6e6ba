/*
 * Holds the recycling-plan component's data: activity info, titles and a title image, background
 * and jump addresses, a red-packet entry, plan and card-type strings, a main card and two leaf
 * entries. BMCardInfoVo, RangePriceVo and LeafInfoVo are nested here, and RangePriceVo appears as
 * the card's list of price parts. Every field except cached is nullable and privately set.
 */
package com.ralsavex.home.lemon.vo.bm

import androidx.annotation.Keep

/**
 * @Description: 回收计划组件数据
 */
@Keep
class LemonBMAreaV2Vo {
    /**
     * 降价活动信息
     */
    var actInfo: LemonActInfoVo? = null
        private set

    /**
     * 背景图Url
     */
    var bgUrl: String? = null
        private set

    /**
     * 卡片信息
     */
    var bmCardInfo: BMCardInfoVo? = null
        private set

    /**
     * 主标题下方的 子标题
     */
    var subTitle: String? = null
        private set

    /**
     * 红包信息
     */
    var redPacketInfo: LemonRedPacketInfoVo? = null
        private set

    /**
     * 主标题
     */
    var mainTitle: String? = null
        private set

    /**
     * 主标题上的 图片
     */
    var mainTitlePic: String? = null
        private set

    /**
     * 计划类型
     */
    var plan: String? = null
        private set

    /**
     * 实惠回收卡的类型
     */
    var cardType: String? = null
        private set

    /**
     *  第二张叶子的 信息
     */
    var secondLeafInfo: LeafInfoVo? = null
        /**
         * Both this field and thirdLeafInfo use LeafInfoVo, and each may be null independently of
         * the other.
         */
        private set

    /**
     *  第三张叶子的 信息
     */
    var thirdLeafInfo: LeafInfoVo? = null
        private set

    /**
     * 背景跳转连接
     */
    var jumpUrl: String? = null
        private set

    /**
     * 组件缓存数据标志
     */
    var cached = false

    /**
     * Card details are all kept as strings, including the price, so no numeric checks are made
     * here.
     */
    @Keep
    class BMCardInfoVo {
        /**
         * 价格
         */
        var price: String? = null
            private set

        /**
         * 标题
         */
        var title: String? = null
            private set

        /**
         * 底图
         */
        var imgBgUrl: String? = null
            private set

        /**
         * 跳转连接
         */
        var jumpUrl: String? = null
            private set

        /**
         * 型号图片
         */
        var modelPic: String? = null
            private set

        /**
         * 描述
         */
        var actDesc: String? = null
            private set

        /**
         * 价格区间表达
         */
        var rangePrice: List<RangePriceVo>? = null
            /**
             * Each RangePriceVo pairs a text with a suffix; the list itself may be null.
             */
            private set

        var valuationTypeDesc: String? = null
            private set

        var modelName: String? = null
            private set

        var exchangeText: String? = null
            private set
        /**
         * exchangeText and exchangeJumpUrl are separate fields with no link enforced between them,
         * so either may be null while the other is set.
         */
        var exchangeJumpUrl: String? = null
            private set

        var metricType: String? = null
            private set

    }

    @Keep
    class RangePriceVo {
        var suffix: String? = null
            private set
        var text: String? = null
            private set
    }

    /**
     * Shared shape for secondLeafInfo and thirdLeafInfo: a picture, a jump address, a description
     * and a title.
     */
    @Keep
    class LeafInfoVo {
        /**
         * 图片
         */
        var pic: String? = null
            private set

        /**
         * 跳转连接
         */
        var jumpUrl: String? = null
            private set

        /**
         * 描述
         */
        var desc: String? = null
            private set

        /**
         * 标题
         */
        var title: String? = null
            private set
    }
}
