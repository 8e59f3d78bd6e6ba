/*
 * Function object for ActivityAspect.interceptEvent that offers a key long-press to each
 * interceptor's interceptLongPress, and the first true result ends the chain as consumed.
 */
package com.ralsavex.base.page.aspect

import android.app.Activity
import android.view.KeyEvent
import app.aspect.lifecycle.ActivityInterceptor

internal class InterceptOnKeyLongPress(private val activity: Activity, private val keyCode: Int, private val event: KeyEvent?) : (ActivityInterceptor) -> Boolean {
    override fun invoke(interceptor: ActivityInterceptor) = interceptor.interceptLongPress(activity, keyCode, event)
}
