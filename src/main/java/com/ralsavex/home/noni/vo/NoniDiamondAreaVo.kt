/*
 * Holds the diamond-selling area as two row lists plus a page-two list, and merges them into one
 * ordered list the first time itemListCombination is read. The merge writes sortId into each item
 * it includes, so that first read changes the item objects shared with the source lists.
 */
package com.ralsavex.home.noni.vo

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.ralsavex.home.lemon.vo.diamond.HomeTopActBannerVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.home.mango.vo.CacheVo

/**
 * 果园首页卖钻石区域Vo
 */
@Keep
@SuppressLint("UnknownNullness")
class NoniDiamondAreaVo : CacheVo(){

    var itemListPage2: List<LemonDiamondItemVo>? = null
        private set

    /**
     * [LemonDiamondItemVo.sortId]说明排序，请求时下标从1开始
     */
    var itemListRow1: List<LemonDiamondItemVo>? = null

    /**
     * [LemonDiamondItemVo.sortId]说明排序，请求时下标从1开始
     */
    var itemListRow2: List<LemonDiamondItemVo>? = null

    /**
     * 按照[LemonDiamondItemVo.sortId]进行排序汇总后的列表结果
     */
    @Transient
    var itemListCombination: List<LemonDiamondItemVo>? = null
        get() {
            // Computed once and then stored, so later changes to the row lists show up only after
            // this is set back to null.
            if (field == null) {
                field = computeListCombined()
            }
            return field
        }

    var diamondSessionId: String? = null
    private set

    var topActBgUrl: String? = null

    var topActBgUrlV2: String? = null

    var isNewTopAct: Boolean = false

    var topActBanner: HomeTopActBannerVo? = null

    /**
     * Interleaves row 1 and row 2, then appends page 2. With 3 items in row 1 and 2 in row 2, the
     * order is r1[0]=1, r2[0]=6, r1[1]=2, r2[1]=7, r1[2]=3, and page-two items follow as 11, 12
     * and so on.
     */
    private fun computeListCombined(): List<LemonDiamondItemVo>? {
        val finalList: MutableList<LemonDiamondItemVo> = mutableListOf<LemonDiamondItemVo>()
        val size = 2 * maxOf(itemListRow1?.size ?: 0, itemListRow2?.size ?: 0)
        for (index in 0 until size) {
            val positionItem = index / 2
            if(index % 2 == 0){ // 第一行
                itemListRow1?.getOrNull(positionItem)?.let{
                    it.sortId = positionItem + 1
                    finalList.add(it)
                }
            } else { // 第二行
                itemListRow2?.getOrNull(positionItem)?.let {
                    it.sortId = positionItem + 6
                    finalList.add(it)
                }
            }
        }
        itemListPage2?.let { list ->
            var flag = 11
            list.forEachIndexed{ index, lemonDiamondItemVo ->
                lemonDiamondItemVo.sortId = flag++
                finalList.add(lemonDiamondItemVo)
            }
        }

        // This is never null here; if all three lists are missing, the result is an empty list.
        return finalList
    }

}
