/*
 * Checks a URL first against an optional blacklist and then against the whitelist, using one
 * DomainPathVerifyStrategy for both passes. A valid match against the blacklist is turned into a
 * rejection with a dialog. If the URL is not blacklisted, the whitelist result is returned
 * unchanged.
 */
package com.ralsavex.module.webview.container.buz.whitelist.verifystrategy

import webview.whitelist.verify.DomainPathVerifyStrategy
import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO

/**
 * When blacklist is null only the whitelist pass runs; a non-null empty set is still handed to the
 * matcher.
 */
open class WithBlacklistStrategy(
    var blacklist:HashSet<String>? =null
) : VerifyStrategy {
    private val verifier = DomainPathVerifyStrategy()
    override suspend fun verify(
        whitelist: Set<String>,
        targetUrl: String,
        currentUrl: String?,
        initialUrl: String?,
        whiteListExtendVO: WhiteListExtendVO?
    ): ValidateResult {
        return verifyWithBlacklist(
            whitelist,
            targetUrl,
            currentUrl,
            initialUrl,
            whiteListExtendVO,
        )
    }
    /**
     * 校验当前URL
     * @param tLoadUrl 目标URL
     * @param tCurrUrl 当前URL
     * @param tFirstLoadUrl 初始URL
     */
    private suspend fun verifyWithBlacklist(
        allWhiteList: Set<String>,
        tLoadUrl: String,
        tCurrUrl: String?,
        tFirstLoadUrl: String?,
        tWhiteListExtVo: WhiteListExtendVO?
    ): ValidateResult {
        // blacklist
        this.blacklist?.let {
            // The whitelist matcher is reused on the blacklist entries, so a valid result here
            // means the URL matched a blacklisted entry.
            verifier.verify(
                it,
                tLoadUrl,
                tCurrUrl,
                tFirstLoadUrl,
                tWhiteListExtVo
            ).let {
                // hit blacklist
                if (it.isValid()) {
                    // Returning early skips the whitelist pass, so a URL on both lists is always
                    // rejected.
                    return ValidateResult.rejectWithDialog()
                }
            }
        }
        // whitelist:
        return verifier.verify(
            allWhiteList,
            tLoadUrl,
            tCurrUrl,
            tFirstLoadUrl,
            tWhiteListExtVo
        )
    }
}
