/*
 * Adds query parameters to a URL string without overriding ones it already carries.
 * appendQueryParams decides which keys are missing, buildQueryString form-encodes them, and
 * buildUri stitches the URL's original encoded parts back together around the new query. Each
 * method yields to PatchProxy.proxy first when a patch reports isSupported.
 */
package app.image.util2

import android.net.Uri
import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.net.URLEncoder
import kotlin.text.Charsets

/**
 * URL query 处理工具。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object UrlQueryUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 追加 URL query 中尚不存在的参数。
     */
    fun appendQueryParams(url: String?, params: Map<String, String>?): String? {
        val patchResult = PatchProxy.proxy(
            arrayOf(url, params),
            this,
            changeQuickRedirect,
            false,
            73113,
            arrayOf(String::class.java, Map::class.java),
            String::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as String?
        }
        // A null or blank url, or null or empty params, returns url untouched, so null stays null.
        if (url.isNullOrBlank() || params.isNullOrEmpty()) {
            return url
        }
        val uri = Uri.parse(url)
        var encodedQuery = uri.encodedQuery.orEmpty()
        val additionParams: String
        if (encodedQuery.isEmpty()) {
            additionParams = buildQueryString(params)
        } else {
            // A key counts as present only when some &-separated part starts with "key=", e.g.
            // query "a=1&b=2" with params {a=9, c=3} keeps a=1 and adds only c=3, giving
            // "...?a=1&b=2&c=3".
            val queryParts = encodedQuery.split("&")
            // mutableMapOf keeps insertion order, so new parameters appear in the order params
            // iterates them.
            val additionParamMap: MutableMap<String, String> = mutableMapOf()
            params.entries.forEach {
                if (!queryParts.any { kv -> kv.startsWith("${it.key}=") }) {
                    additionParamMap[it.key] = it.value
                }
            }
            additionParams = buildQueryString(additionParamMap)
        }
        val finalQuery = if (encodedQuery.isEmpty()) {
            additionParams
        } else if (additionParams.isEmpty()) {
            encodedQuery
        } else {
            StringBuilder(encodedQuery)
                .apply {
                    // This avoids a doubled separator when the query already ends in "&", e.g.
                    // "a=1&" plus "c=3" gives "a=1&c=3".
                    if (!encodedQuery.endsWith("&")) {
                        append("&")
                    }
                    append(additionParams)
                }
                .toString()
        }
        return buildUri(uri, finalQuery)
    }

    fun buildQueryString(params: Map<String, String>): String {
        val patchResult = PatchProxy.proxy(
            arrayOf(params),
            this,
            changeQuickRedirect,
            false,
            73116,
            arrayOf(Map::class.java),
            String::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        // URLEncoder applies form encoding, so {"q": "a b&c"} becomes "q=a+b%26c"; an empty map
        // gives "".
        return params.entries.map { entry ->
            "${URLEncoder.encode(entry.key, Charsets.UTF_8.name())}=${
                URLEncoder.encode(
                    entry.value.orEmpty(),
                    Charsets.UTF_8.name()
                )
            }"
        }.joinToString(separator = "&")
    }

    fun buildUri(uri: Uri, query: String): String {
        val patchResult = PatchProxy.proxy(
            arrayOf(uri, query),
            this,
            changeQuickRedirect,
            false,
            73115,
            arrayOf(Uri::class.java, String::class.java),
            String::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        // The URL is rebuilt from its encoded scheme, authority, path and fragment, so escapes
        // already in it are kept as they were rather than being decoded and re-encoded.
        val builder = StringBuilder()
        if (!uri.scheme.isNullOrEmpty()) {
            builder.append(uri.scheme).append(":")
        }
        if (!uri.encodedAuthority.isNullOrEmpty()) {
            builder.append("//").append(uri.encodedAuthority)
        }
        if (uri.encodedPath != null) {
            builder.append(uri.encodedPath)
        }
        // An empty query drops the "?" entirely rather than leaving a bare one.
        if (query.isNotEmpty()) {
            builder.append('?').append(query)
        }
        if (uri.encodedFragment != null) {
            builder.append("#").append(uri.encodedFragment)
        }
        return builder.toString()
    }
}
