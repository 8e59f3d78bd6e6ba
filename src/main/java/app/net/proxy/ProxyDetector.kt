/*
 * Reports whether the JVM's HTTP proxy system properties name a proxy, and keeps the host and port
 * it last read in public fields.
 */
package app.net.proxy

import android.content.Context
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class ProxyDetector {

    @JvmField
    var proxyHost: String? = null

    @JvmField
    var proxyPort: Int = 0

    fun hasSystemProxy(context: Context): Boolean {
        var result = false
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            73269,
            arrayOf<Class<*>>(Context::class.java),
            Boolean::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        proxyHost = System.getProperty("http.proxyHost")
        val sPort = System.getProperty("http.proxyPort")
        // A missing port becomes -1, while a present but non-numeric value such as an empty string
        // makes parseInt throw out of this method.
        proxyPort = Integer.parseInt(sPort ?: "-1")

        // Both a non-empty host and a port other than -1 are needed. A set host with port 8080
        // gives true, a set host with no port gives false, and port 0 still counts as a proxy.
        if (TextUtils.isEmpty(proxyHost) || proxyPort == -1) {
            result = false
        } else {
            result = true
        }

        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
