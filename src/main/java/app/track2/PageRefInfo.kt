/*
 * Holds the referrer of the page being shown (page id, query, subpage id), plus a snapshot that
 * PageTracker.fillReferrer fills before overwriting them and that reportPageShow copies back.
 * toString joins the three values with no separator.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PageRefInfo {
    @JvmField
    var pageId: String? = null
    @JvmField
    var pageQuery: String? = null
    @JvmField
    var subpageId: String? = null
    @JvmField
    var restoring: Boolean = false
    @JvmField
    var snapshot: PageRefInfo? = null

    override fun toString(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            94536,
            arrayOf<Class<*>>(),
            String::class.java
        )
        return if (result.isSupported) {
            result.result as String
        } else {
            "$pageId$pageQuery$subpageId"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
