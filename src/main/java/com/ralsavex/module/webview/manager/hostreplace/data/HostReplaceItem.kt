/*
 * Pairs an original domain with its replacement domain; either field may be null.
 */
package com.ralsavex.module.webview.manager.hostreplace.data

import androidx.annotation.Keep

@Keep
class HostReplaceItem {
    val oriDomain: String? = null

    val replaceDomain: String? = null
}
