/*
 * Function object for ActivityAspect.dispatchEvent that captures one activity result, with its
 * request code, result code and possibly null data, and replays it to each listener's
 * onActivityResult.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import android.content.Intent
import app.aspect.lifecycle.ActivityLifecycleListener

internal class DispatchOnActivityResult(private val activity: Activity, private val requestCode: Int, private val resultCode: Int, private val data: Intent?):(ActivityLifecycleListener)->Unit {
    override fun invoke(listener: ActivityLifecycleListener) = listener.onActivityResult(activity, requestCode, resultCode, data)
}
