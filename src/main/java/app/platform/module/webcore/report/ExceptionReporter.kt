package app.platform.module.webcore.report

import app.log.ZLog

/**
 * Reports exceptions the web core catches and handles itself: each one is written to the app log
 * with its message and stack.
 */
class ExceptionReporter private constructor() {

    fun onCatchException(message: String?, throwable: Throwable?) {
        ZLog.infoError("[web] $message", throwable)
    }

    companion object {
        private val instance = ExceptionReporter()

        @JvmStatic
        fun get(): ExceptionReporter = instance
    }
}
