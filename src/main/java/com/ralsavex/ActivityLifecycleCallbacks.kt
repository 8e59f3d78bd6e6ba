/*
 * Declares the hooks an implementer receives at an activity's pre-create, post-create, start, stop
 * and destroy points.
 */
package com.ralsavex

import android.app.Activity

interface ActivityLifecycleCallbacks {
    fun onActivityPreCreated(activity: Activity)

    fun onActivityPostCreated(activity: Activity)

    fun onActivityStarted(activity: Activity)

    fun onActivityStopped(activity: Activity)

    fun onActivityDestroyed(activity: Activity)
}
