/*
 * Keeps the current filter views and indexes them by style. It turns the selections they report
 * into a request map keyed by item key. setFilterViews replaces the list and the index together,
 * so lookups match the list. buildRequestMap gathers each view's selected items plus extras and
 * keeps only the newest category-like item. It then appends the data provider's cate walls and
 * groups everything by key; toClickItems serializes that map with the shared Gson. reset unselects
 * the views and clears the provider's remembered tab, scene, sort and right items.
 */
package app.searchfilter.selection

import com.meituan.robust.ChangeQuickRedirect
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo.SearchFilterDefaultable
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo.SelectedKeyValueCmdProvider

class FilterViewStore(internal val manager: SearchFilterManager) {
    /**
     * When two views share a style, the later one in the list wins.
     */
    private val viewsByStyle = HashMap<String, FilterViewVo>()

    /**
     * The full list in order, nulls included; selection gathering and reset iterate this list
     * rather than the style index.
     */
    internal var filterViews: List<FilterViewVo?> = ArrayList()

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Only @Expose fields are written, and characters such as < or = are written as is instead
        // of as unicode escapes.
        val gson: Gson = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .disableHtmlEscaping()
            .create()

        // Runs the same dedup and grouping as buildRequestMap without adding cate walls; the given
        // set is modified in place.
        fun toRequestMap(set: SearchFilterRequestSet): SearchFilterRequestMap {
            keepLatestOfType(set)
            return groupByKey(set)
        }

        /** The store's selected filters as the "clickItems" request value; null when none is selected. */
        @JvmStatic
        fun buildClickItems(store: FilterViewStore): String? = store.toClickItems(null)

        fun providerToRequestMap(provider: SelectedKeyValueCmdProvider): SearchFilterRequestMap {
            val set = SearchFilterRequestSet()
            provider.loadSelectedKeyValueCmd(set)
            return toRequestMap(set)
        }

        // These four types count as one slot, so at most one item among them survives
        // keepLatestOfType.
        internal fun isDedupType(type: String?): Boolean =
            type == "cate" || type == "brand" || type == "model" || type == "modelFilter"

        private fun keepLatestOfType(set: SearchFilterRequestSet) {
            // If cate has refreshTimestamp 5 and brand has 9, only brand stays. When no item has
            // one of these types, the set is left untouched.
            val latest = set.filter { isDedupType(it.type) }.maxByOrNull { it.refreshTimestamp } ?: return
            val iterator = set.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (isDedupType(item.type) && item !== latest) iterator.remove()
            }
        }

        // Items with a null key are grouped under the empty-string key; each group keeps the set's
        // iteration order.
        private fun groupByKey(set: SearchFilterRequestSet): SearchFilterRequestMap {
            val map = SearchFilterRequestMap()
            for (item in set) {
                map.getOrPut(item.key ?: "") { SearchFilterRequestSet() }.add(item)
            }
            return map
        }
    }

    /**
     * Null when no view has style "200" or that view is not an all-filter group.
     */
    val allGroup: FilterAllGroupVo?
        get() = viewsByStyle["200"] as? FilterAllGroupVo

    val coreGroup: FilterCoreGroupVo?
        get() = viewsByStyle["300"] as? FilterCoreGroupVo

    /** The filter views by style ("100" quick, "200" all, "300" core, "500" cate wall). */
    internal val filterViewMap: Map<String, FilterViewVo>
        get() = viewsByStyle

    /** [buildRequestMap] with [extra] as JSON, the "clickItems" request value; null when it is empty. */
    fun toClickItems(extra: List<SearchFilterRequestItemVo?>?): String? =
        buildRequestMap(extra).takeIf { it.isNotEmpty() }?.let { gson.toJson(it) }

    fun buildRequestMap(extra: List<SearchFilterRequestItemVo?>? = null): SearchFilterRequestMap {
        val set = SearchFilterRequestSet()
        for (view in filterViews) {
            if (view is SelectedKeyValueCmdProvider) view.loadSelectedKeyValueCmd(set)
        }
        if (extra != null) {
            for (item in extra) item?.let(set::add)
        }
        // Dedup runs before the cate walls are added, so those wall items are never removed by it.
        keepLatestOfType(set)
        val dp = manager.dataProvider
        val cateWall = dp.getLastCateWall()
        val standardCateWalls = dp.getStandardCateWalls()
        if (cateWall != null) {
            set.add(cateWall.toSearchFilterRequestItemVo())
        }
        if (standardCateWalls.isNotEmpty()) {
            for (item in standardCateWalls) {
                set.add(item.toSearchFilterRequestItemVo())
            }
        }

        return groupByKey(set)
    }

    /**
     * Views that are not SearchFilterDefaultable keep their current state.
     */
    fun reset() {
        for (item in filterViews) {
            (item as? SearchFilterDefaultable)?.setToUnselected(null)
        }
        val dp = manager.dataProvider
        dp.lastTabId = null
        dp.lastScene = null
        dp.sortItem = null
        dp.rightItem = null
    }

    fun setFilterViews(
        views: List<FilterViewVo?>?
    ) {
        // Cleared first so styles from the previous list do not linger in the index.
        viewsByStyle.clear()
        filterViews = views ?: ArrayList<FilterViewVo>(0)
        for (item in filterViews) {
            // Null views and views with an empty style stay in filterViews but are not indexed.
            if (item == null || item.style.isEmpty()) continue
            viewsByStyle.put(item.style, item)
        }
    }
}
