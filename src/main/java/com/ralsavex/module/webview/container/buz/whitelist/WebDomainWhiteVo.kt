/*
 * Holds the whitelist response: host, cookie and URL whitelists, plus a flag that decides whether
 * a page may pass when cloud validation errors.
 */
package com.ralsavex.module.webview.container.buz.whitelist

import androidx.annotation.Keep

/**
 * 白名单请求返回的对象
 */
@Keep
class WebDomainWhiteVo {
    /**
     * The setters are private, so code outside this class can only read these lists.
     */
    var hosts: List<String>? = null
        private set
    var banCookies: List<String>? = null
        private set
    var cookies: List<String>? = null
        private set

    /**
     * url白名单
     */
    val urlDomainWhiteList: List<String>? = null

    /**
     * url白名单路径
     */
    val urlDomainWhitePaths: List<String>? = null

    /**
     * url append query 白名单
     */
    val urlAppendQueryParamsWhiteList: List<String>? = null

    /**
     * 云校验出错后是否可以放行
     */
    val mixValidateErrorType: String? = null

    /**
     * 云校验出错后是否可以放行
     */
    fun canPassWhenCloudVerifyError(): Boolean {
        // Only the exact string "1" allows passing, and null or any other value blocks.
        return "1" == mixValidateErrorType
    }
}
