package com.ralsavex.base.page.aspect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.aspect.lifecycle.ActivityInterceptor

/**
 * Passed to interceptEvent; returning true consumes the start request and skips later
 * interceptors, and intent and options may be null.
 */
internal class InterceptStartActivityForResult(
    private val activity: Activity,
    private val intent: Intent?,
    private val requestCode: Int,
    private val options: Bundle?
) : (ActivityInterceptor) -> Boolean {
    override fun invoke(interceptor: ActivityInterceptor) =
        interceptor.interceptStartActivity(activity, intent, requestCode, options)
}
