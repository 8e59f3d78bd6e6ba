package com.ralsavex.module.searchfilter.module.multiselect

import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo

/**
 * MultiSelect 左侧菜单项 UI 数据类
 */
class MultiSelectLeftUiVo(
    /**
     * 原始数据
     */
    val leftVo: FilterQuickBottomMenuLeftVo
) {
    /**
     * 是否选中
     */
    var isSelected: Boolean = false

    /**
     * 此 left item 对应 right 的位置
     */
    var rightPosition: Int = 0

    /**
     * 获取 left 文本
     */
    fun getText(): String = leftVo.text

    /**
     * 切换选中状态
     */
    fun toggleSelection() {
        // Only this item flips. Single selection across the list is kept by
        // MultiSelectLeftAdapter.updateSelection.
        isSelected = !isSelected
    }

    override fun toString(): String {
        return "MultiSelectLeftUiVo(text='${getText()}', isSelected=$isSelected)"
    }
}
