/*
 * Creates a new range menu on each call from the view and its filter manager.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

/**
 * 范围筛选弹窗
 */
class ChildMenuRangeFactory(private val quickFilterView: QuickFilterView) : () -> QuickRangeMenu {

    override fun invoke(): QuickRangeMenu {
        return QuickRangeMenu(quickFilterView, quickFilterView.searchFilterManager)
    }
}
