/*
 * Function object for ActivityAspect.dispatchEvent that passes the captured activity to each
 * listener's onActivityRestarted.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import app.aspect.lifecycle.ActivityLifecycleListener

internal class DispatchActivityRestarted(private val activity:Activity):(ActivityLifecycleListener)->Unit {
    override fun invoke(listener: ActivityLifecycleListener) = listener.onActivityRestarted(activity)
}
