/*
 * Holds a sort id, sort name and free text, read by PageTracker.findSortBox from the nearest
 * tagged view.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect

class SortBox(
    @JvmField val sortId: Int?,
    other: String? = null,
    @JvmField val sortName: String? = null
) {
    @JvmField
    var other: String? = null

    init {
        // keep at most 20 characters
        if ((other?.length ?: 0) > 20) {
            this.other = other?.substring(0, 20)
        } else {
            this.other = other
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
