/*
 * Holds the top-level filter panel. Each JSON child is mapped by its style code to a view-group
 * class and added to child. Style 231 becomes addressBarVo instead, and unknown styles are
 * dropped. The category line (style 209) holds the category state: the getters read its selected
 * pgCate and setCate writes it. currentRequestMap is rebuilt from this group through
 * FilterViewStore on every read.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.core.module.searchfilter.cate.SearchFilterCate
import searchfilter.cateview.model.CateItem
import app.searchfilter.selection.FilterViewStore
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap

@Keep
class FilterAllGroupVo(
    jsonObject: JsonObject
) : FilterViewGroupVo<FilterViewVo>(jsonObject) {

    var addressBarVo: FilterAllAddressBarVo? = null
        private set

    /**
     * Not cached: each read calls FilterViewStore again.
     */
    val currentRequestMap: SearchFilterRequestMap?
        get() = FilterViewStore.providerToRequestMap(this)

    /**
     * The top-level group has no name and always returns null.
     */
    override fun getGroupName(): String? {
        return null
    }


    fun get209SelectedRightVo(): FilterCoreModelItemRightVo? {
        // Only the first style 209 child that is a FilterAllCateLineVo is used; a 209 child of
        // another type is skipped.
        for (vo in child) {
            if ("209" == vo.getStyle()) {
                val cateLineVo = vo as? FilterAllCateLineVo ?: continue
                return cateLineVo.selectedPgCate
            }
        }
        return null
    }

    /**
     * 获取当前分类 pg
     */
    val selectedPgCate: SearchFilterPgCate?
        get() {
            for (vo in child) {
                if ("209" == vo.getStyle()) {
                    val cateLineVo = vo as? FilterAllCateLineVo ?: continue
                    return cateLineVo.selectedPgCate?.pgCate
                }
            }
            return null
        }

    /**
     * 获取当前分类的 SearchFilterCate
     */
    val selectedSearchFilterCate: SearchFilterCate?
        get() {
            // Yields null when there is no usable cate line or it has no selected pgCate. A null
            // cateName becomes an empty string.
            val cateLineVo = child.firstNotNullOfOrNull {
                if ("209" == it.getStyle()) {
                    it as? FilterAllCateLineVo
                } else {
                    null
                }
            } ?: return null
            val cate = cateLineVo.selectedPgCate?.pgCate ?: return null
            return SearchFilterCate(cateLineVo.cateName ?: "", cate)
        }

    /**
     * 设置分类信息
     */
    fun setCate(
        manager: SearchFilterManager,
        vo: FilterCoreModelItemRightVo?,
        cateItem: CateItem?
    ) {
        // Only the first matching cate line is updated; break stops any later one from being
        // changed.
        for (filterViewVo in child) {
            if ("209" == filterViewVo.getStyle()) {
                val cateLineVo = filterViewVo as? FilterAllCateLineVo ?: continue
                cateLineVo.setSelectedPgCate(manager, vo, cateItem)
                break
            }
        }
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        when (style) {
            "209" -> {
                child.add(
                    FilterAllCateLineVo(childJsonObject)
                )
            }

            "210",
            "212",
                -> {
                // Styles 210 and 212 both build a FilterAllTitleViewGroupVo.
                child.add(
                    FilterAllTitleViewGroupVo(childJsonObject)
                )
            }

            "211" -> {
                child.add(
                    FilterAllRightContentViewGroupVo(childJsonObject)
                )
            }

            "213" -> {
                child.add(FilterAllGroupTitleGroupVo(childJsonObject))
            }

            "215" -> {
                child.add(
                    FilterAllTitleMultiSelectViewGroupVo(childJsonObject)
                )
            }

            "221" -> {
                child.add(
                    FilterAllRangeViewGroupVo(childJsonObject)
                )
            }

            //身高推荐
            "228" -> {
                child.add(
                    FilterAllHeightRecommendationsGroupVo(childJsonObject)
                )
            }

            "230" -> {
                // Style 230 is kept as a plain FilterViewVo with no subclass.
                child.add(FilterViewVo(childJsonObject))
            }

            //筛选面板地址栏
            "231" -> {
                // Kept outside child, so code that walks child never sees the address bar. A
                // second 231 child replaces the first.
                addressBarVo = FilterAllAddressBarVo(childJsonObject)
            }
            //车系,车型
            "232" -> {
                child.add(
                    FilterAllCarModelGroupVo(childJsonObject)
                )
            }

        }
    }

}
