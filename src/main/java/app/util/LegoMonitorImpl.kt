package app.util

import app.apm.log.ApmLog
import com.ralsavex.module.lego.realtime.config.LegoRealtimeConfig

class LegoMonitorImpl : LegoRealtimeConfig.Monitor {
    /**
     * Forwards every trace to ApmLog as an info-level entry; a null pageType or actionType is
     * passed as empty.
     */
    override fun trace(pageType: String?, actionType: String?, dataMap: Map<String, String>) {
        ApmLog.logInfo(pageType.orEmpty(), actionType.orEmpty(), dataMap)
    }
}
