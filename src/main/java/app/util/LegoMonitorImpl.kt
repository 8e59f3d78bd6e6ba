package app.util

import app.apm.log.ApmLog
import com.ralsavex.module.lego.realtime.config.LegoRealtimeConfig

class LegoMonitorImpl : LegoRealtimeConfig.Monitor {
    /**
     * Forwards every trace unchanged to ApmLog as an info-level entry.
     */
    override fun trace(pageType: String, actionType: String, dataMap: Map<String, String>) {
        ApmLog.logInfo(pageType, actionType, dataMap)
    }
}
