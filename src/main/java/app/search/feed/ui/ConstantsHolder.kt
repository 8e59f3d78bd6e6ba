/*
 * Holds a Robust patch redirect slot and no other members.
 */
package app.search.feed.ui

import com.meituan.robust.ChangeQuickRedirect

object ConstantsHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
