package com.ralsavex.module.searchfilter.module.allfilter

import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

/**
 * One left-column row: the filter it stands for, its title and its UI flags. containsSelectedChild
 * is set at construction and on each refresh, and is true when a SelectedKeyValueCmdProvider
 * filter loads at least one selected text.
 */
class AllViewLeftUiVo(val vo: FilterViewVo, val text: String?) {
    var selected: Boolean = false
    var rightPosition = -1
    var containsSelectedChild = false

    init {
        refreshContainsSelectedChild()
    }

    fun refreshContainsSelectedChild() {
        // 收集该项下所有已选中的文本，非空即表示包含已选子项
        val selectedTexts = SearchFilterTextHashSet()
        if (vo is FilterViewVo.SelectedKeyValueCmdProvider) {
            vo.loadSelectedText(null, selectedTexts)
        }
        containsSelectedChild = !selectedTexts.isEmpty()
    }

}
