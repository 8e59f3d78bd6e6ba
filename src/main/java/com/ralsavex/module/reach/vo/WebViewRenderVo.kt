/*
 * Produces a jump URL with H5 query parameters and an optional zpmPageId merged into it. The
 * result is computed lazily on the first getJumpUrl call and cached, so later changes to zpmPageId
 * are not reflected. http links get the parameters added to their own query. exampleapp route
 * links get them added to their nested "url" extra and are rebuilt by toFormatString. Any other
 * scheme, an empty or null link, or any thrown error returns the raw jumpUrl.
 */
package com.ralsavex.module.reach.vo

import androidx.annotation.Keep
import app.log.ZLog
import app.route.codec.RouteUriUtils
import app.router.RouteHelper
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zzrouter.vo.RouteBus

@Keep
class WebViewRenderVo {
    /**
     * 跳转链接
     */
    private var jumpUrl: String? = null
    private var h5Params: HashMap<String, String?>? = null

    /**
     * 页面标识
     */
    var zpmPageId: String? = null

    private val jumpUrlH5Params: String? by lazy { convertUrl() }

    /**
     * 返回附加了h5参数的跳转链接
     */
    fun getJumpUrl(): String? = jumpUrlH5Params

    private fun convertUrl(): String? = try {
        jumpUrl?.let { jumpUrl ->
            if (jumpUrl.isEmpty()) {
                this.jumpUrl
            } else {
                // When h5Params is non-null, zpmPageId is written into that same map rather than
                // into a copy.
                val params = h5Params ?: HashMap<String, String?>()
                zpmPageId?.let { zpmPageId ->
                    if (zpmPageId.isNotEmpty()) {
                        params["zpmPageId"] = zpmPageId
                    }
                }
                when {
                    // Matched with startsWith, so https links also take this branch.
                    jumpUrl.startsWith("http") -> {
                        UtilExport.URI.appendOrReplaceUrlQuery(jumpUrl, params)
                    }
                    jumpUrl.startsWith("exampleapp") -> {
                        // A link that cannot be parsed into a RouteBus falls back to the raw
                        // jumpUrl.
                        RouteHelper.parseRouteBusFromString(jumpUrl)?.run {
                            val extras = extras
                            // If the route has no "url" extra, the parameters are applied to the
                            // whole route string, and that result is stored as the url extra.
                            val parseJumpUrl = extras.getString("url")
                            extras.putString(
                                "url",
                                UtilExport.URI.appendOrReplaceUrlQuery(
                                    parseJumpUrl ?: jumpUrl, params
                                )
                            )
                            toFormatString()
                        } ?: this.jumpUrl
                    }
                    else -> this.jumpUrl
                }
            }
        } ?: this.jumpUrl
    } catch (e: Throwable) {
        e.printStackTrace()
        this.jumpUrl
    }

    private fun RouteBus.toFormatString(): String? {
        val result = StringBuilder().append("exampleapp").append("://")
        result.append(authority).append('/').append(tradeLine).append('/')
            .append(pageType).append('/').append(action)
        return try {
            extras.let { exts ->
                exts.keySet()?.let { keys ->
                    if (keys.size > 0) {
                        result.append('?')
                        keys.forEach { key ->
                            if ("key_route_bus_instance" == key) {
                                return@forEach
                            }
                            try {
                                result.append(RouteUriUtils.urlEncode(key))
                                    .append('=').append(
                                        RouteUriUtils.urlEncode(
                                            "${exts[key]}"
                                        )
                                    ).append("&")
                            } catch (e: Throwable) {
                                ZLog.traceError("zzrouter toFormatStringException", e)
                            }
                        }
                        // Removes the last character, which is the trailing '&', or the lone '?'
                        // if every key was skipped or failed.
                        if (result.isNotEmpty()) {
                            result.deleteCharAt(result.length - 1)
                        }
                    }
                }
            }
            result.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
            result.toString()
        }
    }
}
