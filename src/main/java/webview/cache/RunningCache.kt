/*
 * Fixes the running-cache path once, on first access. The path is JsContainer/RunningCache under
 * the external cache directory, or under the internal cache directory when there is no external
 * one.
 */
package webview.cache

import com.ralsavex.module.webview.container.WebContainer

object RunningCache {
    val runningCachePath: String =
        if (WebContainer.getApplication().externalCacheDir != null) WebContainer.getApplication().externalCacheDir!!.absolutePath + "/JsContainer/RunningCache" else WebContainer.getApplication().cacheDir.absolutePath + "/JsContainer/RunningCache"
}
