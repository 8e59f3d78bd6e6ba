package com.ralsavex.module.webview.common.util

import android.net.Uri

/**
 * Reading the web page's url.
 */
object UrlUtils {

    /** The decoded value of key in uri's query, or null when it is absent or the uri is opaque. */
    @JvmStatic
    fun getQueryParam(uri: Uri?, key: String): String? = try {
        uri?.getQueryParameter(key)
    } catch (e: UnsupportedOperationException) {
        null
    }
}
