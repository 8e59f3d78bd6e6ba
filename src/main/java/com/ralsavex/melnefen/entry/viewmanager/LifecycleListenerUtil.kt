package com.ralsavex.melnefen.entry.viewmanager

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the kit views' listeners for activity and fragment lifecycle events; the lifecycle
 * callbacks read the lists at each event, so listeners may be added or removed at any time.
 */
object LifecycleListenerUtil {

    interface ActivityLifecycleListener {
        fun onActivityResumed(activity: Activity)

        fun onActivityPaused(activity: Activity)
    }

    interface FragmentLifecycleListener {
        fun onFragmentAttached(fragment: Fragment)

        fun onFragmentDetached(fragment: Fragment)
    }

    @JvmField
    val activityLifecycleListeners: MutableList<ActivityLifecycleListener> = CopyOnWriteArrayList()

    @JvmField
    val listeners: MutableList<FragmentLifecycleListener> = CopyOnWriteArrayList()

    @JvmStatic
    fun registerActivityLifecycleListener(listener: ActivityLifecycleListener) {
        if (!activityLifecycleListeners.contains(listener)) activityLifecycleListeners.add(listener)
    }

    @JvmStatic
    fun unRegisterActivityLifecycleListener(listener: ActivityLifecycleListener) {
        activityLifecycleListeners.remove(listener)
    }

    @JvmStatic
    fun registerListener(listener: FragmentLifecycleListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun unRegisterListener(listener: FragmentLifecycleListener) {
        listeners.remove(listener)
    }
}
