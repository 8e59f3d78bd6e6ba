/*
 * Defines the contract for URL checks: a strategy takes a whitelist, the target, current and
 * first-loaded URLs, and optional extra data, then suspends and returns a ValidateResult.
 */
package com.ralsavex.module.webview.container.buz.whitelist.verifystrategy

import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO

interface VerifyStrategy {
    suspend fun verify(
        whitelist: Set<String>,
        targetUrl: String,
        currentUrl: String?,
        initialUrl: String?,
        whiteListExtendVO: WhiteListExtendVO?
    ): ValidateResult
}
