package com.ralsavex.module.webview.container.buz.cookie.data

/**
 * One cookie write: the url it is set for, its name/value pairs, and its attributes
 * (domain, path, expiry and the like).
 */
interface ICookieData {
    val cookieUrl: String
    val cookieData: Map<String, String>
    val cookieAttr: Map<String, String>
}
