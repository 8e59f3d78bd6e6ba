/*
 * Gives outer data providers a base in which keyword, tab id and tab name all default to null, so
 * subclasses override only the values they have.
 */
package app.searchfilter

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.searchfilter.ISearchFilterOuterDataProvider

/**
 * 默认实现
 */
abstract class SearchFilterDataAdapter : ISearchFilterOuterDataProvider {
    override val keyword: String?
        get() = null

    override val tabId: String?
        get() = null

    override val tabName: String?
        get() = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
