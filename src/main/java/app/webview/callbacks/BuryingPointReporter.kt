/*
 * Turns a page name, an action tag and a flat key, value, key, value list into a map and hands it
 * to the burying-point delegate of WebContainer's web factory. While WebContainer.enabled is set,
 * an odd count is logged, and a key equal to "uid" in any case throws a RuntimeException before
 * the delegate is called.
 */
package app.webview.callbacks

import android.text.TextUtils
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer

object BuryingPointReporter {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 事件埋点
     *
     * @param pageName  页面名称
     * @param actionTag 事件标志
     * @param keyValues 监控维度key value
     */
    fun track(pageName: String, actionTag: String, vararg keyValues: String) {
        if (PatchProxy.proxy(
                arrayOf<Any>(pageName, actionTag, keyValues),
                this,
                changeQuickRedirect,
                false,
                74782,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    Array<String>::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (WebContainer.enabled) {
            if (keyValues.size % 2 == 1) {
                ZLog.traceMessage("BuryingPointUtils invalid params length")
            }
        }
        val params = HashMap<String, String>()
        if (keyValues.isNotEmpty()) {
            var i = 0
            // Pairs are read as (0,1), (2,3) and onward; with an odd count the last key has no
            // value and is left out, e.g. "a","1","b" gives {a=1}. Pairs with an empty key or
            // value are skipped, and a repeated key keeps its last value.
            while (i < keyValues.size - 1) {
                val key = keyValues[i]
                val value = keyValues[i + 1]
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    params[key] = value
                }
                if (WebContainer.enabled) {
                    if ("uid".equals(key, ignoreCase = true)) {
                        throw RuntimeException("lego trace key 'uid' is sensitive, please replace with other key")
                    }
                }
                i += 2
            }
        }
        WebContainer.webFactory.buryingPointDelegate.onBuryingPoint(pageName, actionTag, params)
    }
}
