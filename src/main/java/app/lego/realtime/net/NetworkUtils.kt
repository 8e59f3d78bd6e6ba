/*
 * Small string and connectivity helpers: URL-encoding that turns null, empty or failing input into
 * an empty string, a "-" placeholder for empty values, and a check of the active network. Each
 * method first asks PatchProxy and returns its result when the call is reported as supported;
 * otherwise it runs the plain code below.
 */
package app.lego.realtime.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal object NetworkUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 对字符串进行URLEncode
     *
     * @param str 待编码的字符串
     * @return 编码后的字符串；参数为null或空串时返回空串
     */
    fun urlEncode(str: String?): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(str),
            this,
            changeQuickRedirect,
            false,
            63672,
            arrayOf<Class<*>>(String::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }

        // Stays "" for null or empty input and when encoding throws, so callers never get null
        // back.
        var result2 = ""
        if (!TextUtils.isEmpty(str)) {
            try {
                // Form encoding, for example "a b&c" becomes "a+b%26c"; spaces turn into "+", not
                // "%20".
                result2 = URLEncoder.encode(str, "utf-8")
            } catch (e: UnsupportedEncodingException) {
            }
        }
        return result2
    }

    /**
     * 字符串为空时返回"-"
     *
     * @param str 待检查的字符串
     * @return 原字符串或"-"
     */
    fun dashIfEmpty(str: String?): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(str),
            this,
            changeQuickRedirect,
            false,
            63671,
            arrayOf<Class<*>>(String::class.java),
            String::class.java
        )
        // Null and "" map to "-". Whitespace such as " " is returned unchanged.
        return if (result.isSupported) {
            result.result as String
        } else if (str.isNullOrEmpty()) {
            "-"
        } else {
            str
        }
    }

    /**
     * 检查是否有网
     *
     * @param context Context
     * @return true 有网 false 无网
     */
    fun isNetworkConnected(context: Context): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            63678,
            arrayOf<Class<*>>(Context::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        try {
            // Any exception from here on, such as a failed system service lookup, is swallowed and
            // the method falls through to false.
            val service = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager =
                if (service is ConnectivityManager) service else null
            // A missing service, or one that is not a ConnectivityManager, counts as offline.
            // Otherwise there must be an active network that reports both isConnected and the
            // CONNECTED state before the method returns true.
            if (connectivityManager != null) {
                // 获取NetworkInfo对象
                val networkInfo = connectivityManager.activeNetworkInfo
                // 判断NetworkInfo对象是否为空并且是否已连接
                if (networkInfo != null && networkInfo.isConnected && networkInfo.state === NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }
}
