/*
 * Reacts to every received command the same way, whatever its key or data: it shows a notice, then
 * refetches A/B test config through a newly created Volley request queue.
 */
package app.util

import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy
import com.ralsavex.module.im.business.contacts.candy.notify.CommandNotify
import app.live.warning.WarningFactory

class AbCacheRefreshListener : CommandNotify.CommandListener {
    override fun onReceivedCommand(commandKey: String, commandRawData: String?) {
        WarningFactory.create().msg("刷新AB缓存").notice()
        AbTestManager.fetchConfig(VolleyProxy.newRequestQueue(AppHelper.appContext))
    }
}
