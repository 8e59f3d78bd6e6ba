/*
 * Holds the data for a search result window: a title, a badge, a background image, two optional
 * entries and a list of items. Every field is nullable and has a setter. The helper methods turn
 * this raw data into rendering choices, such as whether the window is shown at all, whether an
 * entry row appears and how discount text is laid out. The transient flags record per instance
 * whether the exposure has been reported, for the whole area, for each item and for each entry.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep
import base.app.core.search.entry.EntryUtils

@Keep
class SearchKhxWindowVo {
    /** 角标文案 */
    var rankText: String? = null
    /** 标题 */
    var modelTitle: String? = null
    /** 背景图 url */
    var bgImg: String? = null
    /** 入口；均为 optional */
    var priceMarketEntry: Entry? = null
    var modelGuideEntry: Entry? = null
    /** 列表项 */
    var items: List<Item>? = null
    var moreJumpUrl: String? = null

    /**
     * 区域曝光是否已上报，@Transient 不参与序列化。
     */
    @Transient
    var areaExposureReported = false

    @Keep
    class Item {
        var infoId: String? = null
        var picUrl: String? = null
        var price: String? = null
        var desc: String? = null
        var metric: String? = null
        /** discountType "0" = 两行，其余 = 单行 */
        var discountType: String? = null
        /**
         * When joined for display, null and empty strings are dropped. For example, ["A", "", "B"]
         * becomes "A | B", and a null or all-empty list gives "".
         */
        var discountText: List<String>? = null
        /** 左上角标签文案 */
        var leftTopLabelText: String? = null
        var jumpUrl: String? = null
        /**
         * 单项曝光是否已上报，@Transient 不参与序列化。
         */
        @Transient
        var exposureReported = false

        /** 去掉空项后以 " | " 拼接，无值时返回空串 */
        fun joinedDiscountText(): String =
            discountText
                ?.filterNotNull()
                ?.filter { it.isNotEmpty() }
                ?.joinToString(" | ")
                .orEmpty()

        /**
         * The literal comes first, so a null discountType gives false, which means a single line.
         */
        fun isTwoLineDiscount(): Boolean = "0" == discountType
    }

    @Keep
    class Entry {
        var icon: String? = null
        var text: String? = null
        var jumpUrl: String? = null
        /**
         * 该入口曝光是否已上报，@Transient 不参与序列化。
         */
        @Transient
        var areaExposureReported = false
    }

    /** 至少一个入口存在时渲染入口行 */
    fun hasEntryRow(): Boolean = EntryUtils.hasEntry(priceMarketEntry) ||
            EntryUtils.hasEntry(modelGuideEntry)

    /** 列表非空时有效 */
    fun isValid(): Boolean = !items.isNullOrEmpty()

    /**
     * One item with discountType "0" is enough to turn on two-line layout for the whole window. A
     * null item list gives false.
     */
    fun usesTwoLineDiscount(): Boolean = items?.any { it.isTwoLineDiscount() } ?: false
}
