/*
 * Adapts the realtime config's verify-reporter callback to the client log by passing on context,
 * page type, action type and data map.
 */
package app.util

import android.content.Context
import com.ralsavex.module.lego.realtime.config.LegoRealtimeConfig
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog

class ClientLogVerifyReporter : LegoRealtimeConfig.VerifyReporter {
    override fun report(
        context: Context,
        pageType: String?,
        actionType: String?,
        cate: String?,
        dataMap: Map<String, String>
    ) {
        // The cate argument has no slot in this call and is dropped.
        LegoClientLog.report(context, pageType, actionType, dataMap)
    }
}
