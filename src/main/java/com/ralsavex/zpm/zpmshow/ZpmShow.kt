package com.ralsavex.zpm.zpmshow

import app.track2.PageTracker
import com.meituan.robust.ChangeQuickRedirect

/**
 * Pages whose show event is held back, keyed by page id. PageTracker reports no show for a page
 * id listed here.
 */
class ZpmShow {
    private val shownPages: MutableMap<String, Any?> = LinkedHashMap()

    fun getShownPages(): MutableMap<String, Any?> = shownPages

    /**
     * Holds back (show = false) or releases (show = true) the show event of the page's PageTrack
     * id. A page without that annotation is ignored.
     */
    fun updateShow(show: Boolean, page: Any?) {
        val pageId = PageTracker.getPageAnnotation(page)?.id ?: return
        if (show) {
            shownPages.remove(pageId)
        } else {
            shownPages[pageId] = page
        }
    }

    /**
     * Binds an annotated page to its activity's page record, so later events of the activity carry
     * the page's id and common params. Call it once those params are registered.
     */
    fun bindPage(activity: android.app.Activity?, page: Any?) {
        PageTracker.pushPage(activity, page)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
