/*
 * An IllegalArgumentException subtype that adds nothing beyond its message.
 */
package com.ralsavex.module.webview.jump

class WebViewJumperIllegalArgumentException(msg: String) : IllegalArgumentException(msg)
