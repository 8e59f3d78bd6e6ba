/*
 * Describes one tracked page: its id and level, which create copies from a PageTrack annotation,
 * and the page object itself. Identity rests on pageId alone, so boxes for the same page compare
 * and hash equal whatever their level, page object or chainItem.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 页面
 */
class PageBox(val pageId: String, val pageLevel: Int, val page: Any?) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
        fun create(item: PageTrack, any: Any?): PageBox {
            val result = PatchProxy.proxy(arrayOf<Any?>(item, any), this, changeQuickRedirect, false, 94530, arrayOf<Class<*>?>(PageTrack::class.java, Any::class.java), PageBox::class.java)
            if (result.isSupported) {
                return result.result as PageBox
            }
            return PageBox(item.id, item.level, any)
        }
    }

    /**
     * Mutable link to a descriptor; not part of equals or hashCode.
     */
    var chainItem: PageDescriptor? = null

    /*
    * 比较是否同一个page
     */
    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 94528, arrayOf<Class<*>?>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PageBox
        // Only pageId decides: PageBox("home", 1, a) equals PageBox("home", 2, b).
        if (pageId != other.pageId) return false

        return true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94529, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // Hashes the same field equals compares, so equal boxes always share a hash.
        return pageId.hashCode()
    }

}
