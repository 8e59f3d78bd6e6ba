package app.searchfilter.selection

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.manager.DataProvider
import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap

class FilterRequestRepository(
    private val manager: SearchFilterManager,
    private val dataProvider: DataProvider
) {
    /** The city picked for the area filter; its code is the tab's area id. */
    val selection = FilterCitySelection()

    /** The keyword the filter was loaded for. */
    val keyword: String?
        get() = dataProvider.keyword

    /**
     * Sets every filter item back to unselected. With [notify] the change is posted as event
     * 2000, as a user's filter change is.
     */
    fun resetSelection(notify: Boolean) {
        dataProvider.getFilterData().reset()
        if (notify) {
            manager.managerHolder.filterChangeManager.apply("2000", SearchFilterSelection())
        }
    }

    /**
     * A null cate wall is ignored. Event 2000 is posted only for single-cate walls, using
     * "sysCateWall" when the type is null.
     */
    fun reportCateWall(pgCateWall: SearchFilterCateWall?, singleCate: Boolean) {
        pgCateWall ?: return
        dataProvider.addCateWall(pgCateWall)
        if (singleCate) {
            manager.managerHolder.filterChangeManager
                .apply("2000", SearchFilterSelection(searchFilterTypeSet = setOf(pgCateWall.type ?: "sysCateWall")))
        }
    }

    /** Posts [selection] as event 2000, as a user's filter change is. */
    fun notifyFilterChanged(selection: SearchFilterSelection) {
        manager.managerHolder.filterChangeManager.apply("2000", selection)
    }

    // Unlike buildRequestMap, the map is returned even when it is empty.
    fun buildRawRequestMap(extra: List<SearchFilterRequestItemVo?>? = null): SearchFilterRequestMap {
        return dataProvider.getFilterData().buildRequestMap(extra)
    }

    /**
     * Returns null instead of an empty map. The annotation gives Java callers a no-argument
     * overload.
     */
    @JvmOverloads
    fun buildRequestMap(extra: List<SearchFilterRequestItemVo?>? = null): SearchFilterRequestMap? {
        return dataProvider.getFilterData().buildRequestMap(extra).takeIf { it.isNotEmpty() }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        val defaultParams: Map<String, String> = DataProvider.getCommonParams()

        /**
         * The request body of a filter call: the common params with [params] over them, as JSON.
         */
        @JvmStatic
        fun buildRequestString(params: Map<out Any, Any?>): String =
            FilterViewStore.gson.toJson(HashMap<Any, Any?>(defaultParams).apply { putAll(params) })

        /**
         * Null gives null. Only exposed fields are written, and HTML characters are left
         * unescaped.
         */
        @JvmStatic
        fun toJson(`object`: Any?): String? = `object`?.let { FilterViewStore.gson.toJson(it) }
    }
}
