/*
 * Tracks the app's current Activity through the application's lifecycle callbacks, skipping
 * activities whose intent extras contain the __reach_activity key. The callbacks are registered
 * once, on the object's first use, so activities already running at that point are not seen until
 * their next start or resume. currentActivity is set on start and resume, and cleared on stop.
 */
package com.ralsavex.module.reach.utils

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.Keep
import app.reach.ReachCore
import app.ui.widget.ActivityLifecycleAdapter

@SuppressLint("StaticFieldLeak")
internal object LifeCycleUtils {
    var currentActivity: Activity? = null
        private set

    init {
        ReachCore.application.apply {
            registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
                override fun onActivityResumed(activity: Activity) {
                    if (isReachActivity(activity)) return
                    currentActivity = activity
                }

                override fun onActivityStarted(activity: Activity) {
                    if (isReachActivity(activity)) return
                    currentActivity = activity
                }

                override fun onActivityStopped(activity: Activity) {
                    if (isReachActivity(activity)) return
                    // Clearing only when the stopped activity is still the tracked one keeps a
                    // late stop of a previous activity from wiping out the one that has already
                    // started.
                    if (activity == currentActivity) {
                        currentActivity = null
                    }
                }
            })
        }
    }

    private fun isReachActivity(activity: Activity): Boolean {
        activity.intent.extras?.let {
            if (it.containsKey("__reach_activity")) {
                return true
            }
        }
        return false
    }

    // Calling this forces the object's initialization, which registers the lifecycle callbacks.
    @Keep
    fun init() {
    }
}
