/*
 * Watches the cookies a web container holds for a configured set of names and logs additions,
 * changes and removals to the APM logger. WebCookieChangeDetector receives container lifecycle
 * events, creates one Detector per WebContainerLayout on ON_CREATE, forwards later events to it
 * and drops it on ON_DESTROY. Each Detector keeps the current page URL and a baseline snapshot of
 * the watched cookies, and compares the live cookies against that baseline on pause and before
 * each non-reload navigation. config must be assigned before the first ON_CREATE.
 */
package com.ralsavex.module.webview.container.buz.cookie

import android.webkit.CookieManager
import android.webkit.WebView

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle

import com.google.gson.Gson
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.webview.container.widget.WebContainerLayout

import app.webview.delegate.PageLoadObserver
import webview.bridge.cookie.CookieChangeConfig

import java.net.URLDecoder
import java.util.ArrayList

import kotlin.properties.Delegates

object WebCookieChangeDetector : WebLifecycleMonitor.Callback {

    /**
     * One Detector per container layout; events for a layout with no entry are ignored by the safe
     * calls below.
     */
    internal val detectors = linkedMapOf<WebContainerLayout, Detector>()

    class Detector(
        private val inspectingNames: Set<String>
    ) : PageLoadObserver(), IWebContainerLifecycle {
        // Page the baseline belongs to; it stays null until the first history update, so every
        // snapshot is null before then.
        private var url: String? = null
        // Baseline of watched cookies; while null, pause does not report.
        private var cookies: Map<String, String>? = null

        override fun onCreate() {}

        override fun onResume() {}

        override fun onStop() {}

        override fun onDestroy() {}

        override fun onStart() {
            // Takes a new baseline without reporting, so changes made between the last pause and
            // this start are not logged.
            cookies = readInspectedCookies()
        }

        override fun onPause() {
            if (cookies != null) {
                // The cookies just compared become the new baseline.
                cookies = reportChanges()
            }
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            // A reload keeps the page, so the URL and baseline stay as they are.
            if (isReload) return
            if (cookies != null) {
                // The returned snapshot is discarded because a baseline for the new URL is read
                // just below.
                reportChanges()
            }
            this.url = url
            cookies = readInspectedCookies()
        }

        private fun readInspectedCookies(): Map<String, String>? {
            val currentUrl = url ?: return null
            // Null when no URL is known yet or the cookie store has nothing for it; otherwise the
            // pairs are kept only for the configured names.
            val rawCookieString = CookieManager.getInstance().getCookie(currentUrl) ?: return null
            return parseCookieString(rawCookieString)?.filterKeys { it in inspectingNames }
        }

        /**
         * 解析Cookie字符串
         */
        private fun parseCookieString(str: String): Map<String, String>? {
            val results = linkedMapOf<String, String>()

            val key = StringBuilder()
            val value = StringBuilder()
            var isReadingKey = true
            // Spaces are dropped everywhere, including inside values, and a repeated name gets its
            // values joined by commas: "a=1; b=2; a=3" gives a="1,3" and b="2".
            for (c in str) {
                when {
                    c == ' ' -> continue
                    isReadingKey && c == '=' -> {
                        isReadingKey = false
                    }
                    !isReadingKey && c == ';' -> {
                        isReadingKey = true
                        val k = key.toString()
                        key.clear()
                        val v = value.toString()
                        value.clear()
                        results[k] = if (results.containsKey(k)) {
                            "${results[k]},$v"
                        } else {
                            v
                        }
                    }
                    isReadingKey -> {
                        key.append(c)
                    }
                    else -> {
                        value.append(c)
                    }
                }
            }
            // The last pair has no trailing ';', so it is stored here once its '=' has been seen.
            if (!isReadingKey) {
                val v = value.toString()
                val k = key.toString()
                results[k] = if (results.containsKey(k)) {
                    "${results[k]},$v"
                } else {
                    v
                }
            }

            return results
        }

        // Runs before url is replaced, so both snapshots are read for the same page. An empty log
        // is never sent. Returns the current cookies it compared against the baseline.
        private fun reportChanges(): Map<String, String> {
            val lastCookies = cookies ?: emptyMap()
            val curCookies = readInspectedCookies() ?: emptyMap()

            val added = ArrayList<Record>()
            val modified = ArrayList<Record>()
            val deleted = ArrayList<Record>()

            for (entry in curCookies.entries) {
                val name = entry.key
                val originValue = entry.value
                val value = decodeValue(originValue)
                // Records carry the decoded value, but whether a cookie changed is judged on the
                // raw values.
                if (name !in lastCookies) {
                    added += Record(name, value)
                    continue
                }
                val lastOriginValue = lastCookies[name]
                if (lastOriginValue != originValue) {
                    // Here value is decoded while oldValue is the raw baseline value.
                    modified += Record(name, value, lastOriginValue)
                }
            }

            for (entry in lastCookies.entries) {
                val name = entry.key
                // Deleted records carry the decoded value from the baseline.
                val value = decodeValue(entry.value)
                if (name !in curCookies) {
                    deleted += Record(name, value)
                }
            }

            if (added.isNotEmpty() || deleted.isNotEmpty() || modified.isNotEmpty()) {
                WebContainer.getApmLogger().logWarnMap("WebCookieChanged", buildMap {
                    put("url", url.orEmpty())

                    // Each non-empty list is stored under its own key as a JSON array of Record
                    // objects.
                    val gson = Gson()
                    if (added.isNotEmpty()) {
                        put("added", gson.toJson(added))
                    }
                    if (deleted.isNotEmpty()) {
                        put("deleted", gson.toJson(deleted))
                    }
                    if (modified.isNotEmpty()) {
                        put("modified", gson.toJson(modified))
                    }
                })
            }
            return curCookies
        }

        /**
         * 先还原%uXXXX形式的Unicode转义，再进行URL解码；失败时返回原值
         */
        private fun decodeValue(value: String): String {
            return try {
                // Example: "%u0041%20b" becomes "A%20b" and then "A b"; URLDecoder also turns '+'
                // into a space, and a malformed escape such as a trailing '%' throws, which
                // returns the raw value.
                val unicodeDecoded = value.replace("%u([0-9a-fA-F]{4})".toRegex()) {
                    val code = it.groupValues[1]
                    code.toInt(16).toChar().toString()
                }
                URLDecoder.decode(unicodeDecoded, "UTF-8")
            } catch (e: Exception) {
                value
            }
        }

        // Gson reads these fields by name when building the log, and @Keep stops code shrinking
        // from renaming or removing them.
        @Keep
        data class Record(
            val name: String,
            val value: String,
            val oldValue: String? = null
        )
    }

    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned;
     * reassigning it only affects detectors created afterwards, since each one takes
     * inspectingNames at creation.
     */
    var config: CookieChangeConfig by Delegates.notNull()

    override fun onLifecycleChanged(webContainerLayout: WebContainerLayout, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Registered as a page-load observer so doUpdateVisitedHistory reaches this
                // detector for this container.
                Detector(config.inspectingNames).let {
                    detectors[webContainerLayout] = it
                    webContainerLayout.addPageLoadObserver(it)
                    it.onCreate()
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                detectors[webContainerLayout]?.onResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                detectors[webContainerLayout]?.onPause()
            }
            Lifecycle.Event.ON_START -> {
                detectors[webContainerLayout]?.onStart()
            }
            Lifecycle.Event.ON_STOP -> {
                detectors[webContainerLayout]?.onStop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The layout is dropped from the map and the detector is taken off its observers,
                // so later events for this layout find nothing.
                detectors.remove(webContainerLayout)?.apply {
                    onDestroy()
                    webContainerLayout.removePageLoadObserver(this)
                }
            }
            else -> {}
        }
    }
}
