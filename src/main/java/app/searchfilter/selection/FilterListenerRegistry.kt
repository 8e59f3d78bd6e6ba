/*
 * Holds the listeners for filter category, category wall click and menu state changes, each null
 * until a caller sets it. It also stamps when a quick filter item was last clicked.
 */
package app.searchfilter.selection

import com.ralsavex.module.searchfilter.ISearchFilterCateChangedListener
import com.ralsavex.module.searchfilter.ISearchFilterCateWallClickListener
import com.ralsavex.module.searchfilter.ISearchFilterMenuStateChangedListener

internal class FilterListenerRegistry {
    var listenerHolder: FilterChangeListenerHolder? = null
    var cateChangedListener: ISearchFilterCateChangedListener? = null
    var cateWallClickListener: ISearchFilterCateWallClickListener? = null
    var menuStateListener: ISearchFilterMenuStateChangedListener? = null

    /** When a quick filter item was last clicked (uptime ms), 0 before any click. */
    var lastFilterItemClickTime = 0L
        private set

    /**
     * Uses the uptime clock, which does not count deep sleep and ignores wall clock changes, so
     * the stamp only compares with later uptimeMillis readings.
     */
    fun markFilterItemClick() {
        lastFilterItemClickTime = android.os.SystemClock.uptimeMillis()
    }
}
