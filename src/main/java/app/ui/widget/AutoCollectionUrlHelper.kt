/*
 * Builds an extend query parameter for URLs that mention autoCollection. That parameter holds a
 * JSON list of key names; their values are copied from the query of the route URI that opened the
 * activity, together with page and sub-page ids. parseQueryParams turns a query string into a
 * decoded map and serves both sides.
 */
package app.ui.widget

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import app.router.RouteHelper
import app.track2.PageTracker
import app.tracking.zpm.ZpmViewUtils
import app.util.impl.UtilRegistry
import com.google.gson.JsonObject
import com.ralsavex.zpm.ZPMManager
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.json.JSONArray

/**
 * autoCollection 链接参数工具方法
 */
object AutoCollectionUrlHelper {

    // -----------------------------
    // URL 参数追加
    // -----------------------------
    fun appendAutoCollectionExtra(url: String?, activity: Activity?): String? {
        if (url.isNullOrEmpty() || activity == null) return url

        val uri = Uri.parse(url)
        // The check runs on the raw string, so the word appearing anywhere in the URL passes.
        if (!url.contains("autoCollection")) return url

        // Without an autoCollection parameter this is null, the JSON parse below fails, and only
        // page ids reach extend.
        val autoCollection = parseQueryParams(uri)["autoCollection"]
        val params = mutableMapOf<String, String?>()

        val routeBus = RouteHelper.getRouteBusFromIntent(activity.intent)
        if (routeBus?.uri != null) {
            // For the core web route the values come from the nested url parameter's own query,
            // e.g. ...?url=https%3A%2F%2Fh%2Fp%3Fa%3D1 yields a=1.
            if (RouteHelper.getRouteBusFromIntent(activity.intent)?.uri?.toString()?.startsWith("marketapp://jump/core/web") == true) {
                val jumpUri = parseQueryParams(RouteHelper.getRouteBusFromIntent(activity.intent)?.uri)
                val webUri = jumpUri["url"]?.let { parseQueryParams(Uri.parse(it)) }
                if (webUri != null) params.putAll(webUri)
            } else {
                params.putAll(parseQueryParams(RouteHelper.getRouteBusFromIntent(activity.intent)?.uri))
            }
        }

        val json = JsonObject()
        var decoded = ""
        try {
            // parseQueryParams has already decoded the map value once; this decodes it a second
            // time, and on failure decoded stays empty.
            decoded = URLDecoder.decode(autoCollection ?: "", "UTF-8")
        } catch (_: UnsupportedEncodingException) {
        }
        try {
            val arr = JSONArray(decoded)
            for (i in 0 until arr.length()) {
                val key = arr.getString(i)
                // Keys that are missing from the route query are skipped, and so are keys stored
                // with an empty value, as bare keys are.
                if (params.containsKey(key) && !params[key].isNullOrEmpty()) {
                    json.addProperty(key, params[key])
                }
            }
        } catch (_: Exception) {
            // ignore
        }

        // The resolved page name takes precedence over the intent page id checked next.
        if (ZpmViewUtils.resolvePageName(activity).isNullOrEmpty().not()) {
            json.addProperty("pageId", ZpmViewUtils.resolvePageName(activity))
        }

        // 仅在未取到页面名时使用 intent 中的页面 id
        if (ZpmViewUtils.resolvePageName(activity).isNullOrEmpty() &&
            PageTracker.instance.getIntentPageId(activity).isNullOrEmpty().not()) {
            json.addProperty("pageId", PageTracker.instance.getIntentPageId(activity))
        }

        if (activity.intent?.getStringExtra("refsubpageID")?.isNullOrEmpty() == false) {
            json.addProperty("subPageId", activity.intent?.getStringExtra("refsubpageID"))
        }

        return UtilRegistry.getUriUtil().appendGetParamsByKeyValue(
            url, "extend", json.toString()
        )
    }

    // -----------------------------
    // 工具方法
    // -----------------------------
    fun parseQueryParams(uri: Uri?): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        if (uri == null) {
            return map
        }
        val query = uri.encodedQuery ?: ""
        if (TextUtils.isEmpty(query)) return map
        // The first occurrence of a key wins, and a bare key maps to an empty string. Pairs with
        // an empty value, more than one raw '=', or a decode error are dropped, e.g.
        // a=1&a=2&b&c=&d=x%3Dy gives a=1, b="", d=x=y.
        query.split("&").forEach { kv ->
            val pair = kv.split("=")
            if (pair.size == 2 && !TextUtils.isEmpty(pair[0]) && !TextUtils.isEmpty(pair[1])) {
                if (!map.containsKey(pair[0])) {
                    try {
                        map[pair[0]] = URLDecoder.decode(pair[1], "utf-8")
                    } catch (e: Throwable) {
                        if (ZPMManager.getInstance().isDebugEnabled) e.printStackTrace()
                    }
                }
            } else if (pair.size == 1 && !map.containsKey(pair[0]) && !TextUtils.isEmpty(pair[0])) {
                map[pair[0]] = ""
            }
        }
        return map
    }
}
