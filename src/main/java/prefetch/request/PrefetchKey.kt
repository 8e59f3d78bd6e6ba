/*
 * Serves as a prefetch request key: two keys are equal when host, normalized path and method match
 * and their non-blank parameters from query string and body agree. hashCode uses only host, path
 * and method, which keeps it consistent with equals because parameters can only narrow equality. A
 * null method defaults to POST, and filteredParams is rebuilt on every access, so each equals call
 * parses both URLs again.
 */
package prefetch.request

import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.prefetch.PrefetchUtils
import app.webview.callbacks.UrlUtils
import java.util.Objects

class PrefetchKey(val url: String, method: String?, val body: Map<String, String>?) {
    val method: String

    val filteredParams: Map<String, String?>
        get() {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 76113, arrayOf<Class<*>?>(), MutableMap::class.java)
            if (result.isSupported) {
                return result.result as MutableMap<String, String?>
            }

            // Query parameters are added first, then body entries through putAll, so a body key
            // overrides the same query key; e.g. query a=1 with body {a=2} gives a=2.
            val params: MutableMap<String, String?> = LinkedHashMap<String, String?>(UrlUtils.parseQueryParams(Uri.parse(url)))
            if (body != null) {
                params.putAll(body)
            }
            // 移除掉值为空值的参数
            val filtered: MutableMap<String, String?> = LinkedHashMap()
            for ((key, value) in params) {
                // Null, empty and whitespace-only values are dropped, e.g. {a=2, b=" "} becomes
                // {a=2}.
                if (value != null && !value.isBlank()) {
                    filtered[key] = value
                }
            }
            return filtered
        }

    init {
        // A null method is stored as "POST", so a key built with null equals one built with
        // "POST".
        this.method = method ?: "POST"
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 76114, arrayOf<Class<*>?>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is PrefetchKey) {
            return false
        }
        // Scheme and port are not compared; the query string matters only through filteredParams
        // below.
        val uri1 = Uri.parse(url)
        val uri2 = Uri.parse(other.url)
        if (!Objects.equals(uri1.host, uri2.host)) {
            return false
        }
        if (!Objects.equals(PrefetchUtils.getNormalizedPath(uri1), PrefetchUtils.getNormalizedPath(uri2))) {
            return false
        }
        // Method comparison is case-sensitive, so "post" and "POST" do not match.
        if (!Objects.equals(method, other.method)) {
            return false
        }

        // 如果 url 之前的链接相同, 就把全部参数查出来
        val params1 = filteredParams
        val params2 = other.filteredParams

        // Equal sizes plus every key of params1 found in params2 with the same value means both
        // maps hold the same entries, whatever their order.
        if (params1.size != params2.size) {
            return false
        }
        var value: String
        for ((key, value1) in params1) {
            value = value1 ?: ""
            if (!params2.containsKey(key)) {
                return false
            }
            val value2 = params2[key] ?: ""
            if (value != value2) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 76115, arrayOf<Class<*>?>(), Int::class.java)
        if (result.isSupported) {
            return (result.result as Int?)!!
        }
        val uri = Uri.parse(url)
        // Parameters are left out, so keys that differ only in parameters share a hash but stay
        // unequal.
        return (uri.host + "#" + PrefetchUtils.getNormalizedPath(uri)
                + "#" + method).hashCode()
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 76116, arrayOf<Class<*>?>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return "{url='" + url +
                "', body=" + body +
                ", method='" + method + '\'' +
                '}'
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
