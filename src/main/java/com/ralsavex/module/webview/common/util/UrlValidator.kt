package com.ralsavex.module.webview.common.util

import android.net.Uri

/**
 * Which urls may be handed to the system to open.
 */
object UrlValidator {

    /** True for a url with a scheme followed by something to open, such as https://host/path. */
    @JvmStatic
    fun isValid(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val uri = Uri.parse(url.trim())
        return !uri.scheme.isNullOrEmpty() && !uri.schemeSpecificPart.isNullOrEmpty()
    }
}
