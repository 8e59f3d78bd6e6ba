/*
 * Adapts start-activity requests for interception. The class offers the activity, possibly null
 * intent, request code and options to each ActivityInterceptor through
 * ActivityAspect.interceptEvent, stopping at the first true.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.aspect.lifecycle.ActivityInterceptor
import app.aspect.lifecycle.LaunchInterceptor

internal class InterceptStartActivityForResult(
    private val activity: Activity,
    private val intent: Intent?,
    private val requestCode: Int,
    private val options: Bundle?
) : (ActivityInterceptor) -> Boolean {
    override fun invoke(interceptor: ActivityInterceptor) =
        interceptor.interceptStartActivity(activity, intent, requestCode, options)
}

/**
 * Returns, rather than runs, a LaunchInterceptor extension function that calls
 * interceptStartActivityForResult with the captured fragment, intent, request code and options
 * only when it is invoked.
 */
internal fun interceptStartActivityForResult(
    fragment: Fragment,
    intent: Intent,
    requestCode: Int,
    options: Bundle?
) = fun LaunchInterceptor.() = interceptStartActivityForResult(fragment, intent, requestCode, options)
