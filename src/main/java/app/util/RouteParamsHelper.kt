/*
 * Adds an "extend" query parameter to a URL whose text contains autoCollection. The parameter
 * holds a JSON object. Its values come from the current activity's route URI, for the keys named
 * in the URL's autoCollection JSON array, plus page and sub-page ids. parseQueryParams turns the
 * encoded query of both the incoming URL and the page route into decoded maps.
 */
package app.util

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.google.gson.JsonObject
import com.ralsavex.zpm.ZPMManager
import app.router.RouteHelper
import app.tracking.zpm.ZpmViewUtils
import app.util.impl.UtilRegistry
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.json.JSONArray

object RouteParamsHelper {
    /**
     * 按 url 上 autoCollection 参数列出的键，从页面路由参数中取值，
     * 并拼装成 extend 参数追加到 url 上，例如 extend = {\"ownerId\":\"...\"}
     * 这么看extendParams中的键值是来自activity原始intent，并不是自己上层下发的
     * @param originUrl
     * @param activity
     * @return
     */
    fun appendAutoCollection(originUrl: String?, activity: Activity?): String? {
        var url = originUrl
        if (!TextUtils.isEmpty(url) && activity != null) {
            // This is a plain substring check. If autoCollection is not a query key, the decoded
            // json stays empty, the array parse throws and is swallowed, and only the page ids
            // reach extend.
            if (url!!.contains("autoCollection")) {
                val uri = Uri.parse(url)
                val params = parseQueryParams(uri)
                val autoCollection = params["autoCollection"]
                val pageInfo = RouteHelper.getRouteBusFromIntent(activity.intent)
                val pageParams = parseQueryParams(pageInfo?.uri)
                val extendParams = JsonObject()
                var json = ""
                try {
                    // This decode runs on a value that parseQueryParams has already decoded once.
                    // A decode failure leaves json as an empty string.
                    json = URLDecoder.decode(autoCollection ?: "", "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                }
                try {
                    val jsonArray = JSONArray(json)
                    for (i in 0 until jsonArray.length()) {
                        val key = jsonArray.getString(i)
                        // Keys missing from the page route, or with empty values, are skipped. For
                        // example, autoCollection ["ownerId","x"] with page query ownerId=7 gives
                        // {"ownerId":"7"}.
                        if (pageParams.containsKey(key) && !pageParams[key].isNullOrEmpty()) {
                            extendParams.addProperty(key, pageParams[key])
                        }
                    }
                } catch (ignore: Exception) {
                }
                // pageId and subPageId are added even when no key matched, so extend may hold only
                // these, or be {} when both are empty.
                if (!ZpmViewUtils.resolvePageName(activity).isNullOrEmpty()) {
                    extendParams.addProperty("pageId", ZpmViewUtils.resolvePageName(activity))
                }
                if (!activity.intent?.getStringExtra("refsubpageID").isNullOrEmpty()) {
                    extendParams.addProperty("subPageId", activity.intent?.getStringExtra("refsubpageID"))
                }
                // extend is appended whenever the substring check passed, even when it is only {}.
                url = UtilRegistry.getUriUtil().appendGetParamsByKeyValue(url, "extend", extendParams.toString())
            }
        }
        return url
    }

    /**
     * Returns an insertion-ordered map. The first occurrence of a key wins, values are
     * URL-decoded, and a bare key without '=' maps to an empty string.
     */
    private fun parseQueryParams(routeUri: Uri?): Map<String, String> {
        val params: MutableMap<String, String> = LinkedHashMap()
        if (routeUri == null) {
            return params
        }
        val query = if (routeUri.encodedQuery != null) routeUri.encodedQuery else ""
        if (TextUtils.isEmpty(query)) {
            return params
        }
        val kvArray = query!!.split("&").toTypedArray()
        for (s in kvArray) {
            val kv = s.split("=").toTypedArray()
            // Each entry is split on every '=', so a value that contains a raw '=' gives more than
            // two parts and is dropped. Entries such as "k=" or "=v" are dropped too.
            if (kv.size == 2 && !TextUtils.isEmpty(kv[0]) && !TextUtils.isEmpty(kv[1])) {
                if (!params.containsKey(kv[0])) {
                    try {
                        // A decode error, such as a malformed % escape, skips only this key; the
                        // stack trace is printed only when ZPM debug is on.
                        params[kv[0]] = URLDecoder.decode(kv[1], "utf-8")
                    } catch (e: Throwable) {
                        if (ZPMManager.isDebugEnabled) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (kv.size == 1 && !params.containsKey(kv[0]) && !TextUtils.isEmpty(kv[0])) {
                params[kv[0]] = ""
            }
        }
        return params
    }
}
