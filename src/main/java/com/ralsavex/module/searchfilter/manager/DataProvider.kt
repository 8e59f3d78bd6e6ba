/*
 * Gathers the state one filter session needs. Tab, keyword and scene reads are forwarded to the
 * outer provider on each access. It holds the selected sort, right-side and left-group items, and
 * it collects the added cate walls. Two methods read those walls: takeCateWallTypes drains the
 * wall list, and buildTextHashSet merges the selected texts of the lazily built filter view store
 * with the last category wall and the standard walls, then prunes dedup types. Because
 * takeCateWallTypes empties the list, a buildTextHashSet run after it sees no walls.
 */
package com.ralsavex.module.searchfilter.manager

import com.meituan.robust.ChangeQuickRedirect
import app.searchfilter.selection.FilterViewStore
import com.ralsavex.module.searchfilter.ISearchFilterOuterDataProvider
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall
import com.ralsavex.module.searchfilter.vo.SearchFilterLocationVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelItemRightVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelLeftGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

/**
 * 每次筛选需要使用到的数据实体收敛
 *
 */
class DataProvider(
    val manager: SearchFilterManager,
    private val outerProvider: ISearchFilterOuterDataProvider
) {

    /**
     * Shared by every DataProvider instance, so the params map and the module param are
     * process-wide, not per session.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val commonParams = mapOf(
            "version" to "1.15.0",
            "appType" to "1"
        )

        /**
         * Returns the same read-only map on every call; a caller that needs extra keys must copy
         * it first.
         */
        fun getCommonParams() = commonParams

        /**
         * The filter module's server params sent with filter requests as "filterModuleParam".
         * Nothing in the module stores one yet, so it is null and the requests leave it out.
         */
        @Volatile
        private var moduleParam: String? = null

        fun filterModuleParam(): String? = moduleParam
    }

    /**
     * A filter response kept for reuse; cleared when a quick menu or the all-filter dialog closes,
     * so the next opening requests fresh data.
     */
    var requestCache: Any? = null

    /** The source (tab, keyword, cate walls) the model left-group cache was filled for. */
    var sourceKey: String? = null

    var lastTabId: String? = null

    var lastScene: String? = null

    var userId: String? = null

    /**
     * These getters read the outer provider on every access instead of caching, so they follow any
     * change it makes between calls.
     */
    val businessParams
        get() = outerProvider.businessParams

    val tabId
        get() = outerProvider.tabId

    val keyword
        get() = outerProvider.keyword

    val scene
        get() = outerProvider.scene

    val searchScene
        get() = outerProvider.searchScene

    val tabName
        get() = outerProvider.tabName

    /**
     * 右侧筛选内容
     *
     */
    var rightItem: FilterCoreModelItemRightVo? = null

    /**
     * 筛选排序项目
     *
     */
    var sortItem: FilterCoreSortItemVo? = null

    /**
     * 左侧已选中的分组
     */
    val leftGroupMap = hashMapOf<String, FilterCoreModelLeftGroupVo>()

    /**
     * 位置坐标信息
     *
     */
    var location: SearchFilterLocationVo? = null

    /**
     * 排序分组重置时暂存的已选排序项
     */
    var reserve: FilterCoreSortItemVo? = null

    /**
     * 已添加的cateWalls
     *
     */
    private val cateWalls = arrayListOf<SearchFilterCateWall>()

    /** The added cate walls themselves, so a caller can remove walls from them. */
    val cateWallList: MutableList<SearchFilterCateWall>
        get() = cateWalls

    /**
     * Walls keep insertion order and duplicates are kept; that order later decides which category
     * wall counts as last.
     */
    fun addCateWall(cw: SearchFilterCateWall) {
        cateWalls.add(cw)
    }

    /**
     * 取出cateWalls中所有非空的type，并清空cateWalls
     */
    fun takeCateWallTypes(): Set<String>? {
        // An empty list yields null, while a non-empty list whose walls all lack a type yields an
        // empty set, so "nothing added" and "added but untyped" stay distinguishable.
        val catesTypes: Set<String>? = if (cateWalls.isEmpty()) {
            null
        } else {
            // Example: walls typed "a", null, "a" and "" give the set {"a"}; the null and empty
            // types are dropped and the repeated "a" collapses.
            val cwList: List<SearchFilterCateWall> = cateWalls.filter {
                !it.type.isNullOrEmpty()
            }
            cwList
                .map { it.type!! }
                .toSet()
        }
        // 取完data，清空内容
        cateWalls.clear()
        // The list is cleared on both branches, so a second call right after this one returns
        // null.
        return catesTypes
    }

    /**
     * Built on first access and then reused for the life of this provider; Kotlin's default lazy
     * is synchronized, so concurrent first calls still create only one store.
     */
    private val _filterData: FilterViewStore by lazy {
        FilterViewStore(manager)
    }

    fun getStandardCateWalls(): List<SearchFilterCateWall> {
        // Returns a new list, so removing from the result does not touch the added walls.
        return cateWalls.filter { it.isStandardProperties }
    }

    fun getLastCateWall(): SearchFilterCateWall? {
        if (cateWalls.isEmpty()) {
            return null
        }
        // 从后向前查找最后一个分类
        for (i in cateWalls.size - 1 downTo 0) {
            val cw = cateWalls[i]
            if (cw.isCate) {
                return cw
            }
        }
        return null
    }

    /**
     * 获取缓存的筛选项数据
     *
     */
    fun getFilterData(): FilterViewStore {
        return _filterData
    }

    /**
     * Order matters: view selections, then the last category wall, then standard walls, then
     * onEach's additions, and only then dedup, so items added by onEach are pruned too.
     */
    fun buildTextHashSet(onEach: ((SearchFilterTextHashSet) -> Unit)?): SearchFilterTextHashSet {
        val filters = getFilterData()
        val inner = SearchFilterTextHashSet()
        filters.filterViews.forEach {
            if (it is FilterViewVo.SelectedKeyValueCmdProvider) {
                it.loadSelectedText(null, inner)
            }
        }
        // Walls are read through the store's manager's data provider rather than through this
        // instance directly.
        val provider = filters.manager.dataProvider
        val lastCateWall = provider.getLastCateWall()
        if (lastCateWall != null) {
            inner.add(lastCateWall.toSearchFilterRequestTextItemVo())
        }

        val cateWalls = provider.getStandardCateWalls()
        if (cateWalls.isNotEmpty()) {
            cateWalls.forEach {
                inner.add(it.toSearchFilterRequestTextItemVo())
            }
        }
        onEach?.invoke(inner)
        // 需去重的类型只保留refreshTimestamp最新的一项
        var latest: SearchFilterRequestTextItemVo? = null
        // Picks one winner across all dedup types together; ties keep the earlier item because the
        // comparison is strict, so dedup items at timestamps 5, 9 and 9 leave only the first 9.
        for (item in inner) {
            if (FilterViewStore.isDedupType(item.type)
                && (latest == null || item.refreshTimestamp > latest.refreshTimestamp)
            ) {
                latest = item
            }
        }
        if (latest != null) {
            val iterator = inner.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // The identity check keeps exactly the chosen item, even if another item compares
                // equal to it.
                if (FilterViewStore.isDedupType(item.type) && item !== latest) {
                    iterator.remove()
                }
            }
        }
        return inner
    }

    /**
     * First is the auto event, second the filter event, third the stats key and value pair, as
     * savePendingParams fills it.
     */
    var pendingParams: Triple<String, String, Pair<String, String>>? = null


    fun savePendingParams(
        autoEvent: String,
        filterEvent: String,
        eventStatsKey: String,
        eventStatsValue: String
    ) {
        // Each call replaces any earlier pending triple; nothing in this class clears it.
        val triple = Triple(autoEvent, filterEvent, Pair(eventStatsKey, eventStatsValue))
        pendingParams = triple
    }

}
