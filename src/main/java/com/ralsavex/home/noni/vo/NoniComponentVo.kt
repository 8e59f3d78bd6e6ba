/*
 * Holds the view-data classes for home page components, each nested under one outer class. Every
 * component class passes its cache flag to CacheVo and carries that component's data, such as
 * banner, diamond, brand wall, tab and card data, as constructor properties. The item data classes
 * (BrandItem, DiamondItem, OperationCardItem) describe single entries inside those components'
 * lists. Most fields are nullable with null or empty defaults, so code reading them has to handle
 * missing data. Only the brand wall, channel diamond and operation card types hold logic: a style
 * check, a row merge, an emptiness check and size parsing.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep
import com.ralsavex.home.mango.vo.CacheVo

/**
 * Has no members of its own and only groups the nested classes. Because they are nested and not
 * inner, each one is built without an outer instance, for example
 * NoniComponentVo.DiamondItem(title = "x").
 */
class NoniComponentVo {

    /**
     * banner组件
     */
    class NoniTopActBannerComponentVo(
        isCache: Boolean = false,
        val topActBannerVo: NoniTopActBannerVo? = null,
        val headPicBaseUrl: String? = null,
        val marginTop: Int? = null
    ) : CacheVo(isCache)

    /**
     * 红包组件
     */
    class NoniRedInfoBannerComponentVo(isCache:Boolean, var redInfoBanner: NoniRedInfoBannerVo?):CacheVo(isCache)

    /**
     * 钻石组件
     */
    class NoniDiamondComponentVo(
        cache: Boolean,
        /**
         * 钻石(金刚区) 区域
         */
        val diamondArea: NoniDiamondAreaVo?,
        /**
         * 品牌 区域
         */
        val brandList: List<NoniBrandVo>? = null,
        /**
         * 钻石区域曝光mark
         */
        var rstMark: String? = null,
        /**
         * 是否需要刷新品牌
         */
        val isNeedRefreshBrand:Boolean = true
    ) : CacheVo(cache)

    /**
     * 品牌墙 组件
     *
     * uiType:
     * 样式类型：common 通用，luxury 奢品
     */
    class NoniBrandWallComponentVo(
        cache: Boolean,
        val uiType: String? = UI_TYPE_COMMON,
        val brandList: List<BrandItem>? = null,
        val moreBrandJumpUrl: String? = null,
        /**
         * 组件展示的rstMark
         */
        val rstMark: String? = ""
    ) : CacheVo(cache) {

        /**
         * 奢品风格
         */
        fun isLuxuryStyle(): Boolean {
            // This is an exact, case-sensitive match against the luxury constant. A null uiType,
            // "common", "Luxury" or any other text all return false, so any value that is not
            // exactly "luxury" is treated as the common style.
            return uiType == UI_TYPE_LUXURY
        }

        /**
         * These constants are the only uiType values the class names. UI_TYPE_COMMON is also the
         * constructor default, so a brand wall built without a uiType reports isLuxuryStyle() as
         * false.
         */
        companion object {
            /** 默认样式 */
            const val UI_TYPE_COMMON = "common"
            /** 奢品风格 */
            const val UI_TYPE_LUXURY = "luxury"
        }
    }

    /**
     * 品牌模型
     */
    @Keep
    data class BrandItem(
        val brandId: String? = null,
        val brandName: String? = null,
        val brandLogo: String? = null,
        val brandFontLogo: String? = null,
        val brandFontWidth: String? = null,
        val brandFontHeight: String? = null,
        val jumpUrl: String? = null,
        val postId: String? = null,
        val metricMap: Map<String, String>? = null
    )

