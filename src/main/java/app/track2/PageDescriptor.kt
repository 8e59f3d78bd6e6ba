/*
 * Describes a tracked page position as level, page id, section id, sort id, free text and sort
 * name, and renders it as one ^-separated string in that order. Empty or null inputs other than
 * pageId are replaced by zero, so PageDescriptor(2, "P1", null, null, "") prints 2^P1^0^0^0^0.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PageDescriptor(
    @JvmField val pageLevel: Int,
    pageId: String?,
    sectionId: String?,
    sortId: Int?,
    other: String?,
    sortName: String? = null
) {
    @JvmField
    val pageId: String?

    @JvmField
    val sectionId: String?
    @JvmField
    val sortId: Int

    @JvmField
    val sortName: String?
    @JvmField
    val other: String?

    init {
        // pageId has no fallback, so a null one prints as null in toString.
        this.pageId = pageId
        this.sectionId = if (sectionId.isNullOrEmpty()) "0" else sectionId
        this.sortId = sortId ?: 0
        this.sortName = if (sortName.isNullOrEmpty()) "0" else sortName
        this.other = if (other.isNullOrEmpty()) "0" else other
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            94534,
            arrayOf<Class<*>>(),
            String::class.java
        )
        return if (result.isSupported) {
            result.result as String
        } else {
            "$pageLevel^$pageId^$sectionId^$sortId^$other^$sortName"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
