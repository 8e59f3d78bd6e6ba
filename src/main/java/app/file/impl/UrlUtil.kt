/*
 * Builds and inspects URL strings. mergeQueryParams is the shared step: it splices a parameter
 * block after an existing '?' or before any '#', and the appendGetParams variants feed it.
 * appendParam and the addUrlParams pair add raw name=value text ahead of a fragment. Other methods
 * test the scheme (isUrl and its wrappers), extract hosts through android.net.Uri, read query
 * values with exceptions caught, and rebuild a URL with some query keys replaced. The only state
 * is uriPattern, compiled on the first isUri call.
 */
package app.file.impl

import android.net.Uri
import android.text.TextUtils
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.UriUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

/**
 * 判断URL是否合法和对URL进行处理工具类
 *
 */
class UrlUtil : UriUtil {

    /**
     * Null until isUri first runs; it is public and mutable, so a pattern set from outside is the
     * one isUri then uses.
     */
    @JvmField
    var uriPattern: Pattern? = null

    /**
     * 用于合并GET URL参数，构建新的URL
     *
     * @param url 原始URL
     * @param params 参数构建器
     * @return 修改后的URL
     */
    fun mergeQueryParams(url: String?, params: StringBuilder): String? {
        if (url == null) {
            return null
        }
        // The caller's builder is changed in place. A trailing '&' is added so that existing query
        // text after the block stays separated; it is removed again below when nothing follows.
        if (params.isNotEmpty() && params[params.length - 1] != '&') {
            params.append('&')
        }
        var lastIndexOfQueryParam = url.indexOf('?')
        if (lastIndexOfQueryParam < 0) {
            params.insert(0, '?')
            lastIndexOfQueryParam = when (val indexOfShop = url.indexOf('#')) {
                -1 -> url.length - 1
                0 -> -1
                else -> indexOfShop - 1
            }
        }

        val splitIndex = lastIndexOfQueryParam + 1
        val url1 = url.substring(0, splitIndex)
        val url2 = url.substring(splitIndex)
        if (params.isNotEmpty()) {
            if (url2.isNotEmpty()) {
                val f = url2[0]
                if ('/' == f || '#' == f) {
                    params.delete(params.length - 1, params.length)
                }
            } else {
                params.delete(params.length - 1, params.length)
            }
        }

        return StringBuilder(url1).append(params.toString()).append(url2).toString()
    }

    companion object {
        /**
         * @param url
         * 链接
         * @param param
         * 参数
         * @return 最终的链接
         */
        @JvmStatic
        fun appendParam(url: String, param: String): String {
            // Checks the first '?'. If it is the last character, the param is concatenated
            // directly; otherwise '&' is added unless the URL already ends with one. The param is
            // not encoded.
            var appendedUrl = url
            if (appendedUrl.contains("?")) {
                appendedUrl = if (appendedUrl.length == appendedUrl.indexOf("?") + 1) { // url以?结尾，直接拼接参数
                    appendedUrl + param
                } else {
                    if (!appendedUrl.endsWith("&")) appendedUrl + "&" + param else appendedUrl + param
                }
            } else {
                appendedUrl = appendedUrl + "?" + param
            }
            return appendedUrl
        }
    }

    override fun isUrl(url: String?): Boolean {
        // Requires more than seven characters and a first ':' at index 4 or 5, so only http and
        // https schemes pass, in any letter case.
        if (url == null || url.length <= 7) {
            return false
        }
        val i = url.indexOf(':')
        if (i == 4 || i == 5) {
            val protocol = url.substring(0, i)
            val lowerCaseProtocol = protocol.lowercase(Locale.getDefault())
            return lowerCaseProtocol == "http" || lowerCaseProtocol == "https"
        }
        return false
    }

