/*
 * Wraps one manager's filter view list with a mode flag, and creates its PgCateHolder from this
 * holder only when data is first read.
 */
package com.ralsavex.module.searchfilter.manager

import app.searchfilter.selection.PgCateHolder
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

/**
 * 持有筛选项列表，通过[data]懒加载获取对应的数据
 */
class SearchFilterListHolder(
    val manager: SearchFilterManager,
    val filterViews: List<FilterViewVo>?
) {

    var mode: Int = 0

    /**
     * Computed once while the holder is built; assigning mode afterwards does not recompute it.
     */
    var isSpecialMode: Boolean = mode == Mode.MODE_SYNC || mode == Mode.MODE_SYNC_MOCK

    private val dataHolder = lazy { PgCateHolder(this@SearchFilterListHolder) }

    /**
     * 懒加载的数据
     */
    val data: PgCateHolder
        get() {
            return dataHolder.value
        }

    object Mode {
        const val MODE_SYNC = 1

        const val MODE_SYNC_MOCK = 2

    }

}
