/*
 * Function object for ActivityAspect.dispatchEvent that hands the captured activity and possibly
 * null outState bundle to each listener's onActivitySaveInstanceState.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import android.os.Bundle
import app.aspect.lifecycle.ActivityLifecycleListener

internal class DispatchActivitySaveInstanceState(private val activity:Activity,private val outState: Bundle?):(ActivityLifecycleListener)->Unit {
    override fun invoke(listener: ActivityLifecycleListener) = listener.onActivitySaveInstanceState(activity, outState)
}
