/*
 * Shared app-wide tracking state in one object: a start time and flag, a stack of page names, and
 * a way to key an activity instance.
 */
package app.track2

import android.app.Activity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.LinkedList

object ActivityTracker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect?=null
    var startTime = 0L
    var isStarted = false

    fun activityKey(activity: Activity?): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 94519, arrayOf<Class<*>?>(Activity::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        // Class name plus hash code, e.g. MainActivity_1234, so two live instances of one activity
        // get different keys; a null activity gives null.
        return if (activity == null) null else activity.javaClass.simpleName + "_" + activity.hashCode()
    }

    @JvmField
    var pageStack = LinkedList<String>()
}
