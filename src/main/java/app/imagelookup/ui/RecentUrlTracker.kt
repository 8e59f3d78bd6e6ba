/*
 * Holds a Robust patch slot and one shared mutable string set.
 */
package app.imagelookup.ui

import com.meituan.robust.ChangeQuickRedirect

object RecentUrlTracker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    @JvmField
    val safeTypes = mutableSetOf<String>()
}
