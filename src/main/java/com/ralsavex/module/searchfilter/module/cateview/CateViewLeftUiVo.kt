/*
 * Wraps one FilterCoreModelItemVo for the left category list, adding optional display text, a
 * UI-only selected flag and the right-list position the category maps to.
 */
package com.ralsavex.module.searchfilter.module.cateview

import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelItemVo

internal class CateViewLeftUiVo(val dataVo: FilterCoreModelItemVo) {
    private var showText: String? = null
    private var uiSelected = false
    var rightPosition = 0 //当前左侧选中对应的右侧条目位置

    constructor(dataVo: FilterCoreModelItemVo, text: String?) : this(dataVo) {
        showText = text
    }

    fun getText(): String {
        return showText ?: dataVo.cateName
    }

    /**
     * An item counts as selected when either the UI flag or the underlying data flag is set, so
     * setUISelected(false) cannot clear a data-selected item. setUiDataSelected writes both flags.
     */
    fun isSelected(): Boolean {
        return if (uiSelected) {
            true
        } else {
            dataVo.isSelected()
        }
    }

    fun setUISelected(selected: Boolean) {
        uiSelected = selected
    }

    fun setUiDataSelected(uiSelected: Boolean) {
        this.uiSelected = uiSelected
        dataVo.isSelected = uiSelected
    }
}
