/*
 * Reads a query parameter from a Uri by name, matching either case-insensitively or exactly, and
 * returns null for an empty name or when no value is found.
 */
package app.util3

import android.net.Uri

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 获取uri参数工具类
 */
object UriParamUtil {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 获取参数，不区分大小写
     */
    @JvmStatic
    fun getQueryParameterIgnoreCase(uri: Uri, paramName: String): String? {
        // This is a @JvmStatic method, so PatchProxy is called with a null target and true.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(uri, paramName), null, changeQuickRedirect, true, 74152, arrayOf(Uri::class.java, String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        if (paramName.isEmpty()) {
            return null
        }
        val names = uri.queryParameterNames
        if (names == null || names.isEmpty()) {
            return null
        }
        try {
            // The first name in the set's iteration order that matches ignoring case wins, and its
            // value is fetched using that exact spelling. Example: with ?Token=a and paramName
            // "TOKEN", the result is "a".
            for (name in uri.queryParameterNames) {
                if (paramName.equals(name, ignoreCase = true)) {
                    return uri.getQueryParameter(name)
                }
            }
        } catch (ignored: Exception) {
            // ignored
        }
        return null
    }

    /**
     * 获取参数，区分大小写；opaque uri（如 mailto:）或取值失败时返回 null
     */
    @JvmStatic
    fun getQueryParameter(uri: Uri, paramName: String): String? {
        if (paramName.isEmpty()) {
            return null
        }
        return try {
            // This lookup is case-sensitive, and a name that is not present yields null from the
            // call itself.
            uri.getQueryParameter(paramName)
        } catch (ignored: Exception) {
            null
        }
    }
}
