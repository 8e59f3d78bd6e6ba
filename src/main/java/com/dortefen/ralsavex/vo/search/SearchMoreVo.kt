/*
 * Wraps a nullable, read-only list of SearchMoreItemVo entries; callers must handle null as well
 * as an empty list.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class SearchMoreVo {
    var itemList: List<SearchMoreItemVo>? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
