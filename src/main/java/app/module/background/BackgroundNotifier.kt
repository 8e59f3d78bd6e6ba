package app.module.background

import app.log.ZLog

/**
 * The app-wide signal that the app has gone to background: ActivityLifecycleHandler sends it when
 * the last started page stops. No file in the tree names a receiver of it, so it only logs the
 * switch.
 */
object BackgroundNotifier {
    @JvmStatic
    fun notifyBackground() {
        ZLog.info("BackgroundNotifier: app moved to background")
    }
}
