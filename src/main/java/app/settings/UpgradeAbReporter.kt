/*
 * Logs timing points of upgrade-related events to ApmLog with the name UpgradeABUtil. Each
 * reportStatus call records the current time in milliseconds, keyed by the status name. An "end"
 * status also stores endResult under the key "status". For getfeedflowinfo, the first end report
 * marks it done, and every later report for that type is dropped.
 */
package app.settings

import app.apm.log.ApmLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.HashMap

/**
 * 升级 AB 状态上报。
 */
object UpgradeAbReporter {

    private var changeQuickRedirect: ChangeQuickRedirect? = null
    private var feedFlowDone = false

    /**
     * @param type 事件名，如 getfeedflowinfo
     * @param status 阶段标记，如 end
     */
    fun reportStatus(type: String, status: String, endResult: String = "1") {
        if (PatchProxy.proxy(
                arrayOf(type, status, endResult),
                this,
                changeQuickRedirect,
                false,
                35240,
                arrayOf(String::class.java, String::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (type == "getfeedflowinfo" && feedFlowDone) {
            return
        }
        val properties = HashMap<String, String>()
        properties[status] = System.currentTimeMillis().toString()
        if (status == "end") {
            properties["status"] = endResult
            if (type == "getfeedflowinfo") {
                feedFlowDone = true
            }
        }
        ApmLog.logInfo("UpgradeABUtil", type, properties)
    }
}
