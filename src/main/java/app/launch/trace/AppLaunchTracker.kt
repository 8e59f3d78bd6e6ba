/*
 * Times named steps of the app launch as TimedSpan marks in one shared LaunchSession, keyed by
 * step name. begin and end each pass through two PatchProxy checks: one for the static method,
 * then one against the session's redirect that can replace only the recording step. Both record
 * and log only while the session is active, that is, after start and before stop.
 */
package app.launch.trace

import android.os.SystemClock
import app.launch.log.Logger2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object AppLaunchTracker {

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField val logger = Logger2.factory.create("AppLaunch")
    @JvmField val session = LaunchSession()

    @JvmStatic
    fun begin(value: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(value), null, changeQuickRedirect, true, 38998,
                arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        val result = PatchProxy.proxy(arrayOf<Any?>(value), session, LaunchSession.changeQuickRedirect, false, 39006,
                arrayOf<Class<*>>(String::class.java), java.lang.Boolean.TYPE)
        val begun = if (result.isSupported) {
            result.result as Boolean
        } else if (session.isActive()) {
            // Beginning the same name again replaces its earlier span and discards any end time
            // already set.
            session.marks[value] = TimedSpan(SystemClock.uptimeMillis())
            true
        } else {
            false
        }
        if (begun) {
            logger.log("$value begin")
        }
    }

    @JvmStatic
    fun end(value: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(value), null, changeQuickRedirect, true, 38999,
                arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        val result = PatchProxy.proxy(arrayOf<Any?>(value), session, LaunchSession.changeQuickRedirect, false, 39007,
                arrayOf<Class<*>>(String::class.java), java.lang.Boolean.TYPE)
        val ended = if (result.isSupported) {
            result.result as Boolean
        } else if (session.isActive()) {
            // An end without a matching begin finds nothing, records nothing and logs nothing; a
            // second end overwrites endTime.
            val mark = session.marks[value]
            if (mark != null) {
                (mark as TimedSpan).endTime = SystemClock.uptimeMillis()
                true
            } else {
                false
            }
        } else {
            false
        }
        if (ended) {
            logger.log("$value end")
        }
    }
}
