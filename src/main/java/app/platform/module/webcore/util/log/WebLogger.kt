package app.platform.module.webcore.util.log

import app.log.ZLog

/**
 * The web core's log: each message goes to the app log with a "[web]" prefix.
 */
object WebLogger {
    @JvmStatic
    fun log(message: String?) {
        ZLog.info("[web] $message")
    }
}
