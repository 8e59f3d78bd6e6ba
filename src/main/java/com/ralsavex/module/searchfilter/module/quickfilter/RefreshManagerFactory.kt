/*
 * Creates a new refresh manager on each call from the quick filter view's filter manager and the
 * view itself.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import com.ralsavex.module.searchfilter.manager.AllFilterRefreshManager

/**
 * 筛选项还原管理
 */
class RefreshManagerFactory(private val quickFilterView: QuickFilterView) : () -> AllFilterRefreshManager {

    override fun invoke(): AllFilterRefreshManager {
        return AllFilterRefreshManager(quickFilterView.searchFilterManager, quickFilterView)
    }
}
