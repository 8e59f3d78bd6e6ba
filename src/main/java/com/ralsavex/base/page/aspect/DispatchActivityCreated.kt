/*
 * Wraps an onActivityCreated call as a function object matching ActivityAspect.dispatchEvent's
 * parameter, so one instance forwards the activity and its possibly null saved state to each
 * listener.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import android.os.Bundle
import app.aspect.lifecycle.ActivityLifecycleListener

internal class DispatchActivityCreated(private val activity: Activity, private val savedInstanceState: Bundle?) : (ActivityLifecycleListener) -> Unit {
    override fun invoke(listener: ActivityLifecycleListener) {
        listener.onActivityCreated(activity, savedInstanceState)
    }
}
