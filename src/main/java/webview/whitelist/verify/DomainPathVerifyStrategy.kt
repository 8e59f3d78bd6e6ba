/*
 * Allows a URL when its host or a parent domain is in the white list, or when its host plus path,
 * or plus a parent directory of that path, is listed. Otherwise it rejects the URL and reports the
 * target URL. Both matchers move up one level per call until an entry matches or no shorter form
 * remains.
 */
package webview.whitelist.verify

import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO
import com.ralsavex.module.webview.container.buz.whitelist.verifystrategy.VerifyStrategy

open class DomainPathVerifyStrategy: VerifyStrategy {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // 逐级去掉最前面的子域名后再匹配
    fun matchesHost(
        whitelist: Set<String>,
        host: String?
    ): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(whitelist, host), this, changeQuickRedirect, false, 74510, arrayOf(Set::class.java, String::class.java), Boolean::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return when {
            host.isNullOrEmpty() -> false
            whitelist.contains(host) -> true
            else -> {
                var subHost = host
                // Searching from index 1 skips the leading dot kept by the previous step, and the
                // substring keeps the dot it finds: a.b.example.com tries .b.example.com, then
                // .example.com, then .com, then stops. Subdomains therefore match only entries
                // written with a leading dot, while example.com without one matches only that
                // exact host.
                val index = subHost.indexOf(".", 1)
                if (index == -1) false
                else matchesHost(whitelist, subHost.substring(index until subHost.length))
            }
        }
    }

    // 逐级回退到上一级路径后再匹配 host + path
    fun matchesPath(
        whitelist: Set<String>,
        host: String,
        path: String?
    ): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(whitelist, host, path), this, changeQuickRedirect, false, 74511, arrayOf(Set::class.java, String::class.java, String::class.java), Boolean::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return when {
            path.isNullOrEmpty() -> false
            whitelist.contains(host + path) -> true
            else -> {
                var subPath = path
                // Searching before the last character skips a trailing slash, and the substring
                // keeps the slash it finds: /a/b/c tries /a/b/, /a/ and / with the host prefixed,
                // then stops. Parent-directory entries match only when written with a trailing
                // slash, such as h.com/a/.
                val index = subPath.lastIndexOf("/", subPath.lastIndex - 1)
                if (index == -1) false
                else matchesPath(whitelist, host, subPath.substring(0..index))
            }
        }
    }

    override suspend fun verify(
        whitelist: Set<String>,
        targetUrl: String,
        currentUrl: String?,
        initialUrl: String?,
        whiteListExtendVO: WhiteListExtendVO?
    ): ValidateResult {
        val result = PatchProxy.proxy(arrayOf<Any?>(whitelist, targetUrl, currentUrl, initialUrl, whiteListExtendVO), this, changeQuickRedirect, false, 74508, arrayOf(Set::class.java, String::class.java, String::class.java, String::class.java, WhiteListExtendVO::class.java), Any::class.java)
        if (result.isSupported) {
            return result.result as ValidateResult
        }
        // This second patch check uses the static form with this as its first argument; if either
        // check is patched, its result is returned directly.
        val staticResult = PatchProxy.proxy(arrayOf<Any?>(this, whitelist, targetUrl, currentUrl, initialUrl, whiteListExtendVO), null, changeQuickRedirect, true, 74509, arrayOf(DomainPathVerifyStrategy::class.java, Set::class.java, String::class.java, String::class.java, String::class.java, WhiteListExtendVO::class.java), Any::class.java)
        if (staticResult.isSupported) {
            return staticResult.result as ValidateResult
        }
        val uri = Uri.parse(targetUrl)
        val host = uri.host
        // A URL without a host is rejected before any matching takes place.
        if(host == null) {
            return ValidateResult.rejectUnsupportedPage(targetUrl)
        }
        val path = uri.path
        return if(matchesHost(whitelist, host) || matchesPath(whitelist, host, path)) ValidateResult.allow()
        else ValidateResult.rejectUnsupportedPage(targetUrl)
    }
}
