/*
 * Reports a client log event made of a category, an action and a map built from alternating
 * key/value strings. While PluginManager.isEnabled() is true, it also logs an odd-length params
 * list and throws on a 'uid' key.
 */
package app.ui.helper

import android.text.TextUtils
import app.log.ZLog
import app.webview.init.PluginManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.lego.clientlog.LegoClientLog
import java.util.HashMap

/**
 * @Description lego埋点快速上报工具类
 */
@Deprecated("lego已无法新增埋点，请使用APM或ZPM")
object LegoTraceUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun trace(category: String, action: String, vararg params: String) {
        val p = PatchProxy.proxy(arrayOf<Any>(category, action, params), this, changeQuickRedirect, false, 76494, arrayOf(String::class.java, String::class.java, Array<String>::class.java), Void.TYPE)
        if (p.isSupported) {
            return
        }
        // An odd count is only logged; the trailing unpaired string is dropped by the loop below.
        if (PluginManager.isEnabled() && params.size % 2 == 1) {
            ZLog.traceMessage("LegoUtils invalid params length")
        }
        val traceDataDic = HashMap<String, String>()
        if (params.isNotEmpty()) {
            // 不传递最后一个元素
            for (i in 0 until params.size - 1 step 2) {
                val key = params[i]
                val value = params[i + 1]
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    traceDataDic[key] = value
                }
                if (PluginManager.isEnabled() && "uid".equals(key, ignoreCase = true)) {
                    // The pair may already be stored by now, but the throw prevents logWithParams
                    // from running, so nothing is reported.
                    throw RuntimeException("lego trace key 'uid' is sensitive, please replace with other key")
                }
            }
        }
        LegoClientLog.logWithParams(PluginManager.getApplication(), category, action, traceDataDic)
    }
}
