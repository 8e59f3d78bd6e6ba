/*
 * Builds and reads URL query strings with android.net.Uri. appendQueryParams keeps the existing
 * pairs whose key is not in the map, encodes the map with mapQueryParams, combines the two, and
 * rebuilds the URL with buildWithQuery from the Uri's still-encoded parts. parseQueryParams goes
 * the other way, decoding a Uri's query into a map kept in first-seen key order.
 */
package app.webview.callbacks

import android.net.Uri
import android.text.TextUtils
import androidx.annotation.RestrictTo
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.net.URLDecoder
import java.net.URLEncoder

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object UrlUtils {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 追加参数，如果原参数中存在相同key，更新原参数
     * @param url            原始url
     * @param queryParamsMap 参数集合 key:val
     */
    fun appendQueryParams(url: String, queryParamsMap: Map<String, String>?): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(url, queryParamsMap),
            this,
            changeQuickRedirect,
            false,
            74803,
            arrayOf<Class<*>>(String::class.java, MutableMap::class.java),
            String::class.java
        )
        if (result.isSupported) return result.result as String
        // A blank URL or a null or empty map returns the URL untouched, without reparsing.
        if (url.isBlank() || queryParamsMap == null || queryParamsMap.isEmpty()) {
            return url
        }
        val uri = Uri.parse(url)
        val queryParams = uri.encodedQuery
        val queryList: MutableList<String>?
        if (queryParams != null) {
            queryList = ArrayList<String>()
            for (param in queryParams.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()) {
                // Only the raw, still-encoded text before the first '=' is compared with the map's
                // keys. A bare flag like "debug" is its own key, and a segment with an empty key,
                // such as "=v" or the gap in "&&", is dropped.
                val paramKey = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().firstOrNull()
                if (paramKey.isNullOrEmpty()) continue
                if (!queryParamsMap.containsKey(paramKey)) {
                    queryList.add(param)
                }
            }
        } else {
            queryList = null
        }
        var newQueryParams = queryParamsMap.mapQueryParams()
        if (!queryList.isNullOrEmpty()) {
            val oldQueryParams = queryList.joinToString("&")
            newQueryParams = StringUtils2.appendTwoStringsBuild(
                StringBuilder(oldQueryParams), "&",
                newQueryParams
            )
        }
        return uri.buildWithQuery(newQueryParams)
    }

    /**
     * 参数拼接成字符串
     */
    private fun Map<String, String?>.mapQueryParams(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any>(this),
            this@UrlUtils,
            changeQuickRedirect,
            false,
            74800,
            arrayOf<Class<*>>(MutableMap::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // URLEncoder does form encoding, so a space becomes '+' and '/' becomes %2F. A null value
        // gives "k=", and the counter puts '&' between entries only.
        val sb = StringBuilder()
        var i = 0
        for ((key, value) in this) {
            sb.append(URLEncoder.encode(key, "UTF-8"))
                .append("=")
                .append(URLEncoder.encode(value ?: "", "UTF-8"))
            i++
            if (i < this.size) sb.append("&")
        }
        return sb.toString()
    }

    private fun Uri.buildWithQuery(query: String): String {
        val result = PatchProxy.proxy(
            arrayOf<Any>(this, query),
            this@UrlUtils,
            changeQuickRedirect,
            false,
            74801,
            arrayOf<Class<*>>(Uri::class.java, String::class.java),
            String::class.java
        )
        if (result.isSupported) return result.result as String
        val sb = StringBuilder()
        if (!scheme.isNullOrEmpty()) sb.append(scheme).append(":")
        if (!encodedAuthority.isNullOrEmpty()) sb.append("//").append(encodedAuthority)
        if (encodedPath != null) sb.append(encodedPath)
        if (query.isNotEmpty()) sb.append('?').append(query)
        if (encodedFragment != null) sb.append("#").append(encodedFragment)
        return sb.toString()
    }

    /** The same as uri.parseQueryParams(), for callers outside this object. */
    @JvmName("parseUriQueryParams")
    fun parseQueryParams(uri: Uri?): MutableMap<String, String> = uri.parseQueryParams()

    /**
     * 解析网址查询字符串参数
     *
     * @return 参数键值对集合
     */
    fun Uri?.parseQueryParams(): MutableMap<String, String> {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(this),
            this@UrlUtils,
            changeQuickRedirect,
            false,
            74804,
            arrayOf<Class<*>>(Uri::class.java),
            MutableMap::class.java
        )
        if (result.isSupported) return result.result as MutableMap<String, String>
        val map = LinkedHashMap<String, String>()
        this ?: return map
        val queryParams = this.encodedQuery ?: ""
        if (queryParams.isEmpty()) {
            return map
        }
        val keyValues = queryParams.split("&".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // Each segment is split on every '=' with empties kept, so "a=b=c" and "a=" are both
        // skipped while a bare "b" maps to "". Only values are URL-decoded, and the first
        // occurrence of a key wins. E.g. "a=1&a=2&b&c=&d=x%20y" gives {a=1, b=, d=x y}.
        for (keyValue in keyValues) {
            val params = keyValue.split("=").toTypedArray()
            // 都有key和value的参数
            if (params.size == 2 && !TextUtils.isEmpty(params[0]) && !TextUtils.isEmpty(params[1])) {
                if (!map.containsKey(params[0])) {
                    try {
                        map[params[0]] = URLDecoder.decode(params[1], "utf-8")
                    } catch (ignored: Throwable) {
                        // A value that fails to decode, such as "%zz", leaves its key out.
                        ignored.printStackTrace()
                    }
                }
            } else if (params.size == 1 && !map.containsKey(params[0]) && !TextUtils.isEmpty(params[0])) {
                map[params[0]] = ""
            }
        }
        return map
    }
}
