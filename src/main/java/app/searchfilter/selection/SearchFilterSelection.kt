/*
 * Carries the arguments for one filter apply: the optional items to select and an optional type
 * set that is handed on to the change listener.
 */
package app.searchfilter.selection

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

/**
 * 触发过滤的方法需要传的参数
 */
class SearchFilterSelection(
        @JvmField val filterData: SearchFilterTextHashSet? = null,
        @JvmField val searchFilterTypeSet: Set<String>? = null,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
