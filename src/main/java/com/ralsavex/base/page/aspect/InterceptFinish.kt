/*
 * Function object for ActivityAspect.interceptEvent that asks each interceptor in turn whether it
 * consumes the activity's finish.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import app.aspect.lifecycle.ActivityInterceptor

internal class InterceptFinish(private val activity: Activity) : (ActivityInterceptor) -> Boolean {
    override fun invoke(interceptor: ActivityInterceptor) = interceptor.interceptFinish(activity)
}
