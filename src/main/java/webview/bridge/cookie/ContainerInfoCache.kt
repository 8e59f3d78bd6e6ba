/*
 * Builds a map once, on first access, holding the base URL under "t" and the config name (or
 * empty) under "v".
 */
package webview.bridge.cookie

import com.ralsavex.module.webview.container.WebContainer

object ContainerInfoCache {
    val infoMap = HashMap<String, String>().apply {
        put("t", WebContainer.getBaseUrl())
        put("v", WebContainer.config?.name ?: "")
    }
}