    override fun appendGetParams(url: String, params: Map<String, String?>?): String? {
        if (params == null) return url
        val buffer = StringBuilder()
        for (key in params.keys) {
            try {
                buffer.append(URLEncoder.encode(key, "utf-8"))
                buffer.append("=")
                // A null value becomes an empty string, so {"a": null} gives "a=". A failed
                // encoding is logged and the loop moves on.
                buffer.append(URLEncoder.encode(params[key] ?: "", "utf-8"))
                buffer.append("&")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mergeQueryParams(url, buffer)
    }

    override fun appendGetParamsByKeyValue(url: String?, vararg keyValueParams: String?): String? {
        if (url == null) {
            return null
        }
        if (keyValueParams.isEmpty()) {
            return url
        }
        val buffer = StringBuilder()
        var i = 0
        // Stops at size - 1, so an odd trailing key without a value is dropped: ("a", "1", "b")
        // adds only "a=1".
        val len: Int = keyValueParams.size - 1
        while (i < len) {
            try {
                var key: String? = keyValueParams[i]
                var value: String? = keyValueParams[i + 1]
                if (key == null) {
                    key = ""
                }
                if (value == null) {
                    value = ""
                }
                buffer.append(URLEncoder.encode(key, "utf-8"))
                buffer.append('=')
                buffer.append(URLEncoder.encode(value, "utf-8"))
                buffer.append('&')
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            i += 2
        }
        return mergeQueryParams(url, buffer)
    }

    override fun appendGetParams(url: String, params: String?): String? {
        if (TextUtils.isEmpty(params)) {
            return url
        }
        // The string is passed through as given, without encoding.
        return mergeQueryParams(url, if (params == null) StringBuilder() else StringBuilder(params))
    }

    override fun encode(url: String?): String? {
        var res = url
        if (TextUtils.isEmpty(url)) {
            return res
        }
        try {
            // Encodes the whole string, so ':' and '/' are escaped as well. On failure the input
            // comes back unchanged.
            res = URLEncoder.encode(url, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return res
    }

    override fun isNetWorkUrl(url: String?): Boolean {
        return isUrl(url)
    }

    override fun isLocalUrlWeak(url: String?): Boolean {
        // Anything non-empty that is not http or https counts as local, including other schemes.
        return if (UtilExport.STRING.isEmpty(url)) {
            false
        } else !isNetWorkUrl(url)
    }

    override fun addUrlParams(url: String, param: String): String {
        var url = url
        if (!UtilExport.STRING.isEmpty(url)) {
            // This is a plain substring test: if the text appears anywhere in the URL, the URL is
            // returned unchanged.
            if (url.contains(param)) {
                //已经包含param，直接返回
                return url
            }
            if (url.contains("#")) {
                // Splits on the first '#' only, so the param lands before the fragment and the
                // fragment is kept whole.
                val paramList = url.split("#".toRegex(), limit = 2).toTypedArray()
                url = appendParam(paramList[0], param) + '#' + paramList[1]
            } else {
                url = appendParam(url, param)
            }
        }
        return url
    }

    override fun addUrlParams(url: String, paramName: String, paramValue: String): String {
        if (UtilExport.STRING.isEmpty(url)) {
            return url
        }
        val hasQuestion = url.indexOf("?")
        if (hasQuestion == -1) {
            return addUrlParams(url, String.format("%s=%s", paramName, paramValue))
        }
        val params = url.substring(hasQuestion)
        // Looks for "name=" only from the '?' onward; the value is inserted without encoding.
        return if (!params.contains("$paramName=")) {
            addUrlParams(url, String.format("%s=%s", paramName, paramValue))
        } else url
    }

    override fun isUri(uri: String?): Boolean {
        if (uri == null) {
            return false
        }
        if (uriPattern == null) {
            uriPattern = Pattern.compile(".*?://.*")
        }
        return uriPattern!!.matcher(uri).matches()
    }

    override fun getHost(url: String?): String? {
        if (url == null) {
            return ""
        }
        return if (isUrl(url)) {
            Uri.parse(url).host
        } else {
            Uri.parse("http://$url").host
        }
    }

    override fun isTheSameHost(url1: String?, url2: String?): Boolean {
        val host2 = getHost(url1)
        // Only url1 is parsed; url2 is compared as a host string exactly as given.
        return host2 != null && host2 == url2
    }

    override fun safeGetQueryParameter(uri: Uri?, name: String?): String? {
        if (uri == null || name == null || name.isEmpty()) {
            return null
        }
        // Any exception from getQueryParameter is logged and becomes null.
        try {
            return uri.getQueryParameter(name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun safeGetQueryParameterIgnoreCase(uri: Uri?, name: String?): String? {
        if (uri == null || name.isNullOrEmpty()) {
            return null
        }
        val queryParameterNames = uri.queryParameterNames
        if (queryParameterNames != null && queryParameterNames.isNotEmpty()) {
            try {
                // Returns the value of the first name that matches case-insensitively, in the
                // order queryParameterNames reports them.
                for (queryName in queryParameterNames) {
                    if (name.equals(queryName, ignoreCase = true)) {
                        return uri.getQueryParameter(queryName)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    override fun appendOrReplaceUrlQuery(
        url: String,
        params: Map<String, String?>?
    ): String {
        if (url.isBlank() || params == null || params.isEmpty()) {
            return url
        }
        val uri = Uri.parse(url)
        // 保留原URL中未被params覆盖的参数
        val keptQueries = uri.encodedQuery?.split("&")?.filter {
            val key = it.split("=").firstOrNull()
            !key.isNullOrEmpty() && !params.containsKey(key)
        }
        var newQuery = params.map { (key, value) ->
            URLEncoder.encode(key, Charsets.UTF_8.name()) + "=" + URLEncoder.encode(value ?: "", Charsets.UTF_8.name())
        }.joinToString("&")
        if (!keptQueries.isNullOrEmpty()) {
            newQuery = keptQueries.joinToString("&") + "&" + newQuery
        }
        // 按原URL的各部分重新拼接
        val builder = StringBuilder()
        // Rebuilds from the encoded parts of the URI, so existing escapes are carried over as they
        // are.
        if (!uri.scheme.isNullOrEmpty()) {
            builder.append(uri.scheme)
            builder.append(":")
        }
        if (!uri.encodedAuthority.isNullOrEmpty()) {
            builder.append("//")
            builder.append(uri.encodedAuthority)
        }
        if (uri.encodedPath != null) {
            builder.append(uri.encodedPath)
        }
        if (newQuery.isNotEmpty()) {
            builder.append('?')
            builder.append(newQuery)
        }
        if (uri.encodedFragment != null) {
            builder.append("#")
            builder.append(uri.encodedFragment)
        }
        return builder.toString()
    }
}
