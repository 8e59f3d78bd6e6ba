package com.ralsavex.module.webview.prefetch

import androidx.annotation.Keep

/**
 * One parameter of a prefetch request template: the page URL's query parameter [webKeyName]
 * is sent to the prefetched API as [ajaxKeyName]. Read from the prefetch config.
 */
@Keep
class KeyMap(
    val webKeyName: String? = null,
    val ajaxKeyName: String? = null,
)
