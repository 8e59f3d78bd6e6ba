package com.ralsavex.zpm.zpmshow

import com.meituan.robust.ChangeQuickRedirect

/**
 * Pages whose show event is held back, keyed by page id. PageTracker reports no show for a page
 * id listed here.
 */
class ZpmShow {
    private val shownPages: MutableMap<String, Any?> = LinkedHashMap()

    fun getShownPages(): MutableMap<String, Any?> = shownPages

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
