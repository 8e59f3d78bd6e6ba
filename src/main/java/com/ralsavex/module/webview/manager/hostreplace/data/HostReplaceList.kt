/*
 * Wraps a nullable list of HostReplaceItem domain pairs, kept through code shrinking by @Keep.
 */
package com.ralsavex.module.webview.manager.hostreplace.data

import androidx.annotation.Keep

@Keep
class HostReplaceList {
    val items: List<HostReplaceItem>? = null
}
