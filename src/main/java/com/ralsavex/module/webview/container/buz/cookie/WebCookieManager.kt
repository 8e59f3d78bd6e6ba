/*
 * Copies app-side values (container info, location and the PPU and Safe-PPU credentials) into the
 * WebView CookieManager for a page URL, writing only the cookies that changed and then flushing
 * them. refreshCookies reads the page's current cookie string and asks WhiteListManager whether
 * the URL may receive synced cookies. If it may, it fills the shared ContainerInfoCache.infoMap
 * and gets the cookies to sync from the cookie delegate. If not, it blanks every value and gets
 * the cookies to clear. Both paths end in flushCookieIfNeed, which compares values against the old
 * cookies, calls setCookie, and flushes either synchronously or in a coroutine, with optional APM
 * logging.
 */
package com.ralsavex.module.webview.container.buz.cookie

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import app.log.TraceLog
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.cookie.data.ICookieData
import com.ralsavex.module.webview.container.buz.feconf.FeConfigManager
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager
import webview.bridge.cookie.ContainerInfoCache
import app.webview.callbacks.ApiConfig as WebUrlGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so the only instance is the one created by SingletonHolder and
 * exposed as instance.
 */
class WebCookieManager private constructor() {

    companion object {
        val instance = SingletonHolder.holder

        /**
         * 预热 CookieManager
         */
        fun preheat() {
            // Calls getCookie once on an IO coroutine so CookieManager is set up off the caller's
            // thread; runCatching drops any failure, and the scope is tied to no lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.getCookie("https://m.shop.example")
                }
            }
        }
    }

    object SingletonHolder {
        val holder = WebCookieManager()
    }

    /**
     * 如果cookie有变动则写入并刷新
     */
    private fun flushCookieIfNeed(
        context: Context,
        oldCookieStr: String?,
        urlString: String,
        uri: Uri?,
        syncCookies: List<ICookieData>,
        infoMap: Map<String, String>,
        removeLatLon:Boolean
    ) {
        val flushCookieStart = System.currentTimeMillis()
        var needFlush = false //是否需要刷新本地 cookie
        val cookieManager = CookieManager.getInstance()
        var setCookieMap: Map<String, String>? = null
        // Cookies are enabled before any setCookie call below.
        cookieManager.setAcceptCookie(true);

        // 先获取命中的白名单域名，只获取一次，避免重复匹配
        val matchedDomain = uri?.host?.let {
            WhiteListManager.instance.findMatchingDomain(it)
        }

        // 传入命中的域名（可为null）
        val needFullWrite = CookieFullWriteCheck.needFullWriteCookie(matchedDomain)
        // When a full write is due, the old map stays null, so no diff is done and every merged
        // key is written.
        val oldCookieMap = if (needFullWrite) null else parseCookieString(oldCookieStr)

        syncCookies.forEach { data ->
            //本次要写的cookie
            val realInfoMap = data.cookieData.mapValues { it.value ?: "" }
            var mergeMap: MutableMap<String, String> = HashMap(infoMap)
            // Per-entry cookieData wins over infoMap on the same key; for example infoMap lat=1
            // with cookieData lat=2 writes lat=2.
            mergeMap.putAll(realInfoMap)

            if (!needFullWrite) {
                // 若需要做净值操作，则主动新建一个 map，将其中发生变更的 cookie 扔进去
                if (!oldCookieMap.isNullOrEmpty()) {
                    // Diffing runs only when an old cookie exists; with an empty or missing old
                    // cookie string, the whole merged map is written. LinkedHashMap keeps the
                    // merged map's order.
                    mergeMap = LinkedHashMap<String, String>().also { combined ->
                        mergeMap.forEach { (key, value) ->
                            val isSame = if (key == "Safe-PPU" || key == "PPU") {
                                // Safe-PPU与PPU 先按 cookie 格式解析一遍, 再比较
                                val oldSafeValue = oldCookieMap[key]
                                // The new value is re-parsed the way the old cookie string was, so
                                // only the text before its first ';' is compared; for example
                                // value "abc;x=1" compares as "abc".
                                val clonePPU = parseCookieString("$key=$value")
                                oldSafeValue == clonePPU?.get(key)
                            } else {
                                // A key missing from the old cookie counts as "", so a new empty
                                // value is seen as unchanged and is not written.
                                oldCookieMap[key].orEmpty() == value.orEmpty()
                            }
                            if (!isSame) {
                                combined[key] = value
                            }
                        }
                    }
                }
            }

            // An entry with no changed keys writes nothing and does not by itself set needFlush.
            if (mergeMap.isNotEmpty()) {
                val cookieAttr = data.cookieAttr

                val attrs = buildAttrString(cookieAttr)
                mergeMap.forEach {
                    // Safe-PPU always gets SameSite=strict appended after the entry's attributes.
                    val value = if (it.key == "Safe-PPU") {
                        "${it.key}=${it.value}$attrs;SameSite=strict"
                    } else if (
                        removeLatLon && (it.key == "lat" || it.key == "lon")
                    ) {
                        // When location must be removed, Max-Age is forced to 0 so the browser
                        // expires lat and lon; this only applies if the entry's attributes include
                        // Max-Age.
                        val latLonAttr = buildAttrString(data.cookieAttr) { key, value ->
                            if ("Max-Age" == key) "0" else value
                        }
                        "${it.key}=${it.value}$latLonAttr"
                    } else {
                        "${it.key}=${it.value}$attrs"
                    }

                    cookieManager.setCookie(data.cookieUrl, value)
                    if (WebContainer.enabled) {
                        // PPU 属于登录凭证，日志中不输出明文
                        val logValue = if (it.key == "Safe-PPU" || it.key == "PPU") "${it.key}=***" else value
                        TraceLog.traceMessage("WV-Cookie flushCookieIfNeed setCookie url=${data.cookieUrl} value=${logValue}")
                    }
                }

                // Only the last written entry's map is kept here, and the log fields below are
                // based on it.
                setCookieMap = mergeMap
                needFlush = true
            }
        }

        if (needFlush) {
            if (needFullWrite) {
                // The full-write time is recorded for the matched domain (possibly null) before
                // the flush, so CookieFullWriteCheck can space out later full writes.
                CookieFullWriteCheck.updateFullWriteCookieTime(matchedDomain)
                cookieManager.flush()
            } else {
                // An async flush happens only when the config value is "1" and the WebView major
                // version is between 51 and 79 inclusive; every other case flushes on the calling
                // thread.
                when (FeConfigManager.config?.asyncFlushCookieEnable) {
                    "1" -> {
                        val chromeVer = WebUrlGuard.getChromeMajorVersion(context)
                        //WebView 内核主版本在 51~79 之间时异步 flush
                        if (chromeVer != null && chromeVer >= 51 && chromeVer <= 79) {
                            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                                val asyncFlushStart = System.currentTimeMillis()
                                cookieManager.flush()
                                runCatching {
                                    WebContainer.apmLogger.logInfoMap(
                                        "async_flush_cookie", mutableMapOf<String, String>().apply {
                                            this["url"] = urlString.split("?").getOrNull(0).orEmpty()
                                            this["cost_time"] = (System.currentTimeMillis() - asyncFlushStart).toString()
                                            this["chrome_ver"] = WebUrlGuard.getChromeVersion(context)
                                            this["chrome_major_ver"] = WebUrlGuard.getChromeMajorVersion(context)?.toString().orEmpty()
                                        }
                                    )
                                }
                            }
                        } else {
                            cookieManager.flush()
                        }
                    }
                    else -> cookieManager.flush()
                }
            }
            runCatching {

                if (WebContainer.enabled || FeConfigManager.config?.flushCookieLogEnable == "1") {
                    WebContainer.apmLogger.logInfoMap(
                        "flush_cookie", mutableMapOf<String, String>().apply {
                            val keys = if (needFullWrite || setCookieMap == null) "" else {
                                setCookieMap?.keys?.joinToString(",") ?: ""
                            }
                            this["min_interval_millis"] = CookieFullWriteCheck.getFullWriteMinInterval().toString()
                            this["is_full_write"] = if (needFullWrite) "1" else "0"
                            // This is the size of the last written map multiplied by the number of
                            // sync entries.
                            this["set_cookie_count"] = (((setCookieMap?.size ?: 0) * syncCookies.size)).toString()
                            this["set_cookie_keys"] = keys
                            this["domain_count"] = (syncCookies.size).toString()
                            this["cost_time"] = (System.currentTimeMillis() - flushCookieStart).toString()
                            this["url"] = urlString.split("?").getOrNull(0).orEmpty()

                            // Old and new values are logged only when exactly one key was written,
                            // and PPU values are masked.
                            if ((setCookieMap?.keys?.size ?: 0 )== 1) {
                                setCookieMap?.keys?.firstOrNull()?.takeIf { !it.isNullOrEmpty() }?.let {
                                    // PPU 属于登录凭证，不上报明文
                                    val isSecret = it == "PPU" || it == "Safe-PPU"
                                    this["set_cookie_old_value"] = if (isSecret) "***" else oldCookieMap?.get(it).orEmpty()
                                    this["set_cookie_new_value"] = if (isSecret) "***" else setCookieMap?.get(it).orEmpty()
                                }
                            }
                        })
                }
            }
        }

        if (WebContainer.enabled) {
            TraceLog.traceMessage("WV-Cookie flushCookieIfNeed flush=$needFlush fullWrite=$needFullWrite cost=${System.currentTimeMillis() - flushCookieStart}")
        }
    }

    /**
     * Builds a suffix such as ";Path=/;Domain=a" from {Path=/, Domain=a}: a leading ';', each pair
     * followed by ';', then the last ';' is removed. An empty map gives "". valueTransform may
     * replace each value.
     */
    private fun buildAttrString(cookieAttr: Map<String, String>, valueTransform: ((key: String, value: String) -> String)? = null): String {
        if (cookieAttr.isEmpty()) {
            return ""
        }
        val attrs = StringBuffer()
        attrs.append(";");
        for (entry in cookieAttr) {
            val value = valueTransform?.invoke(entry.key, entry.value) ?: entry.value
            attrs.append(entry.key).append("=").append(value).append(";")
        }
        attrs.setLength(attrs.length - 1)
        return attrs.toString()
    }

    /**
     * Splits on ';', trims each part and splits at the first '=', so "a=1; b=x=y; =z; c" gives
     * {a=1, b=x=y}. Parts with no key are dropped, a repeated key keeps its last value, and null
     * input gives null.
     */
    private fun parseCookieString(cookieStr: String?) = cookieStr?.split(";")
        ?.mapNotNull {
            val pair = it.trim()
            val index = pair.indexOf("=")
            if (index > 0) {
                pair.substring(0, index) to pair.substring(index + 1)
            } else {
                null
            }
        }?.toMap()

    /**
     * 刷新data到cookie
     * @param context 上下文
     * @param url 网页url
     * @param host 网页host
     */
    fun refreshCookies(context: Context, url: String, host: Uri?) {
        // The existing cookie is read before any write so flushCookieIfNeed can diff against it.
        val cookie = CookieManager.getInstance().getCookie(url)
        //需要把用户信息写入cookie
        val webFactory = WebContainer.webFactory
        val removeLatLon = webFactory.cookieDelegate.cookieRemoveLatLon()
        // The whitelist result decides between writing synced values and clearing them.
        val validateResult = WhiteListManager.instance.validateSyncCookie(url, host)
        if (validateResult.isValid()) {
            //data的信息
            val infoMap = ContainerInfoCache.infoMap
            if (!removeLatLon) {
                val latLng = webFactory.locationDelegate.getLatLng()
                // Index 0 is used as latitude and index 1 as longitude; a null result stores empty
                // strings.
                infoMap["lat"] = latLng?.get(0)?.toString().orEmpty()
                infoMap["lon"] = latLng?.get(1)?.toString().orEmpty()
            } else {
                infoMap["lat"] = ""
                infoMap["lon"] = ""
            }

            webFactory.ppuDelegate.takeIf { it.supportPPU() }?.run{
                infoMap["PPU"] = getPpu() ?: ""
            }
            webFactory.ppuDelegate.takeIf { it.supportSafePpu() }?.run{
                infoMap["Safe-PPU"] = getSafePpu() ?: ""
            }
            // A copy is passed on, so the delegate and the flush work on a snapshot rather than
            // the shared cache.
            val newInfoMap = HashMap(infoMap)
            //单独处理，如果该域名需要同步给h5，则比较后写入cookie
            val syncCookie = webFactory.cookieDelegate.getSyncCookies(url, newInfoMap)
            //设置前先读取cookie，如果cookie有改变则刷新，避免每次都flush
            flushCookieIfNeed(context, cookie, url, host, syncCookie.syncCookies, newInfoMap, removeLatLon)
        } else {
            // Keeps every cached key but blanks its value, so the written cookies carry empty
            // values.
            val newInfoMap = ContainerInfoCache.infoMap.mapValues { "" }
            val clearCookie = webFactory.cookieDelegate.getClearCookies(url, cookie, newInfoMap)
            // Nothing is written when the delegate intercepts or returns no cookies to clear.
            if (!clearCookie.intercept && !clearCookie.clearCookies.isNullOrEmpty()) {
                flushCookieIfNeed(context, cookie, url, host, clearCookie.clearCookies, newInfoMap, removeLatLon)
            }
        }
    }

}
