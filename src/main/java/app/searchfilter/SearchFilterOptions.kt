package app.searchfilter

import com.meituan.robust.ChangeQuickRedirect

/**
 * Plain holder. Count and extras stay null until a caller sets them.
 */
class SearchFilterOptions {
    @JvmField
    var visible = false

    @JvmField
    var count: Int? = null

    @JvmField
    var position = 0

    @JvmField
    var extras: Map<String, Any>? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
