/*
 * Function object for ActivityAspect.interceptEvent that offers a key-down to each interceptor's
 * interceptKeyEvent, and the first true result stops the chain and reports the event consumed.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import android.view.KeyEvent
import app.aspect.lifecycle.ActivityInterceptor

internal class InterceptOnKeyDown(private val activity: Activity, private val keyCode: Int, private val event: KeyEvent?) : (ActivityInterceptor) -> Boolean {
    override fun invoke(interceptor: ActivityInterceptor) = interceptor.interceptKeyEvent(activity, keyCode, event)
}
