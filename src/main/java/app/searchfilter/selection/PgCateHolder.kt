/*
 * Holds a page category that callers assign directly. When built for a list holder in mode 0, it
 * runs the response helper's restoreSelections for that holder during construction.
 */
package app.searchfilter.selection

import com.ralsavex.module.searchfilter.manager.SearchFilterListHolder
import com.ralsavex.module.searchfilter.manager.SearchFilterResponseProcessDataHelper
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate

class PgCateHolder(listHolder: SearchFilterListHolder) {
    @JvmField
    var pgCate: SearchFilterPgCate? = null

    init {
        if (listHolder.mode == 0) {
            SearchFilterResponseProcessDataHelper(listHolder.manager, listHolder).restoreSelections()
        }
    }
}
