/*
 * Describes one request to prefetch and turns it into a PrefetchKey by copying page parameters
 * into request parameters named by urlKeys. If WebNetProxy.isPostMethod does not class a non-blank
 * method as POST, the parameters go into the URL and the body is null. Otherwise, including a
 * missing method, they become the body.
 */
package com.ralsavex.module.webview.prefetch

import androidx.annotation.Keep
import prefetch.request.PrefetchKey
import app.webview.callbacks.UrlUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.netproxy.WebNetProxy

/**
 * 预请求模板定义，配合[PrefetchUrlItem]使用
 */
@Keep
class RequestTemplate(
    val method: String? = null,
    val needLogin: String? = null,
    val url: String? = null,
    val urlKeys: List<KeyMap>? = null,
    val cacheExpired: Long? = null,
) {

    /**
     * 转为请求模型
     */
    fun convertToModel(paramsMap: Map<String, String?>, isReverse: Boolean = false): PrefetchKey? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(paramsMap, (if (isReverse) 1 else 0).toByte()), this, changeQuickRedirect, false, 76117, arrayOf<Class<*>>(Map::class.java, java.lang.Boolean.TYPE), PrefetchKey::class.java)
        if (proxy.isSupported) {
            return proxy.result as PrefetchKey?
        }
        if (url.isNullOrBlank()) return null

        var finalUrl = url
        // Mappings with a blank name on either side are dropped, and duplicate ajaxKeyName entries
        // keep the last one.
        val queryParams = urlKeys?.filter {
            if (it.webKeyName.isNullOrBlank()) return@filter false
            if (it.ajaxKeyName.isNullOrBlank()) return@filter false
            return@filter true
        }
            ?.associate {
                val realKey = if(isReverse) it.ajaxKeyName else it.webKeyName
                val paramValue = paramsMap[realKey]
                return@associate it.ajaxKeyName!! to paramValue
            }

        // Example: a mapping from id to goodsId, params {id: "7"}, method GET: goodsId=7 is
        // appended to the url. Null values are left out of both the url and the body.
        val finalQueryParams = if (!method.isNullOrBlank() && !WebNetProxy.isPostMethod(method)) {
            finalUrl = UrlUtils.appendQueryParams(url, queryParams?.filterValues { it != null }?.mapValues { it.value!! })
            null
        } else {
            queryParams
        }
        return PrefetchKey(url = finalUrl, method = method, body = finalQueryParams?.filterValues { it != null }?.mapValues { it.value!! })
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
