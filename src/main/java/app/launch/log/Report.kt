/*
 * Sends a launch report to a Logger2 tagged "Baymax-Report" and to ApmLog under the "Baymax"
 * category, after first letting PatchProxy take over the call.
 */
package app.launch.log

import app.apm.log.ApmLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object Report {

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField val logger = Logger2.factory.create("Report")

    fun report(action: String, params: Map<String, String>) {
        if (PatchProxy.proxy(arrayOf<Any?>(action, params), this, changeQuickRedirect, false, 39023,
                arrayOf<Class<*>>(String::class.java, Map::class.java), Void.TYPE).isSupported) {
            return
        }
        logger.log("action=$action params=$params")
        ApmLog.logInfo("Baymax", action, params)
    }
}
