/*
 * Adds w and h query parameters, both set to the same size string, to a url through the shared URI
 * utility. A patch redirect can supply the result instead.
 */
package app.misc.dialog

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * UrlSizeParams  给 url 追加长宽参数 w h
 */
object UrlSizeParams {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun appendSizeParams(url: String?, size: String?): String? {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(url, size), this, changeQuickRedirect, false,
            35873,
            arrayOf(String::class.java, String::class.java),
            String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String?
        }
        // A null url returns null without calling the utility. For example, size "300" passes
        // w=300 and h=300.
        return UtilExport.URI.appendOrReplaceUrlQuery(url ?: return null, mapOf("w" to size, "h" to size))
    }

}
