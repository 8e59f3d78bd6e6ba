package com.ralsavex.module.webview.common.util

import app.util3.UrlUtil

/**
 * Text encodings the web pages get device facts in.
 */
object EncodeUtils {

    /** text URL-encoded as UTF-8; text that cannot be encoded comes back as it was. */
    @JvmStatic
    fun encode(text: String): String = UrlUtil.urlEncode(text) ?: text
}
