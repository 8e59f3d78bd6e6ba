/*
 * Holds the home diamond-grid response: top activity banner, background URLs, two first-page rows
 * and a second page. Four transient getters build derived lists on first read and cache them in
 * their backing fields, so later edits to the source lists show up only after the cached field is
 * set back to null. The builders reuse the source item objects and overwrite their sortId and
 * sectionId, so an item's values reflect whichever builder ran last.
 */
package com.ralsavex.home.lemon.vo.diamond

import androidx.annotation.Keep

import com.ralsavex.home.mango.vo.CacheVo

/**
 * Desc: 首页金刚位数据
 */
@Keep
class LemonDiamondAreaVo : CacheVo() {

    /**
     * 金刚位上方的活动区，用来显示背景和banner
     */
    var topActBanner: HomeTopActBannerVo? = null

    var topActBgUrl: String? = null

    var topActBgUrlV2: String? = null

    var isNewTopAct: Boolean = false

    var itemListRow1: List<LemonDiamondItemVo>? = null
    var itemListRow2: List<LemonDiamondItemVo>? = null

    /**
     * 金刚位会话Id
     */
    var diamondSessionId: String? = null
    private set

    /**
     * 第二页数据
     */
    var itemListPage2: List<LemonDiamondItemVo>? = null
    private set


    /**
     * 第一页两行数据合成的集合
     */
    @Transient
    var itemListPage1Composed: List<LemonDiamondItemVo>? = null
        get() {
            // Each builder returns a non-null list, even when empty, so the computation runs once
            // until the field is reset to null.
            if (field == null) {
                field = computeListPageOne()
            }
            return field
        }

    /**
     * 返回第一行及其拓展合成数据集
     */
    @Transient
    var itemListRow1Composed: List<LemonDiamondItemVo>? = null
        get() {
            if (field == null) {
                field = computeListRowOne()
            }
            return field
        }

    /**
     * 返回第二行及其拓展合成数据集
     */
    @Transient
    var itemListRow2Composed: List<LemonDiamondItemVo>? = null
        get() {
            if (field == null) {
                field = computeListRowTwo()
            }
            return field
        }

    /**
     * 第一页两行交替 + 第二页合成的列表
     */
    @Transient
    var itemListCombination: List<LemonDiamondItemVo>? = null
        get() {
            if (field == null) {
                field = computeListCombined()
            }
            return field
        }

    private fun computeListCombined(): List<LemonDiamondItemVo> {
        val list: MutableList<LemonDiamondItemVo> = ArrayList()

        // 交替加入第1页的2行数据的在第一页的展示
        val rightRange1 = itemListRow1?.size ?: 0
        val rightRange2 = itemListRow2?.size ?: 0
        // Both rows are walked in lockstep, even slots from row 1 and odd slots from row 2; with 3
        // and 2 items the range is 6, giving row1[0] sortId 0, row2[0] 5, row1[1] 1, row2[1] 6,
        // row1[2] 2, and slot 5 is skipped because row 2 has no third item.
        val rightRange = 2 * maxOf(rightRange1, rightRange2)
        for (i in 0 until rightRange) {
            val childIndex = i / 2
            if (i % 2 == 0) {
                itemListRow1?.getOrNull(childIndex)?.let {
                    it.sortId = childIndex
                    list.add(it)
                }
            } else {
                itemListRow2?.getOrNull(childIndex)?.let {
                    it.sortId = childIndex + 5
                    list.add(it)
                }
            }
        }

        // 合并第二页的数据
        itemListPage2?.forEachIndexed { index, item ->
            item.sortId = index + 10
            // Second-page items follow the interleaved rows with sortId from 10 upward, so the
            // third item gets 12.
            list.add(item)
        }

        return list
    }

    private fun computeListPageOne(): List<LemonDiamondItemVo> {
        val list: MutableList<LemonDiamondItemVo> = ArrayList()

        // Row 1 then row 2 are concatenated without touching sortId or sectionId, so these items
        // keep whatever values another builder last wrote.
        itemListRow1?.let {
            list.addAll(it)
        }

        itemListRow2?.let {
            list.addAll(it)
        }

        return list
    }

    /**
     * 第一行数据 + 第二页偶数位数据
     */
    private fun computeListRowOne(): List<LemonDiamondItemVo> {
        val list: MutableList<LemonDiamondItemVo> = ArrayList()

        itemListRow1?.let {
            list.addAll(it)
        }

        itemListRow1?.forEachIndexed { index, vo ->
            vo.sectionId = "103"
            vo.sortId = index
        }

        // Second-page items at even indices join row 1 with sortId index plus 10, so index 2 gets
        // 12.
        itemListPage2?.forEachIndexed { index, item ->
            if (index % 2 == 0) {
                item.sortId = index + 10
                item.sectionId = "103"
                list.add(item)
            }
        }
        return list
    }

    /**
     * 第二行数据 + 第二页奇数位数据
     */
    private fun computeListRowTwo(): List<LemonDiamondItemVo> {
        val list: MutableList<LemonDiamondItemVo> = ArrayList()

        itemListRow2?.let {
            list.addAll(it)
        }

        itemListRow2?.forEachIndexed { index, item ->
            item.sectionId = "103"
            item.sortId = index + 5
        }


        // Odd indices go to row 2, so a five-item second page adds indices 1 and 3 with sortIds 11
        // and 13.
        itemListPage2?.forEachIndexed { index, item ->
            if (index % 2 == 1) {
                item.sortId = index + 10
                item.sectionId = "103"
                list.add(item)
            }
        }
        return list
    }
}
