/*
 * Defines the base hooks that can stop activity actions: starting another activity, finishing,
 * back presses and key events. Every hook returns a Boolean, where true means the action is
 * intercepted, and every base implementation ends in false. The first four hooks first hand the
 * call to Robust's PatchProxy with the shared changeQuickRedirect, so a hotfix patch can supply
 * the result. The remaining three return false directly and never consult a patch.
 */
package app.aspect.lifecycle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class ActivityInterceptor {
    open fun interceptStartActivity(context: Activity?, intent: Intent?, rc: Int, options: Bundle?): Boolean {
        // The argument array and the Class array must list the same parameters in the same order,
        // with Int given as its primitive type, so the call matches this method's signature.
        val result = PatchProxy.proxy(arrayOf<Any?>(context, intent, rc, options), this, changeQuickRedirect, false, 37296, arrayOf<Class<*>?>(
            Activity::class.java,
            Intent::class.java,
            Int::class.javaPrimitiveType,
            Bundle::class.java
        ), Boolean::class.javaPrimitiveType)
        // Only a supported proxy result is cast to Boolean; otherwise the default false lets the
        // action go ahead.
        return if (result.isSupported) {
            result.result as Boolean
        } else false
    }

    open fun interceptFinish(activity: Activity?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37297, arrayOf<Class<*>?>(Activity::class.java), Boolean::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Boolean
        } else false
    }

    open fun interceptBack(activity: Activity?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37298, arrayOf<Class<*>?>(Activity::class.java), Boolean::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Boolean
        } else false
    }

    open fun interceptKeyEvent(activity: Activity?, keyCode: Int, event: KeyEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(activity, keyCode, event), this, changeQuickRedirect, false, 37299, arrayOf<Class<*>?>(
            Activity::class.java,
            Int::class.javaPrimitiveType,
            KeyEvent::class.java
        ), Boolean::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Boolean
        } else false
    }

    open fun interceptUpEvent(activity: Activity?, keyCode: Int, event: KeyEvent?): Boolean = false

    open fun interceptLongPress(activity: Activity?, keyCode: Int, event: KeyEvent?): Boolean = false

    open fun interceptMultipleEvent(activity: Activity?, keyCode: Int, count: Int, event: KeyEvent?): Boolean = false

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
