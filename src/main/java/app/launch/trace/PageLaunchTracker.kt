/*
 * Records timestamp marks for page launches, with one LaunchSession per Activity held in sessions.
 * markPage acts only when the activity already has a session and LaunchGlobals.flags.appLaunched
 * is true. It then adds a TimestampMark if that session is active and logs the activity's simple
 * class name with the mark name. release drops the activity's session.
 */
package app.launch.trace

import android.app.Activity
import android.os.SystemClock
import app.launch.log.Logger2
import app.launch2.LaunchGlobals
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object PageLaunchTracker {

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField val logger = Logger2.factory.create("PageLaunch")
    /**
     * Each Activity stays referenced here as a key until release removes it.
     */
    @JvmField val sessions: MutableMap<Activity, LaunchSession> = HashMap()

    @JvmStatic
    fun markPage(value: String, activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(value, activity), null, changeQuickRedirect, true, 39015,
                arrayOf<Class<*>>(String::class.java, Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        val session = sessions[activity]
        if (session != null && LaunchGlobals.flags.appLaunched) {
            var marked = false
            val result = PatchProxy.proxy(arrayOf<Any?>(value), session, LaunchSession.changeQuickRedirect, false,
                    39008, arrayOf<Class<*>>(String::class.java), java.lang.Boolean.TYPE)
            if (result.isSupported) {
                marked = result.result as Boolean
            } else if (session.isActive()) {
                // Marking the same name again overwrites the earlier timestamp.
                session.marks[value] = TimestampMark(SystemClock.uptimeMillis())
                marked = true
            }
            if (marked) {
                logger.log(activity.javaClass.simpleName + " " + value)
            }
        }
    }

    @JvmStatic
    fun release(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), null, changeQuickRedirect, true, 39012,
                arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logs only when an entry was actually removed, so repeated release calls stay silent.
        if (sessions.remove(activity) != null) {
            logger.log(activity.javaClass.simpleName + " release")
        }
    }
}
