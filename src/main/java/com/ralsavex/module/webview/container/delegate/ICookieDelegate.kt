package com.ralsavex.module.webview.container.delegate

import webview.cookie.data.ClearCookieParams
import webview.cookie.data.SyncCookieParams

/**
 * 客户端需要缓存h5的cookie，同步给h5
 */
interface ICookieDelegate {

    /**
     * 同步Cookie
     */
    fun getSyncCookies(url: String, initParams: Map<String, String>): SyncCookieParams

    /**
     * 客户端主动调用
     */
    fun getClearCookies(pageType: String, action: String?, initParams: Map<String, String>): ClearCookieParams

    /**
     * 是否移除location相关cookie
     */
    fun cookieRemoveLatLon(): Boolean
}
