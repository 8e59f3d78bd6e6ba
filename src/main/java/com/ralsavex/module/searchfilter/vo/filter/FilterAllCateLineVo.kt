/*
 * A category-line button that can carry a chosen PGcate item on top of its own selection. When the
 * line is selected and an item is set, its request and text entries come from that item; when it
 * is selected without an item, they come from the line itself; when it is unselected, a delete
 * entry is queued. setSelectedPgCate updates the manager's right item, the selection flag, the
 * item and the display wrapper together. getActivePgCate reports the item's pgCate, or else the
 * line's own.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import searchfilter.cateview.model.CateItem
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

/**
 * 筛选页CATE行数据
 */
@Keep
class FilterAllCateLineVo(jsonObject: JsonObject): FilterAllButtonVo(jsonObject) {
    /**
     * PGcate信息
     */
    private val pgCate = JsonFieldParser.parsePgCate(jsonObject)

    /**
     * 默认为null，不为null时为当前所选PGcate
     */
    var selectedPgCate: FilterCoreModelItemRightVo? = null
        /**
         * Outside code changes this only through setSelectedPgCate or _setSelectedPgCate.
         */
        private set

    /**
     * 所选PGcate的包装，不为null时提供显示名称
     */
    private var selectedPgCateWrapper: CateItem? = null

    val title: String? = JsonFieldParser.parseStringOrNull(jsonObject, "title")

    val cateName: String? = JsonFieldParser.parseStringOrNull(jsonObject, "cateName")

    /**
     * Replaces only the item; isSelected, the display wrapper and the manager's rightItem stay
     * unchanged.
     */
    fun _setSelectedPgCate(selectedPgCate: FilterCoreModelItemRightVo?) {
        this.selectedPgCate = selectedPgCate
    }

    override fun doUnselected() {
        super.doUnselected()
        // Runs after the inherited reset so that an unselected line no longer reports a PGcate
        // item to the request, text or active-PGcate paths.
        selectedPgCate = null
    }

    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        if (isSelected) {
            selectedPgCate?.let {
                // The entry is built from the chosen item but carries this line's
                // stateChangeTimestamp, and its type comes from the item.
                val pgCate = SearchFilterRequestItemVo.Builder(it, stateChangeTimestamp)
                pgCate.type = it.type
                set.add(pgCate.build())
            } ?: run {
                val item = SearchFilterRequestItemVo.Builder(this)
                item.type = type
                set.add(item.build())
            }
        } else {
            val item = SearchFilterRequestItemVo.Builder(this)
            item.type = type
            // The delete entry is built from the line's own key and value, even if an item was set
            // before.
            set.addDelete(item.build())
        }
    }

    /**
     * 当selectedKeyValueCmd为{@code selectedPgCate}时，同时处理{@code selectedPgCate}的select状态
     * 否则进行默认处理
     */
    override fun loadSelectedText(groupName: String, set: SearchFilterTextHashSet) {
        if (isSelected) {
            selectedPgCate?.let {
                val item = SearchFilterRequestTextItemVo.Builder(
                    title,
                    when {
                        // Name choice: if the line's own pgCate equals the item's pgCate, the
                        // item's cateName is used; else the wrapper's display text if a wrapper is
                        // set; else the item's cateName. With a null line pgCate the first branch
                        // is false.
                        pgCate?.let { pg ->
                                pg == it.pgCate
                        } ?: false -> it.cateName
                        selectedPgCateWrapper != null ->  {
                            selectedPgCateWrapper!!.getDisplayText()
                        }
                        else -> {
                            it.cateName
                        }
                    },
                    it.value, it.selectType, this.stateChangeTimestamp
                )
                item.type = it.type
                set.add(item.build())
            } ?: run {
                val item = SearchFilterRequestTextItemVo.Builder(title, text, value, selectType, this.stateChangeTimestamp)
                item.type = type
                set.add(item.build())
            }
        } else {
            // An unselected line labels its delete entry with groupName instead of title.
            val item = SearchFilterRequestTextItemVo.Builder(groupName, text, value, selectType, this.stateChangeTimestamp)
            item.type = type
            set.addDelete(item.build())
        }
    }

    override fun refreshSelectType(autoSelectValueSet: Set<String>) {
        // A value found in the auto-select set gives "0", otherwise "1"; the same value is copied
        // onto the chosen item so that its entries agree.
        selectType = if(autoSelectValueSet.contains(value)){
            "0"
        }else{
            "1"
        }
        selectedPgCate?.selectType = selectType
    }

    /**
     * 设置{@code selectedPgCate}
     */
    fun setSelectedPgCate(
        manager: SearchFilterManager, pgCateItem: FilterCoreModelItemRightVo?,
        selectedPgCateWrapper: CateItem?
    ) {
        // rightItem is updated first, including with null, before the selection state is set to
        // match.
        manager.dataProvider.rightItem = pgCateItem
        if (pgCateItem == null) {
            isSelected = false
            selectedPgCate = null
            this.selectedPgCateWrapper = null
        } else {
            isSelected = true
            selectedPgCate = pgCateItem
            this.selectedPgCateWrapper = selectedPgCateWrapper
        }
    }

    /**
     * 返回当，当前生效选择PGcate
     */
    fun getActivePgCate(): SearchFilterPgCate? {
        if (!isSelected) {
            return null
        }
        // A selected line with no chosen item falls back to its own parsed pgCate, which may
        // itself be null.
        return this.selectedPgCate?.let {
            it.pgCate
        }?: this.pgCate
    }

}
