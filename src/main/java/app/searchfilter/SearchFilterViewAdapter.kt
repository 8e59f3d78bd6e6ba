/*
 * Empty abstract base for outer view providers that adds nothing but a static patch hook field.
 */
package app.searchfilter

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.searchfilter.ISearchFilterOuterViewProvider

abstract class SearchFilterViewAdapter : ISearchFilterOuterViewProvider {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
