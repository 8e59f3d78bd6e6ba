/*
 * Runs the local DomainPathVerifyStrategy check first and returns its result when it passes. Only
 * a failing URL goes on to the ServerVerifyStrategy check.
 */
package com.ralsavex.module.webview.container.buz.whitelist.verifystrategy

import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO
import webview.whitelist.verify.DomainPathVerifyStrategy

/**
 * 先用DomainPathVerifyStrategy校验，不通过时再走服务端白名单校验。
 */
internal class MixVerifyStrategy(flag: Boolean? = null) : ServerVerifyStrategy(flag) {
    private val delegate = DomainPathVerifyStrategy()
    override suspend fun verify(
        whitelist: Set<String>,
        targetUrl: String,
        currentUrl: String?,
        initialUrl: String?,
        whiteListExtendVO: WhiteListExtendVO?
    ): ValidateResult {
        val res = delegate.verify(whitelist, targetUrl, currentUrl, initialUrl, whiteListExtendVO)
        if (res.isValid()) {
            return res
        }
        // The server check gets the same arguments, and its result is returned as is.
        return super.verify(whitelist, targetUrl, currentUrl, initialUrl, whiteListExtendVO)
    }
}
