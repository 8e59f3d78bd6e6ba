/*
 * Tracks activity lifecycles for the application. It records each activity class's status in
 * MelneFenManager's map, keyed by canonical class name, and forwards events to MelneFenViewManager
 * and the registered listeners. Activities whose simple name is on a fixed ignore list still get
 * most status updates, but they skip fragment callbacks, view-manager calls and the start counter.
 * A count of started activities drives the foreground and background notices. Each callback prints
 * any Exception thrown inside it instead of letting it propagate.
 */
package app.melnefen.viewmanager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.melnefen.activity.MelneFenActivityUtils
import com.ralsavex.melnefen.entry.viewmanager.LifecycleListenerUtil
import com.ralsavex.melnefen.entry.viewmanager.MelneFenFragmentLifecycleCallbacks
import com.ralsavex.melnefen.entry.viewmanager.MelneFenLifeCycleStatus
import com.ralsavex.melnefen.entry.viewmanager.MelneFenManager
import com.ralsavex.melnefen.entry.viewmanager.MelneFenViewManager

/**
 * 继承LifecycleCallbacks,Activity生命周期监听器
 */
internal class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Counts non-ignored starts minus stops. For example, A starts (0→1, foreground), B starts
     * (2), A stops (1), B stops (0, background).
     */
    var activityStartCount = 0
    /**
     * A single shared instance, so the exact object registered in onActivityCreated can be
     * unregistered in onActivityDestroyed.
     */
    private val fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        MelneFenFragmentLifecycleCallbacks()

    private object IgnoredActivityFilter {
        // Matches on the simple class name only, so a class with one of these names is ignored in
        // any package.
        fun isIgnored(activity: Activity): Boolean {
            val ignoredActivities = arrayOf(
                    "WelsaTixActivity",
                    "DebugActivity",
                    "DebugDialogActivity"
            )
            for (ignoredActivity in ignoredActivities) {
                if (activity.javaClass.simpleName == ignoredActivity) {
                    return true
                }
            }
            return false
        }
    }

    private fun notifyActivityResumed(activity: Activity) {
        val decorView = activity.window.decorView
        // The post runs ViewSizeRunnable later from the view's message queue, not inside the
        // resume callback.
        decorView.post(ViewSizeRunnable(decorView))

        MelneFenViewManager.getInstance().dispatchOnActivityResumed(activity)
    }

    /**
     * 更新Activity生命周期状态
     * @param activity
     */
    private fun updateLifeCycleStatus(activity: Activity, status: MelneFenLifeCycleStatus) {
        // Keys are canonical class names, so all live instances of one activity class share one
        // entry.
        val activityLifecycleInfoMap = MelneFenManager.getActivityLifecycleInfos()

        // A missing entry is created as CREATED with the class name and stored before the
        // requested status is applied. canonicalName!! throws for classes that have no canonical
        // name, and the calling callback catches that exception.
        val lifecycleStatusInfo =
                activityLifecycleInfoMap[activity.javaClass.canonicalName] ?: ActivityLifecycleStatusInfo(
                        false,
                        MelneFenLifeCycleStatus.CREATED,
                        activity.javaClass.canonicalName
                ).also {
                    activityLifecycleInfoMap[activity.javaClass.canonicalName!!] = it
                }
        when (status) {
            MelneFenLifeCycleStatus.CREATED -> {
                lifecycleStatusInfo.apply {
                    lifeCycleStatus = MelneFenLifeCycleStatus.CREATED
                }
            }
            MelneFenLifeCycleStatus.RESUME -> {
                lifecycleStatusInfo.apply {
                    lifeCycleStatus = MelneFenLifeCycleStatus.RESUME
                }
            }
            MelneFenLifeCycleStatus.STOPPED -> {
                lifecycleStatusInfo.apply {
                    lifeCycleStatus = MelneFenLifeCycleStatus.STOPPED
                    // Once set, isInvokeStopMethod stays true; the CREATED and RESUME branches
                    // never reset it.
                    isInvokeStopMethod = true
                }
            }
            MelneFenLifeCycleStatus.DESTROYED -> {
                // Removes the entry, so a later create for this class starts from a fresh entry.
                activityLifecycleInfoMap.remove(activity.javaClass.canonicalName)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            updateLifeCycleStatus(activity, MelneFenLifeCycleStatus.CREATED)

            if (!IgnoredActivityFilter.isIgnored(activity)) {
                if (activity is FragmentActivity) {
                    // Passing true registers recursively, so nested child fragments are reported
                    // too.
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks,
                            true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        try {
            updateLifeCycleStatus(activity, MelneFenLifeCycleStatus.DESTROYED)

            if (!IgnoredActivityFilter.isIgnored(activity)) {
                if (activity is FragmentActivity) {
                    activity.supportFragmentManager
                            .unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
                }
                MelneFenViewManager.getInstance().onActivityDestroyed(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        try {
            if (!IgnoredActivityFilter.isIgnored(activity)) {
                // Listeners are notified before the view manager.
                LifecycleListenerUtil.activityLifecycleListeners.forEach { it.onActivityPaused(activity) }
                    MelneFenViewManager.getInstance().onActivityPaused(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            updateLifeCycleStatus(activity, MelneFenLifeCycleStatus.RESUME)
            if (!IgnoredActivityFilter.isIgnored(activity)) {
                // The current activity is recorded before the view manager and listeners are
                // notified.
                MelneFenActivityUtils.setCurrentActivity(activity)
                notifyActivityResumed(activity)
                LifecycleListenerUtil.activityLifecycleListeners.forEach { it.onActivityResumed(activity) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        try {
            if (!IgnoredActivityFilter.isIgnored(activity)) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            if (!IgnoredActivityFilter.isIgnored(activity)) {
                // Only the change from 0 to 1 started activities sends the foreground notice.
                if (activityStartCount == 0) {
                    MelneFenViewManager.getInstance().notifyForeground()
                }
                activityStartCount++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            // The status is updated even for ignored activities, but only non-ignored ones change
            // the counter below.
            updateLifeCycleStatus(activity, MelneFenLifeCycleStatus.STOPPED)

            if (!IgnoredActivityFilter.isIgnored(activity)) {
                // This mirrors onActivityStarted: only the stop that brings the count back to 0
                // sends the background notice.
                activityStartCount--
                if (activityStartCount == 0) {
                    MelneFenViewManager.getInstance().notifyBackground()
                }

                MelneFenViewManager.getInstance().onActivityStopped(activity)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
