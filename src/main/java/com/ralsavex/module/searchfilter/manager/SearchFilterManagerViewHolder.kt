/*
 * Keeps the filter views of one SearchFilterManager: category wall views cached by key, the core
 * and quick filter views, and a lazily built AllFilterController. It also holds the drop-down menu
 * container taken from the manager's extraConfig, which gets the manager's menu state listener
 * attached when first read.
 */
package com.ralsavex.module.searchfilter.manager

import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.catewall.SystemCateWallView
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterView
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer

import app.search.filter.refresh.AllFilterController

internal class SearchFilterManagerViewHolder(
    private val searchFilterManager: SearchFilterManager
) {
    /**
     * 按 key 缓存的系统分类墙 view
     */
    val cateWallViews = hashMapOf<String, SystemCateWallView?>()
    internal var coreFilterView: CoreFilterView? = null
    internal var quickFilterView: QuickFilterView? = null

    private val bottomAllDialogManager: AllFilterController by lazy {
        AllFilterController(
            searchFilterManager
        )
    }
    /**
     * Lazy caches the first result, null included, so extraConfig and its uiDelegate must be set
     * before the first read.
     */
    private val dropDownMenuContainer: SearchFilterDropDownMenuContainer? by lazy {
        searchFilterManager.extraConfig?.uiDelegate?.dropDownMenuContainer?.also {
            it.menuStateChangedListener =
                searchFilterManager.changeListenerHolder.menuStateListener
        }
    }

    val manager: SearchFilterManager
        get() = searchFilterManager

    fun getAllFilterHelper(): AllFilterController = bottomAllDialogManager

    fun getMenuContainer(): SearchFilterDropDownMenuContainer? = dropDownMenuContainer

    fun ensureMenuContainer() = checkMenuContainer()

    /**
     * Reading the container here triggers its lazy creation; requireNotNull throws
     * IllegalArgumentException with the message below when it is null.
     */
    fun checkMenuContainer() {
        requireNotNull(dropDownMenuContainer) {
            "SearchFilterMenuContainer 为空，请先调用 setSearchFilterMenuContainer()"
        }
    }
}
