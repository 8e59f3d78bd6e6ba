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
    var extras: Map<String, Any?>? = null

    /** Height in px of the half-screen panels; null or not positive means 80% of the screen. */
    @JvmField
    var halfScreenHeight: Int? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
