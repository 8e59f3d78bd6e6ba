/*
 * Forwards a page's tracking event to LegoClientLog with its page and action types, keeping only
 * entries whose key and value are both non-empty.
 */
package app.webview.delegate2

import android.text.TextUtils
import app.webview.init.PluginManager
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.module.webview.container.delegate.IBuryingPointDelegate

class BuryingPointLogger : IBuryingPointDelegate {

    override fun onBuryingPoint(
        pageType: String,
        actionType: String,
        params: Map<String, String?>
    ) {
        val buryParams = HashMap<String, String>()
        params?.forEach { (key, value) ->
            if (!TextUtils.isEmpty(key) && !value.isNullOrEmpty()) {
                buryParams[key] = value
            }
            // Checked for every entry whatever its value, so while the plugin is enabled, a uid
            // key in any letter case aborts the call before anything is logged.
            if (PluginManager.isEnabled()
                && "uid".equals(key, ignoreCase = true)
            ) {
                throw RuntimeException("lego trace key 'uid' is sensitive, please replace with other key")
            }
        }
        LegoClientLog.logWithParams(PluginManager.getApplication(), pageType, actionType, buryParams)
    }
}
