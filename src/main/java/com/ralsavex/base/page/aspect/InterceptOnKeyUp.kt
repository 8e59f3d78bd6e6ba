/*
 * Function object for ActivityAspect.interceptEvent that offers a key-up to each interceptor's
 * interceptUpEvent, and the first true result ends the chain as consumed.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import android.view.KeyEvent
import app.aspect.lifecycle.ActivityInterceptor

internal class InterceptOnKeyUp(private val activity: Activity, private val keyCode: Int, private val event: KeyEvent?) : (ActivityInterceptor) -> Boolean {
    override fun invoke(interceptor: ActivityInterceptor) = interceptor.interceptUpEvent(activity, keyCode, event)
}
