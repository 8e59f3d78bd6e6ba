package app.feature.web.preload.common.log

import app.log.ZLog

/**
 * Log of the web resource preload and offline-package code. A message with arguments is a
 * String.format pattern ("[%s] -> url:%s").
 */
object LogUtils {

    @JvmStatic
    fun log(msg: String, vararg args: Any?) {
        ZLog.info(format(msg, args))
    }

    @JvmStatic
    fun error(msg: String, vararg args: Any?) {
        ZLog.traceMessage(format(msg, args))
    }

    private fun format(msg: String, args: Array<out Any?>): String =
        if (args.isEmpty()) msg else try {
            String.format(msg, *args)
        } catch (e: Exception) {
            msg + " " + args.joinToString()
        }
}
