package lib.app.module.rn.util

import android.util.Log

/**
 * Log lines of one RN component, all under the tag it was made with.
 */
class TagLogger(private val tag: String) {

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    /** Writes message, with cause's stack trace when there is one. */
    @JvmOverloads
    fun error(message: String, cause: Throwable? = null) {
        Log.e(tag, message, cause)
    }
}
