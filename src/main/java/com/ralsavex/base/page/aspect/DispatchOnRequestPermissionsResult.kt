/*
 * Function object for ActivityAspect.dispatchEvent that forwards one permission request result to
 * each listener's onRequestPermissionsResult, and every listener receives the same permissions and
 * grantResults array instances.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import app.aspect.lifecycle.ActivityLifecycleListener

internal class DispatchOnRequestPermissionsResult(private val activity: Activity, private val requestCode: Int, private val permissions: Array<String>, private val grantResults: IntArray) : (ActivityLifecycleListener) -> Unit {
    override fun invoke(listener: ActivityLifecycleListener) = listener.onRequestPermissionsResult(activity, requestCode, permissions, grantResults)
}
