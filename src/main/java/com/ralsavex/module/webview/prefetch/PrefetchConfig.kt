/*
 * Holds the prefetch settings loaded from the server and checks whether any configured URL item
 * matches a given request key.
 */
package com.ralsavex.module.webview.prefetch

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import prefetch.request.PrefetchKey

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class PrefetchConfig {

    internal var urlItems: List<PrefetchUrlItem>? = null

    private var isOpenPrefetch: String? = null
    private var platform: String? = null

    /**
     * Only the exact string "1" turns it on, so null or any other value gives false.
     */
    fun getIsOpenPreRender(): Boolean = isOpenPrefetch == "1"

    internal fun hasMatchRequest(key: PrefetchKey): Boolean {
        return !urlItems.isNullOrEmpty() &&
            urlItems!!.any { it.hasMatchRequest(key) }
    }
}
