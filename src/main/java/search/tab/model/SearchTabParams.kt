/*
 * Immutable carrier for a search tab's id, name, cateWallWhite value and optional ZPM metric, plus
 * a Robust patch redirect slot.
 */
package search.tab.model

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.search.SearchResultZpmMetric

class SearchTabParams(
    val tabId: String,
    val tabName: String,
    val cateWallWhite: String,
    val zpmMetric: SearchResultZpmMetric?,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
