package app.common.log.v1.api.core

import app.log.ZLog

/** Writes a line to the app's trace log. */
object TraceLogger {

    @JvmStatic
    fun log(message: String) {
        ZLog.traceMessage(message)
    }
}
