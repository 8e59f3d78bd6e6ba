/*
 * Creates a new normal quick filter menu on each call, inflated from its layout and linked to the
 * quick filter view.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.view.LayoutInflater
import app.searchfilter.LayoutResIds

/**
 * 常规弹窗
 */
class ChildMenuNormalFactory(private val quickFilterView: QuickFilterView) : () -> QuickNormalMenu {

    override fun invoke(): QuickNormalMenu {
        // Passing the container with attach false gives the inflated root layout params from the
        // container without adding it to the container.
        return (LayoutInflater.from(quickFilterView.context).inflate(LayoutResIds.searchfilter_search_quick_filter_menu_normal, quickFilterView.flChildMenuContainer, false) as QuickNormalMenu)
            .apply {
                this.quickFilterView = this@ChildMenuNormalFactory.quickFilterView
                setQuickFilterManager(this@ChildMenuNormalFactory.quickFilterView.searchFilterManager)
            }
    }
}
