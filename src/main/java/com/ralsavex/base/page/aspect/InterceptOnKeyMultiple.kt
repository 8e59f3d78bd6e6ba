/*
 * Function object for ActivityAspect.interceptEvent that offers a repeated key event, with its key
 * code and repeat count, to each interceptor's interceptMultipleEvent until one returns true.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import android.view.KeyEvent
import app.aspect.lifecycle.ActivityInterceptor

internal class InterceptOnKeyMultiple(private val activity: Activity, private val keyCode: Int, private val count: Int, private val event: KeyEvent?) : (ActivityInterceptor) -> Boolean{
    override fun invoke(interceptor: ActivityInterceptor) = interceptor.interceptMultipleEvent(activity, keyCode, count, event)
}
