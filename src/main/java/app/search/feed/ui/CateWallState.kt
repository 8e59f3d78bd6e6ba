/*
 * Mutable state shared with CateWallLayoutListener: the keyword bar host, the watched category
 * wall view and the last visibility seen.
 */
package app.search.feed.ui

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.searchfilter.module.catewall.SystemCateWallView

class CateWallState(val host: SearchKeywordBar) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var lastVisibility: Int? = null
    var cateWallView: SystemCateWallView? = null
}
