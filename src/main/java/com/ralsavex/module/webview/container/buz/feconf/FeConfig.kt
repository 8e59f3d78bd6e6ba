package com.ralsavex.module.webview.container.buz.feconf

import androidx.annotation.Keep

/**
 * The web container's front-end config, as the config endpoint answers it. Every field may be
 * missing; readers fall back to their own defaults.
 */
@Keep
class FeConfig {
    /** Regular expressions of page URLs whose native head is hidden. */
    var needHideHeadRegexList: List<String>? = null

    /** Bridge APIs a testing prerender template may not call. */
    var testingPrerenderTemplateDisabledApis: List<String>? = null

    /** Minimum seconds between two full cookie writes, as a number string. */
    var fullWriteCookieMinIntervalSec: String? = null

    /** "1": flush cookies asynchronously on the WebView versions that need it. */
    var asyncFlushCookieEnable: String? = null

    /** "1": log every cookie flush. */
    var flushCookieLogEnable: String? = null
}
