package app.searchfilter

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.searchfilter.ISearchFilterOuterDataProvider

/**
 * 默认实现
 */
abstract class SearchFilterDataAdapter : ISearchFilterOuterDataProvider {
    /**
     * Defaults: keyword, tab id and tab name are all null. Subclasses override what they can
     * supply.
     */
    override fun getKeyword(): String? {
        return null
    }

    override fun getTabId(): String? {
        return null
    }

    override fun getTabName(): String? {
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
