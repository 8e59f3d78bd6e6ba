/*
 * Rewrites a web container's URL by passing it through a UrlProcessingLine's transformers, and
 * traces the user agent it receives. Each overridden method first asks PatchProxy whether the
 * shared changeQuickRedirect takes over the call. If the result isSupported, that result is used;
 * otherwise the method's own body runs.
 */
package app.webview.delegate2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.webview.container.delegate.IWebDelegate
import com.ralsavex.module.webview.container.widget.WebContainerHost
import com.ralsavex.module.webview.manager.urlprocess.UrlProcessingLine
import app.ui.helper.LegoTraceUtils

class UrlAppendDelegate(@JvmField val urlProcessingLine: UrlProcessingLine) : IWebDelegate {
    override fun appendUrl(host: WebContainerHost, originUrl: String): String? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(host, originUrl), this, changeQuickRedirect, false, 75705, arrayOf(WebContainerHost::class.java, String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        } else {
            // The original URL is returned unchanged when the host has no fragment or when the
            // processing step yields null.
            var processedUrl = originUrl
            host.getHostFragment()?.let {
                // The same takeover check runs again, this time against urlProcessingLine's own
                // redirect, in place of the line's processing method.
                val processResult: PatchProxyResult = PatchProxy.proxy(arrayOf(it, originUrl), urlProcessingLine, UrlProcessingLine.changeQuickRedirect, false, 75827, arrayOf(Fragment::class.java, String::class.java), String::class.java)
                val transformedUrlResult: String?
                if (processResult.isSupported) {
                    transformedUrlResult = processResult.result as String?
                } else {
                    // Each transformer receives the URL produced by the previous one
                    val provider = ViewModelProvider(it)
                    // With an empty transformers list, the loop is skipped and the result equals
                    // originUrl.
                    var currentUrl = originUrl
                    for (transformer in urlProcessingLine.transformers) {
                        currentUrl = transformer.transform(it, currentUrl, provider)
                    }
                    transformedUrlResult = currentUrl
                }
                // Only a redirected result can be null here, and a null keeps the original URL.
                if (transformedUrlResult != null) {
                    processedUrl = transformedUrlResult
                }
            }
            return processedUrl
        }
    }

    override fun onInitUserAgent(userAgent: String) {
        if (PatchProxy.proxy(arrayOf(userAgent), this, changeQuickRedirect, false, 75704, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        LegoTraceUtils.trace("ZHUANZHUANM", "userAgent", "ua", userAgent.orEmpty())
    }

    /**
     * Starts null and lives in the companion object, so every instance of this class shares one
     * redirect.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
