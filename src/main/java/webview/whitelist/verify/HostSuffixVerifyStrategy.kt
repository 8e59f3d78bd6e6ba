/*
 * Allows a URL when its host equals a white-list entry or ends with it at a label boundary, and
 * stops at the first match. Rejections report the URL's scheme rather than the whole URL.
 */
package webview.whitelist.verify

import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO
import com.ralsavex.module.webview.container.buz.whitelist.verifystrategy.VerifyStrategy

internal class HostSuffixVerifyStrategy: VerifyStrategy {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun verify(
        whitelist: Set<String>,
        targetUrl: String,
        currentUrl: String?,
        initialUrl: String?,
        whiteListExtendVO: WhiteListExtendVO?
    ): ValidateResult {
        val result = PatchProxy.proxy(arrayOf<Any?>(whitelist, targetUrl, currentUrl, initialUrl, whiteListExtendVO), this, changeQuickRedirect, false, 74512, arrayOf(Set::class.java, String::class.java, String::class.java, String::class.java, WhiteListExtendVO::class.java), Any::class.java)
        if (result.isSupported) {
            return result.result as ValidateResult
        }
        val uri = Uri.parse(targetUrl)
        val host = uri.host
        // 适配 host 不存在
        if(host == null) {
            return ValidateResult.rejectUnsupportedPage(uri.scheme)
        }
        // Entries are tried in set order, but any match gives the same allow result.
        for (item in whitelist) {
            if (matchesSuffix(host, item)) return ValidateResult.allow()
        }
        return ValidateResult.rejectUnsupportedPage(uri.scheme)
    }

    private fun matchesSuffix(host: String, item: String): Boolean {
        if (item.isEmpty()) return false
        if (host == item) return true
        // The dot forces a whole-label match: example.com allows a.example.com but not
        // badexample.com, and .example.com allows a.example.com but not example.com itself.
        val suffix = if (item.startsWith(".")) item else ".$item"
        return host.endsWith(suffix)
    }
}
