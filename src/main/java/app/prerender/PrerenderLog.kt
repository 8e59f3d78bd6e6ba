/*
 * Sends prerender trace events to the tagged local logger and, when WebPrerender holds an app
 * context, to LegoClientLog under the PreRender category. traceRenderException turns its arguments
 * into a string map and passes it to trace, so both entry points go through the same logging path.
 */
package app.prerender

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.module.webview.prerender.PrerenderLogger
import com.ralsavex.module.webview.prerender.WebPrerender

class PrerenderLog {
    companion object Tracer {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun trace(actionType: String?, params: Map<String, String?>?) {
            if (PatchProxy.proxy(arrayOf<Any?>(actionType, params), this, changeQuickRedirect, false, 76315, arrayOf<Class<*>?>(String::class.java, MutableMap::class.java), Void.TYPE).isSupported) {
                return
            }
            PrerenderLogger.logTagged("WebPrerender#Trace", "trace, actionType=$actionType params=$params")
            // Without an app context the event is only written locally and the client-log upload
            // is skipped.
            val context: Context = WebPrerender.appContext?.applicationContext ?: return
            LegoClientLog.logWithParams(context, "PreRender", actionType, params)
        }

        fun traceRenderException(url: String?, renderTimeCostMs: Long, totalTimeCostMs: Long, error: String?) {
            if (PatchProxy.proxy(arrayOf<Any?>(url, renderTimeCostMs, totalTimeCostMs, error), this, changeQuickRedirect, false, 76320, arrayOf<Class<*>?>(String::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, String::class.java), Void.TYPE).isSupported) {
                return
            }
            // A null error becomes an empty string, but a null url stays null in the map; times
            // become strings, e.g. 1500L gives "1500".
            val params: MutableMap<String, String?> = mutableMapOf("originalUrl" to url, "renderTimeCostMs" to renderTimeCostMs.toString(), "totalTimeCostMs" to totalTimeCostMs.toString(), "error" to (error ?: ""))
            trace("renderException", params)
        }
    }
}
