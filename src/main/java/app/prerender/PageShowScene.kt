/*
 * A page_show template key identified only by pageId: two instances are equal exactly when their
 * pageId strings match, and hashCode returns pageId's hash so equal keys hash alike. Each override
 * first lets PatchProxy answer through changeQuickRedirect.
 */
package app.prerender

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PageShowScene(val pageId: String) : TemplateKeyBase("page_show") {
    override fun toString(): String {
        // When PatchProxy reports isSupported, its result replaces the text built below; otherwise
        // the id is rendered, e.g. "PageShowScene(pageId=home)".
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 76219, arrayOf<Class<*>?>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return "PageShowScene(pageId=" + pageId + ")"
    }

    override fun equals(o: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 76221, arrayOf<Class<*>?>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === o) return true
        if (o !is PageShowScene) return false
        val other = o
        return if (pageId != other.pageId) false else true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 76220, arrayOf<Class<*>?>(), Int::class.java)
        if (result.isSupported) {
            return (result.result as Int?)!!
        }
        // Both equals and hashCode depend only on pageId, so equal keys always share a hash.
        return pageId.hashCode()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
