/*
 * Percent-encodes strings as UTF-8 and checks whether a string uses the http or https scheme. Both
 * helpers accept null and let PatchProxy supply the result first.
 */
package app.util3

import android.text.TextUtils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import java.net.URLEncoder

/**
 * URL转换类
 */
object UrlUtil {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** This object, for callers that reach it as UrlUtil.instance. */
    @JvmField
    val instance: UrlUtil = this

    /**
     * 对字符串做UTF-8的urlEncode，为空时原样返回
     * 确保传入参数未编码过
     */
    fun urlEncode(url: String?): String? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(url), this, changeQuickRedirect, false, 74149, arrayOf(String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        var url = url
        // Null and empty input come back unchanged.
        if (TextUtils.isEmpty(url)) {
            return url
        }
        try {
            // URLEncoder uses form-style encoding, so "a b&c" becomes "a+b%26c". Text that is
            // already encoded is encoded again, so "%20" turns into "%2520".
            url = URLEncoder.encode(url, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url
    }

    /**
     * 判断是不是http/https协议的url
     *
     * @param url url
     * @return 是不是http/https协议的url
     */
    fun isHttpUrl(url: String?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(url), this, changeQuickRedirect, false, 74150, arrayOf(String::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (url == null || url.length <= 7) {
            return false
        }
        val pos = url.indexOf(':')
        return if (pos == 4 || pos == 5) {
            val scheme = url.substring(0, pos).lowercase()
            scheme == "http" || scheme == "https"
        } else {
            false
        }
    }
}
