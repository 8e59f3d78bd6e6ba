/*
 * Runs the WithBlacklistStrategy verification first. A passing result becomes a dialog rejection
 * when the query has notAddZZCookie, matched in any letter case, equal to "1". Failing results are
 * returned unchanged.
 */
package com.ralsavex.module.webview.container.buz.whitelist.verifystrategy

import android.net.Uri
import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO

/**
 * 在父类校验通过后，url上带notAddZZCookie=1时返回拒绝结果。
 */
class NotAddZZCookieStrategy @JvmOverloads constructor(strategies: HashSet<String>? = null) :
    WithBlacklistStrategy(strategies) {
    override suspend fun verify(
        whitelist: Set<String>,
        targetUrl: String,
        currentUrl: String?,
        initialUrl: String?,
        whiteListExtendVO: WhiteListExtendVO?
    ): ValidateResult {
        val res = super.verify(whitelist, targetUrl, currentUrl, initialUrl, whiteListExtendVO)
        if (res.isValid()) {
            // url上带notAddZZCookie=1时拒绝
            if ("1" == getParameterIgnoreCase(Uri.parse(targetUrl), "notAddZZCookie")) {
                return ValidateResult.rejectWithDialog()
            }
        }
        return res
    }

    /**
     * 忽略大小写取query参数值，取不到时返回null。
     */
    private fun getParameterIgnoreCase(uri: Uri, key: String): String? {
        val names = uri.queryParameterNames
        if (names.isNullOrEmpty()) {
            return null
        }
        try {
            // The first name matching in iteration order wins, and getQueryParameter returns that
            // name's first value.
            for (name in uri.queryParameterNames) {
                if (key.equals(name, ignoreCase = true)) {
                    return uri.getQueryParameter(name)
                }
            }
        } catch (e: Exception) {
            // 解析异常时视为没有该参数
        }
        return null
    }
}
