/*
 * Holds one prefetch rule: a page URL, optional required query values, and the request templates
 * to prefetch for that page. match compares a loaded URL's host, path and fragment path,
 * normalized through PrefetchUtils, and then its required query values. hasMatchRequest rebuilds
 * each template into a PrefetchKey and reports whether any equals the given key. Each method first
 * returns PatchProxy's result when it reports one as supported.
 */
package com.ralsavex.module.webview.prefetch

import android.net.Uri
import androidx.annotation.Keep
import prefetch.request.PrefetchKey
import app.webview.callbacks.UrlUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 预请求URL项
 */
@Keep
class PrefetchUrlItem(
    val requests: List<RequestTemplate>? = null,
    val url: String? = null,
    val urlQuery: Map<String, String>? = null,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun hasMatchRequest(key: PrefetchKey): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(key), this, changeQuickRedirect, false, 76104, arrayOf<Class<*>>(PrefetchKey::class.java), Boolean::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // A rule without a URL or without templates never matches a key.
        if (this.url.isNullOrBlank()) return false
        if (this.requests.isNullOrEmpty()) return false
        requests.forEach {
            // With isReverse true, the template looks values up by ajaxKeyName, so the key's
            // request-side parameters rebuild the same key.
            val compareKey = it.convertToModel(key.filteredParams, true)
            if (key == compareKey) return true
        }
        return false
    }

    fun match(webUrl: String?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(webUrl), this, changeQuickRedirect, false, 76103, arrayOf<Class<*>>(String::class.java), Boolean::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (webUrl == null) return false
        if (url == null) return false
        val itemUri = Uri.parse(url)
        val webUri = Uri.parse(webUrl)
        val itemHost = PrefetchUtils.normalizeHost(itemUri)
        val webHost = PrefetchUtils.normalizeHost(webUri)
        if (itemHost != webHost) return false

        val itemPath = PrefetchUtils.getNormalizedPath(itemUri)
        val webPath = PrefetchUtils.getNormalizedPath(webUri)
        if (itemPath != webPath) return false

        val itemFragment = PrefetchUtils.getFragmentPath(itemUri)
        val webFragment = PrefetchUtils.getFragmentPath(webUri)
        if (itemFragment != webFragment) return false

        if (urlQuery.isNullOrEmpty()) return true
        val queryParams = UrlUtils.parseQueryParams(webUri)
        val matchQuery = urlQuery.all {
            // Blank keys are ignored. An absent parameter counts as "", so a required value of ""
            // also matches a URL without it.
            if (it.key.isNullOrBlank()) return@all true
            val paramValue = queryParams[it.key] ?: ""
            return@all (it.value ?: "") == paramValue
        }
        return matchQuery
    }
}
