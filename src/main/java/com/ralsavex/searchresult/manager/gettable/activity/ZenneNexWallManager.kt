package com.ralsavex.searchresult.manager.gettable.activity

import com.ralsavex.searchresult.NativeAbsSearchResultActivity
import com.ralsavex.searchresult.vo.ZenneNexWall
import search.result.core.ActivityBinder
import app.search.feed.request.SearchResultParams
import app.search.feed.ui.SearchKeywordBar
import app.search.result.listener.SearchResultTabState
import app.searchfilter.selection.SearchFilterSelection
import com.meituan.robust.ChangeQuickRedirect

internal class ZenneNexWallManager(absActivity: NativeAbsSearchResultActivity) : ActivityBinder(absActivity) {
    /**
     * Resolved on first use, not when the manager is constructed.
     */
    @get:JvmName("getParams")
    val activityDataManager: SearchResultParams by lazy {
        get2(SearchResultParams::class.java)
    }

    /**
     * 进行分类墙的使用
     */
    fun applyCateWall(tabState: SearchResultTabState, cateWall: ZenneNexWall) {
        // 记录分类墙的数据
        activityDataManager.addCateWall(cateWall)
        // 刷新关键词的状态
        get2(SearchKeywordBar::class.java).refreshKeywords()
        // 刷新过滤器
        val repo = tabState.filterManager.getData()
        // Reported only after the wall is stored and the keywords are refreshed.
        repo.reportCateWall(cateWall.toSearchFilterCateWall(), true)
    }

    /**
     * 清空分类墙并重置过滤器数据
     */
    fun refreshFilter(tabState: SearchResultTabState, needReport: Boolean) {
        // Clears every stored cate wall, not only the latest one.
        activityDataManager.clearCateWalls()
        val manager = tabState.filterManager
        // Takes the types of the filter's stored cate walls and clears them there too.
        val filterKeys = manager.getDataProvider().takeCateWallTypes()
        // 需要时发送当前筛选项事件
        if (needReport) {
            // The walls are cleared even when needReport is false; only this event is skipped.
            manager.managerHolder.filterChangeManager.apply("2000", SearchFilterSelection(searchFilterTypeSet = filterKeys))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
