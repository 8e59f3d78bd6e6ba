/*
 * Extends the container cookie delegate with a readable cookie string.
 */
package com.ralsavex.module.webview.common.buz.delegate

interface ICookieDelegate: com.ralsavex.module.webview.container.delegate.ICookieDelegate {
    val cookie: String
}
