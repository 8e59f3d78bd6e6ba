/*
 * String helpers for the exception report, each first yielding to a PatchProxy patch: a blank
 * check that accepts null, and form-style URL encoding.
 */
package lego.device

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object StringUtils2 {
    fun isBlank(string: String?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(string), this, changeQuickRedirect, false, 63522, arrayOf<Class<*>>(String::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // True for null, empty or whitespace-only input.
        return string == null || string.isBlank()
    }

    fun urlEncode(urlStr: String?): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(urlStr), this, changeQuickRedirect, false, 63525, arrayOf<Class<*>>(String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        var encodeUrl = ""
        if (!TextUtils.isEmpty(urlStr)) {
            try {
                // UTF-8 form encoding turns spaces into '+' and percent-escapes reserved
                // characters, so "a b&c" gives "a+b%26c". Null or empty input, and an encoding
                // failure, return the initial empty value.
                encodeUrl = URLEncoder.encode(urlStr, "utf-8")
            } catch (e: UnsupportedEncodingException) {
            }
        }
        return encodeUrl
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
