/*
 * Reads the process-wide http.proxyHost and http.proxyPort system properties. When both are
 * usable, it wraps them in a ProxyInfo value, and otherwise it returns null. BaseInfoItem uses the
 * result to show the proxy state. ProxyInfo compares, hashes and prints itself by host and port.
 */
package welsatix.info.proxy

import android.content.Context
import android.text.TextUtils
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object ProxySettings {

    @JvmStatic
    fun getSystemProxy(context: Context): ProxyInfo? {
        val patchResult = PatchProxy.proxy(arrayOf(context),null,changeQuickRedirect,true,96832,arrayOf(Context::class.java),ProxyInfo::class.java)
        if(patchResult.isSupported){
            return patchResult.result as ProxyInfo?
        }
        val proxyAddress: String?
        val proxyPort: Int?
        proxyAddress = System.getProperty("http.proxyHost");
        val portStr = System.getProperty("http.proxyPort")
        // A missing or non-numeric port gives null. For example, "8080" becomes 8080, while "abc"
        // or an unset property becomes null.
        proxyPort = portStr?.toIntOrNull()
        ZLog.debugFormat("jdoe","proxyAddress = " + proxyAddress +" , proxyPort = " +proxyPort)
        // The host must be non-empty, and the port must be neither null nor -1. A host with no
        // port returns null. Any other number, including 0, passes.
        if (!TextUtils.isEmpty(proxyAddress) && proxyPort != null && proxyPort != -1) {
            return ProxyInfo(proxyAddress!!, proxyPort)
        }

        return null
    }
    
    /**
     * Value holder for a proxy host and port, with equals and hashCode kept consistent.
     */
    class ProxyInfo(val host: String, val port: Int) {
        override fun equals(other: Any?): Boolean{
            val patchResult = PatchProxy.proxy(arrayOf(other),this,changeQuickRedirect,false,96837,arrayOf(Any::class.java),Boolean::class.java)
            if(patchResult.isSupported){
                return patchResult.result as Boolean
            }
            if (this === other) return true
            if (other !is ProxyInfo) return false

            // Two values are equal only when both host and port match.
            if (host != other.host) {
                return false
            }
            if (port != other.port) {
                return false
            }

            return true
        }

        override fun hashCode(): Int{
            val patchResult = PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,96836,arrayOf<Class<*>>(),Int::class.java)
            if(patchResult.isSupported){
                return patchResult.result as Int
            }
            var result = host.hashCode()
            // The hash combines the fields with the usual factor of 31. For example, host "a"
            // (hash 97) and port 80 give 97 * 31 + 80 = 3087.
            result = 31 * result + port.hashCode()
            return result
        }

        override fun toString(): String{
            val patchResult = PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,96835,arrayOf<Class<*>>(),String::class.java)
            if(patchResult.isSupported){
                return patchResult.result as String
            }
            // The labels read proxyAddress and proxyPort, although the fields are named host and
            // port.
            return "ProxyInfo(proxyAddress=$host, proxyPort=$port)"
        }

        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