    /**
     * 渠道金刚区 组件
     *
     * 数据结构：两排 row1List、row2List
     */
    class NoniChannelDiamondComponentVo(
        cache: Boolean,
        val row1List: List<DiamondItem>? = null,
        val row2List: List<DiamondItem>? = null,
        val sessionId: String? = null,
        /**
         * 组件展示的rstMark
         */
        val rstMark: String? = ""
    ) : CacheVo(cache) {

        /**
         * Builds a new flat list on every call instead of returning either row list. Callers can
         * therefore treat both rows as one sequence without changing row1List or row2List.
         */
        fun getAllDiamonds(): List<DiamondItem> {
            val result = mutableListOf<DiamondItem>()
            // Row one is added first, so its items keep their positions before row two. For
            // example, row1 [A, B] and row2 [C] give [A, B, C]. A null row adds nothing, and if
            // both rows are null the result is an empty list.
            row1List?.let { result.addAll(it) }
            row2List?.let { result.addAll(it) }
            return result
        }

        /**
         * 仅以第一排是否有数据为准
         */
        fun hasData(): Boolean {
            // Row two is not checked here. For example, if row1List is empty and row2List holds
            // [C], this returns false, while getAllDiamonds() still returns [C].
            return !row1List.isNullOrEmpty()
        }
    }

    /**
     * 渠道 Tab 气泡组件
     *
     * tabTip: 气泡数据
     */
    class NoniTabTipComponentVo(
        cache: Boolean,
        val tabTip: NoniSecondTabTipVo? = null,
        val sortName: String? = null,
        val postId: String? = null
    ) : CacheVo(cache)

    /**
     * 推荐 Feed Tab 组件
     */
    class NoniRecommendFeedComponentVo(
        cache: Boolean,
        val bottomTabVo: NoniRecommendFeedTabVo?
    ) : CacheVo(cache)

    /**
     * 推荐流专用的新用户组件
     *
     * newPersonArea: 新客区域数据
     */
    class NoniRecommendNewComerComponentVo(
        cache: Boolean,
        val newPersonArea: NewUserVo?,
    ) : CacheVo(cache)
    
    /**
     * 推荐流专用的卖东西组件
     *
     * bmArea: 卖东西区域数据
     */
    class NoniRecommendSellComponentVo(
        cache: Boolean,
        val bmArea: NoniBMAreaVo?,
    ) : CacheVo(cache)
    
    /**
     * 运营卡片组件
     *
     * cardList: 运营卡片列表
     */
    class NoniOperationCardComponentVo(
        cache: Boolean,
        val cardList: List<OperationCardItem>? = null,
        /**
         * 组件展示的rstMark
         */
        val rstMark: String? = ""
    ) : CacheVo(cache)

    /**
     * 专栏 组件
     */
    class NoniColumnComponentVo(
        cache: Boolean,
        val columnArea: ColumnVo? = null,
        /** 来源标识 */
        var fromSource: String? = null,
        /** 曝光埋点 rstMark */
        var rstMark: String? = null,
        val marginTop: Int? = null
    ) : CacheVo(cache)

    /**
     * 水平卡片组件
     *
     * cardList: 水平卡片列表
     */
    class NoniHorizontalCardComponentVo(
        cache: Boolean,
        val cardList: List<HorizontalCardVo>? = null,
        /**
         * 组件展示的rstMark
         */
        val rstMark: String? = ""
    ) : CacheVo(cache)

    // ==================== 钻石组件 Item 实体 ====================

    /**
     * 渠道金刚区钻石 Item
     */
    @Keep
    data class DiamondItem(
        val picUrl: String? = null,
        val title: String? = null,
        val jumpUrl: String? = null,
        val labelUrl: String? = null,
        val postId: String? = null,
        val heightPadding: String? = null,
        val widthPadding: String? = null,
        val uiType: Int? = null,
        val metricMap: Map<String, String>? = null
    )

    /**
     * 运营卡片实体
     */
    @Keep
    data class OperationCardItem(
        val postId: String? = null,
        val height: String? = null,
        val width: String? = null,
        val imageUrl: String? = null,
        val jumpUrl: String? = null,
        val cardName: String? = null
    ) {
        /** 宽度转为 Int，无法解析时为 0 */
        fun getWidthPx(): Int = width?.toIntOrNull() ?: 0
        /** 高度转为 Int，无法解析时为 0 */
        fun getHeightPx(): Int = height?.toIntOrNull() ?: 0
    }

    // ==================== Tab 组件 ====================

    /**
     * 渠道其他 Tab 组件
     */
    class NoniChannelFeedComponentVo(
        cache: Boolean,
        val tabVo: NoniSecondTabItemSafeVo? = null,
        val tabIndex: Int = 0,
        val firstTabIndex: Int = 0,
        val secondTabIndex: Int = 0
    ) : CacheVo(cache)
    
}
