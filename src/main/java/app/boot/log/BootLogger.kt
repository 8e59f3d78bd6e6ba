/*
 * Logging and error reporting for boot code. logError writes to Android's error log. reportError
 * throws a BootException when BootManager is in debug mode, and otherwise only passes the message
 * through PatchProxy.
 */
package app.boot.log

import app.boot2.BootManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.core.boot.BootException

object BootLogger {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun logInfo(message: String): Unit {
        if (PatchProxy.proxy(arrayOf<Any>(message), this, changeQuickRedirect, false, 55250, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    /**
     * Logs without throwing, in debug and release alike.
     */
    fun logError(message: String, throwable: Throwable?) {
        android.util.Log.e("BootLogger", message, throwable)
    }

    fun reportError(message: String, throws: Throwable?): Unit {
        if (PatchProxy.proxy(arrayOf<Any?>(message, throws), this, changeQuickRedirect, false, 55256, arrayOf<Class<*>>(String::class.java, Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        // This reads BootManager's config, so calling reportError before BootManager.init throws
        // instead of reporting, unless a patch handles isDebug.
        if (BootManager.isDebug()) {
            // The cause is attached only when one is given. Outside debug mode the call returns
            // normally, whatever the error.
            if (throws == null) {
                throw BootException(message)
            } else {
                throw BootException(message, throws)
            }
        } else {
            PatchProxy.proxy(arrayOf<Any?>(message, throws), this, changeQuickRedirect, false, 55254, arrayOf<Class<*>>(String::class.java, Throwable::class.java), Void.TYPE)
        }
    }
}
