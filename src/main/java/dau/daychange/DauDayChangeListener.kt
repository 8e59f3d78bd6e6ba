/*
 * Clears DauBoot's retry flag on each day change, ignoring the Long argument, then sends a
 * daychange trace only while the app is in the foreground.
 */
package dau.daychange

import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.dau.DauBoot
import rx.functions.Action1

/**
 * 跨天回调：重置状态，应用在前台时触发daychange上报
 */
class DauDayChangeListener : Action1<Long> {
    override fun call(t: Long?) {
        DauBoot.retryInProgress.set(false)
        if (UtilExport.LIFECYCLE.isAppForeground) {
            DauBoot.trace("daychange")
        }
    }
}
