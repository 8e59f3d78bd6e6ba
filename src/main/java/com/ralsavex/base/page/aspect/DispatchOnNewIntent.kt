/*
 * Function object for ActivityAspect.dispatchEvent that forwards the activity and its possibly
 * null new intent to each listener's onNewIntent.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import android.content.Intent
import app.aspect.lifecycle.ActivityLifecycleListener

internal class DispatchOnNewIntent(private val activity: Activity, private val intent: Intent?): (ActivityLifecycleListener) -> Unit {
    override fun invoke(listener: ActivityLifecycleListener) = listener.onNewIntent(activity, intent)
}
