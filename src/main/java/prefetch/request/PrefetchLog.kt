/*
 * Reports web prefetch events to the app log and, when WebPrefetch has an application, to
 * LegoClientLog under the WebViewPrefetch category. The cache-hit and send-request tracers build
 * string maps and pass them to trace, which does the logging for both, so every event takes the
 * same route.
 */
package prefetch.request

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.module.webview.prefetch.WebPrefetch
import app.log.ZLog as AppLog

class PrefetchLog {
    companion object Tracer {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun trace(actionType: String?, params: Map<String, String?>) {
            if (PatchProxy.proxy(arrayOf<Any?>(actionType, params), this, changeQuickRedirect, false, 76173, arrayOf<Class<*>?>(String::class.java, MutableMap::class.java), Void.TYPE).isSupported) {
                return
            }
            AppLog.info("[WebPrefetch#Trace] trace, actionType=$actionType params=$params")
            // Without an application the event appears only in the local log and is not uploaded.
            val context: Context = WebPrefetch.application?.applicationContext ?: return
            LegoClientLog.logWithParams(context, "WebViewPrefetch", actionType, params)
        }

        fun traceHitPrefetchCache(ajaxUrl: String?, webUrl: String?, hitMode: String?, waitMills: Long?) {
            if (PatchProxy.proxy(arrayOf<Any?>(ajaxUrl, webUrl, hitMode, waitMills), this, changeQuickRedirect, false, 76176, arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java, Long::class.javaObjectType), Void.TYPE).isSupported) {
                return
            }
            // Null urls or a null mode stay in the map as null values instead of being replaced.
            val params: MutableMap<String, String?> = mutableMapOf("ajaxUrl" to ajaxUrl, "webUrl" to webUrl, "hitMode" to hitMode)
            // waitingMs is added only when a wait time is given, e.g. 250L gives "250"; otherwise
            // the key is absent rather than null.
            if (waitMills != null) {
                params["waitingMs"] = waitMills.toString()
            }
            trace("hitPrefetchCache", params)
        }

        fun traceSendRequest(ajaxUrl: String?, webUrl: String?, state: String?) {
            if (PatchProxy.proxy(arrayOf<Any?>(ajaxUrl, webUrl, state), this, changeQuickRedirect, false, 76179, arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            // The state string is passed through unchanged under the key "state", and the event is
            // sent as "sendRequest".
            val params: MutableMap<String, String?> = mutableMapOf("ajaxUrl" to ajaxUrl, "webUrl" to webUrl,
                    "state" to state)
            trace("sendRequest", params)
        }
    }
}
