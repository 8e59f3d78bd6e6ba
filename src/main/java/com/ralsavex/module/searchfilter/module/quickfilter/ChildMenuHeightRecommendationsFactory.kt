/*
 * Returns a new height-recommendation menu, built on the given quick filter view, on every call.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

/**
 * 身高推荐弹窗
 */
class ChildMenuHeightRecommendationsFactory(private val quickFilterView: QuickFilterView) : () -> QuickHeightRecommendationsMenu {

    override fun invoke(): QuickHeightRecommendationsMenu {
        return QuickHeightRecommendationsMenu(quickFilterView)
    }
}
