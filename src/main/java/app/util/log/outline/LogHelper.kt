package app.util.log.outline

import com.ralsavex.module.warningdialog.Warning

/**
 * Logs a message through a warning: the warning carries the message and is written to the log
 * (it does not throw and shows nothing).
 */
object LogHelper {

    @JvmStatic
    fun warn(message: String, warning: Warning?) {
        warning?.msg(message)?.log()
    }

    @JvmStatic
    fun logError(message: String, warning: Warning?) {
        warn(message, warning)
    }
}
