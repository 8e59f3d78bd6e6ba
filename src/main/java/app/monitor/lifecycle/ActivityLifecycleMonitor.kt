/*
 * Listens to the application's activity lifecycle callbacks once MonitorBootstrap.initMonitor
 * registers it. Created, started and resumed events record a named mark for the activity in
 * PageLaunchTracker. Paused, stopped and destroyed events release the activity from it.
 * getActivityName rewrites a class name into simple-name/package form.
 */
package app.monitor.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.launch.log.Logger2
import app.launch.trace.PageLaunchTracker

/**
 * Activity生命周期监控
 */
object ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {

    /**
     * 日志
     */
    private val logger = Logger2.factory.create("ActivityMonitor")

    /**
     * 获取Activity名: 类名/包名
     *
     * @param[activity] [Activity]
     * @return [String]
     */
    fun getActivityName(activity: Activity): String {
        // canonicalName is null for anonymous and local classes, which is what the "unknown"
        // fallback covers.
        var activityName: String? = activity.javaClass.canonicalName
        if (activityName == null) {
            activityName = "unknown"
        } else {
            // 类名/包名
            val endIndex = activityName.lastIndexOf('.')
            // Example: com.app.MainActivity becomes MainActivity/com.app, while a name with no
            // dot, or with its only dot at index 0, is returned unchanged.
            if (endIndex > 0) {
                activityName = activityName.substring(endIndex + 1) + "/" + activityName.substring(0, endIndex)
            }
        }
        return activityName
    }

    //<editor-fold defaultstate="collapsed" desc="------生命周期监听------">
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        PageLaunchTracker.markPage("onCreated", activity)
    }

    override fun onActivityStarted(activity: Activity) {
        PageLaunchTracker.markPage("onStarted", activity)
    }

    override fun onActivityResumed(activity: Activity) {
        PageLaunchTracker.markPage("onResumed", activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Release runs on pause, stop and destroy alike, so a normal teardown releases the same
        // activity three times.
        PageLaunchTracker.release(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        PageLaunchTracker.release(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        PageLaunchTracker.release(activity)
    }
    //</editor-fold>
}
