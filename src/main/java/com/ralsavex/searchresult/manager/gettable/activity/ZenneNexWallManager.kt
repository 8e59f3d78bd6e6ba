package com.ralsavex.searchresult.manager.gettable.activity

import com.ralsavex.searchresult.NativeAbsSearchResultActivity
import com.ralsavex.searchresult.vo.ZenneNexWall
import search.result.core.ActivityBinder
import app.search.feed.request.SearchResultParams
import app.search.feed.ui.SearchKeywordBar
import app.search.result.listener.SearchResultTabState
import app.searchfilter.selection.SearchFilterSelection

internal class ZenneNexWallManager(absActivity: NativeAbsSearchResultActivity) : ActivityBinder(absActivity) {
    /**
     * Resolved on first use, not when the manager is constructed.
     */
    val activityDataManager by lazy {
        getManager(SearchResultParams::class.java)
    }

    /**
     * 进行分类墙的使用
     */
    fun applyCateWall(tabState: SearchResultTabState, cateWall: ZenneNexWall) {
        // 记录分类墙的数据
        activityDataManager.addCateWall(cateWall)
        // 刷新关键词的状态
        getManager(SearchKeywordBar::class.java).refreshKeywords()
        // 刷新过滤器
        val repo = tabState.filterManager.repository
        // Reported only after the wall is stored and the keywords are refreshed.
        repo.reportCateWall(cateWall.toSearchFilterCateWall(), true)
    }

    /**
     * 清空分类墙并重置过滤器数据
     */
    fun refreshFilter(tabState: SearchResultTabState, needReport: Boolean) {
        // Clears every stored cate wall, not only the latest one.
        activityDataManager.clearCateWalls()
        val repo = tabState.filterManager.repository
        repo.dataProvider.loader.reset()
        // The keys are read after the loader reset.
        val filterKeys = repo.dataProvider.filterKeys()
        // 需要时发送当前筛选项事件
        if (needReport) {
            // The walls and loader are reset even when needReport is false; only this event is
            // skipped.
            repo.manager.eventCenter.bus().post("2000", SearchFilterSelection(keys = filterKeys))
        }
    }
}
