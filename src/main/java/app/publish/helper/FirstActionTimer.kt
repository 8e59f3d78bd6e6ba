/*
 * Stores the type and wall-clock time of the latest action. If a start time was set beforehand, it
 * also logs the seconds that passed from that start to the first action after it.
 */
package app.publish.helper

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.utils.LegoUtils

object FirstActionTimer {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    var actionType: String? = null
    /**
     * Nothing in this object sets this value. It is cleared on the next recorded action, so each
     * start time produces at most one log event.
     */
    var firstActionStart: Long? = null
    var firstActionTime: Long? = null
    fun recordFirstAction(type: String?) {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(type), this, changeQuickRedirect, false,
            83372, arrayOf<Class<*>>(String::class.java), Void.TYPE
        )
        if (proxy.isSupported) {
            return
        }
        actionType = type
        firstActionTime = System.currentTimeMillis()
        firstActionStart?.let {
            firstActionStart = null
            // Integer division truncates to whole seconds: a start at 10000 ms and an action at
            // 13700 ms log "3".
            LegoUtils.logEvent("spiderPublish", "firstAction", "spendTime", ((System.currentTimeMillis() - it) / 1000).toString(), "actionType", type)
        }
    }

}
