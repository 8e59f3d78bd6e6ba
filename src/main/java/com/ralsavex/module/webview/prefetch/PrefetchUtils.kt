/*
 * Reduces a parsed Uri to parts that PrefetchUrlItem.match can compare: the host with numbered
 * m-prefixed variants folded together, the path without a trailing slash, and the fragment without
 * its query or trailing slash. It also keeps two mutable static strings, mobileHost and userAgent,
 * that other code sets and reads.
 */
package com.ralsavex.module.webview.prefetch

import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object PrefetchUtils {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Anchored only at the start, so only a matching prefix is rewritten and the rest of the host
     * is kept.
     */
    private val regexWebUrlHost: Regex by lazy { Regex("^m[0-9]*.shop.example") }

    @JvmField
    var mobileHost: String? = null

    /** The default User-Agent with the container's extras, worked out once by StartPrefetchTask. */
    @JvmField
    var userAgent: String? = null

    /**
     * 规范化Host
     * m、m1、m2 等带编号的同名域名都算同一个地址
     */
    fun normalizeHost(urlParseResult: Uri): String? {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(urlParseResult), this, changeQuickRedirect, false, 76106, arrayOf<Class<*>>(Uri::class.java), String::class.java)
        if(proxy.isSupported) {
            return proxy.result as String?
        }
        // A URI without a host gives null, and two null hosts compare equal in match.
        var host = urlParseResult.host ?: return null
        // Example: m12.shop.example becomes m.shop.example. A host that does not start with the
        // pattern is returned unchanged.
        host = regexWebUrlHost.replace(host, "m.shop.example")
        return host
    }

    /**
     * 规范化Path
     * 去掉末尾的 "/"
     */
    fun getNormalizedPath(urlParseResult: Uri): String {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(urlParseResult), this, changeQuickRedirect, false, 76107, arrayOf<Class<*>>(Uri::class.java), String::class.java)
        if(proxy.isSupported) {
            return proxy.result as String
        }
        var path = urlParseResult.path ?: ""
        // Only one slash is removed: "/a//" becomes "/a/" and "/" becomes "".
        if (path.endsWith("/")) {
            path = path.substring(0, path.length - 1)
        }
        return path
    }

    /**
     * 取 fragment 中 "?" 之前的部分，并去掉末尾的 "/"
     */
    fun getFragmentPath(urlParseResult: Uri): String {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(urlParseResult), this, changeQuickRedirect, false, 76108, arrayOf<Class<*>>(Uri::class.java), String::class.java)
        if(proxy.isSupported) {
            return proxy.result as String
        }
        var fragment = urlParseResult.fragment ?: return ""
        val qPos = fragment.indexOf('?')
        // Example: the fragment "/detail/?id=3" is cut to "/detail/" here and to "/detail" on the
        // next line.
        if (qPos >= 0) fragment = fragment.substring(0, qPos)
        if (fragment.endsWith("/")) fragment = fragment.substring(0, fragment.length - 1)
        return fragment
    }
}
