/*
 * Describes bundle offers in three layers. The outer ConfirmBundleInfoVo holds banner texts plus
 * lists for physical bundles, virtual bundles, tie-in activity cards, tiled cards and finance
 * cards. Each VirtualBean4OrderVo card in turn holds its own lists of ConfirmOrderBundleVo items
 * and FinanceBean4OrderVo items. Most properties have private setters, so outside code can read
 * them and edit the contents of the mutable lists but cannot replace them. Only selected, infoId,
 * activityId, mainInfoId and virtualBundleList can be reassigned from outside.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.meltevio.data.element.LabelModelVo

@Keep
class ConfirmBundleInfoVo {
    companion object {
        /**
         * Each class in this file, nested ones included, has its own static changeQuickRedirect,
         * and nothing in this file reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 实物组合-Banner左边文案，例如：77元换购商品，1选1
     */
    var physicalLeftText: String? = null
        private set

    /**
     * 实物组合-Banner右边文案，例如：更多
     */
    var physicalRightText: String? = null
        private set
    /**
     * Physical bundle items use the same item type as virtual bundles and the product lists of
     * tiled cards.
     */
    var physicalBundleList: MutableList<ConfirmOrderBundleVo>? = null
        private set

    /**
     * 组合-Banner左边文案，例如：77元换购商品，1选1
     */
    var virtualLeftText: String? = null
        private set

    /**
     * 组合-Banner右边文案，例如：更多
     */
    var virtualRightText: String? = null
        private set
    /**
     * Unlike the lists around it, this one has a public setter, so outside code can swap the whole
     * list and not only edit its contents.
     */
    var virtualBundleList: MutableList<ConfirmOrderBundleVo>? = null
    var virtualBundleCardList: MutableList<ConfirmOrderActivityVo>? = null
        private set
    /**
     * This list and financeBean4OrderList both hold VirtualBean4OrderVo cards, and each card
     * carries a product list and a finance list.
     */
    var virtualBean4OrderList: MutableList<VirtualBean4OrderVo>? = null
        private set
    var financeBean4OrderList: MutableList<VirtualBean4OrderVo>? = null
        private set

    /**
     * 套装二级弹窗
     */
    @Keep
    class ConfirmOrderBundleVo {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * 组合商品统一按照信息ID唯一：选中状态也是一样的
         */
        var infoId: String? = null

        /**
         * 商品活动ID
         */
        var activityId: String? = null

        /**
         * 商品详请地址
         */
        var detailUrl: String? = null
            private set

        /**
         * 规则详情地址
         */
        var descUrl: String? = null
            private set

        /**
         * 副标题：样例-自营现货更安心
         */
        var subTitle: String? = null
            private set

        /**
         * 本地展示:0选中;1未选中;2无法购买;3锁定状态
         */
        var selected: String? = null
        var recommend: String? = null
            private set
        var multiSelect: String? = null // 1-单选；2-多选
            private set

        /**
         * 商品/套餐名称
         */
        var bundleTitle: String? = null
            private set

        /**
         * 需要更换的规格或套装文案（小字）：举例【规格：黑色4G 256G】
         */
        var metric: String? = null
            private set

        /**
         * 商品/套餐图片
         */
        var pics: String? = null
            private set

        /**
         * 商品/套装id
         */
        var infoNum: String? = null
            private set

        /**
         * 实时价格
         */
        var nowprice: String? = null
            private set
        /**
         * Prices here are kept as display strings, like every amount in this file, so this class
         * does no arithmetic on them.
         */
        var bundlePrice: String? = null
            private set

        /**
         * 支付方式
         */
        var payType: String? = null
            private set

        /**
         * 服务标签
         */
        var sellingPoint: String? = null
            private set

        /**
         * 收益
         */
        var benefitPoint: String? = null
            private set

        /**
         * 标签信息
         */
        var labelInfoVO: LabelModelVo.ImgLabel? = null
            private set

        /**
         * 图标：“省”字
         */
        var iconUrl: String? = null
            private set

        /**
         * 省字标识后面的文案
         */
        var iconContent: String? = null
            private set
    }

    /**
     * 搭售卡片层数据
     */
    @Keep
    class ConfirmOrderActivityVo {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * 搭售活动id
         */
        var activityId: String? = null
            private set

        /**
         * 活动图icon
         */
        var activityIconUrl: String? = null
            private set

        /**
         * 活动主标题
         */
        var activityTitle: String? = null
            private set

        /**
         * 活动子标题
         */
        var activitySubTitle: String? = null
            private set

        /**
         * 组合商品当中最低价格，类似：换购99.00元起
         */
        var lowestBundlePrice: String? = null
            private set

        /**
         * 点击跳转到套餐列表页时，搭售ID会作为筛选项
         */
        var bundleInfoId: String? = null
            private set
    }

    /**
     * 平铺卡片数据
     */
    @Keep
    class VirtualBean4OrderVo {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * 商品活动ID
         */
        var activityId: String? = null
            private set

        /**
         * 活动标题
         */
        var activityTitle: String? = null
            private set

        /**
         * 平铺Banner的商品列表
         */
        var bundleProduct4OrderDTOList: MutableList<ConfirmOrderBundleVo>? = null
            private set
        /**
         * A tiled card carries both lists, and either one may be null.
         */
        var financeProduct4OrderDTOList: MutableList<FinanceBean4OrderVo>? = null
            private set
    }

    /**
     * 金融组合套餐信息
     */
    @Keep
    class FinanceBean4OrderVo {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * This has a public setter, as do infoId, mainInfoId and selected below. The other
         * properties are read-only to callers.
         */
        var activityId: String? = null

        /**
         * 标题上方浮层角标文案
         */
        var toastTitle: String? = null
            private set

        /**
         * 标题
         */
        var bundleTitle: String? = null
            private set

        /**
         * 规格信息（小字）
         */
        var metric: String? = null
            private set

        /**
         * 价格区间信息
         */
        var bundlePrice: String? = null
            private set

        /**
         * 省了多少钱，或xx返现
         */
        var saveAmt: String? = null
            private set

        /**
         * A档，可能为null
         */
        var amountA: String? = null
            private set
        /**
         * titleA and detailsA go with amountA as tier A, and the B fields mirror them. Each of
         * these fields is nullable on its own.
         */
        var titleA: String? = null
            private set
        var detailsA: String? = null
            private set

        /**
         * B档，可能为null
         */
        var amountB: String? = null
            private set
        var titleB: String? = null
            private set
        var detailsB: String? = null
            private set

        /**
         * 左下角价格信息
         */
        var nowprice: String? = null
            private set

        /**
         * 支付方式信息
         */
        var payType: String? = null
            private set

        /**
         * 服务标签信息
         */
        var sellingPoint: String? = null
            private set

        /**
         * 收益信息
         */
        var benefitPoint: String? = null
            private set

        /**
         * 标签图片信息
         */
        var iconUrl: String? = null
            private set

        /**
         * 标签文案信息
         */
        var iconContent: String? = null
            private set

        /**
         * canClick is a nullable Boolean, so it has three states, and code reading it must decide
         * how to treat null.
         */
        var canClick: Boolean? = null
            private set
        var pics: String? = null
            private set
        /**
         * selected, recommend and multiSelect repeat the fields of ConfirmOrderBundleVo, and here
         * again only selected can be reassigned from outside.
         */
        var selected: String? = null
        var recommend: String? = null
            private set
        var multiSelect: String? = null
            private set
        var subTitle: String? = null
            private set

        /**
         * 组合商品统一按照信息ID唯一：选中状态也是一样的
         */
        var infoId: String? = null

        /**
         * 父信息Id，确认订单接口传值
         */
        var mainInfoId: String? = null
        /**
         * infoNum, descUrl and detailUrl mirror the read-only fields of the same names in
         * ConfirmOrderBundleVo.
         */
        var infoNum: String? = null
            private set
        var descUrl: String? = null
            private set
        var detailUrl: String? = null
            private set
    }
}
