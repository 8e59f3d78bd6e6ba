/*
 * Supplies the default interceptor, which ties activity navigation to the permission checker and
 * to the dialog animation state. Starting an activity goes through PermissionChecker2 first.
 * Finishing and the back key are swallowed while a dialog animates. A back press on the page that
 * owns a pending permission request only sets a flag on the checker. Each override lets a
 * PatchProxy patch answer first and otherwise falls back to the base class, which returns false.
 */
package app.aspect.lifecycle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.zpm.ZPMManager
import app.dialog.event.DialogState
import app.permission2.PermissionChecker2

class DefaultActivityInterceptor : ActivityInterceptor() {
    override fun interceptStartActivity(context: Activity?, intent: Intent?, rc: Int, options: Bundle?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(context, intent, rc, options), this, changeQuickRedirect, false, 37303, arrayOf<Class<*>?>(
            Activity::class.java,
            Intent::class.java,
            Int::class.javaPrimitiveType,
            Bundle::class.java
        ), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val checker = PermissionChecker2.getInstance()
        // What gets checked is the intent after putPlayAnimAndRequestCode has been applied to it
        // with true and the request code rc; a true result lets the start go ahead.
        val `is` = checker.startActivityWithPermissionCheck(context, checker.putPlayAnimAndRequestCode(intent, true, rc))
        if (`is`) {
            ZPMManager.instance.prepareOpenNextPage(context, intent)
            return super.interceptStartActivity(context, intent, rc, options)
        }
        // When the permission check fails, true reports the start as intercepted.
        return true
    }

    override fun interceptFinish(activity: Activity?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37304, arrayOf<Class<*>?>(Activity::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // While DialogState.isAnimaion is set, finish is intercepted;
        // DefaultActivityLifecycleListener clears this flag when any activity is destroyed.
        return if (DialogState.isAnimaion) {
           true
        } else super.interceptFinish(activity)
    }

    override fun interceptBack(activity: Activity?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37305, arrayOf<Class<*>?>(Activity::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (activity is BaseActivity) {
            val checker = PermissionChecker2.getInstance()
            // Back is consumed only during a permission request and only for the BaseActivity
            // whose tag equals the checker's activityTag; shouldFinishActivity is set instead of
            // letting back proceed.
            if (checker.inPermissionRequest && TextUtils.equals(activity.getTag(), checker.activityTag)) {
                checker.shouldFinishActivity = true
                return true
            }
        }
        return super.interceptBack(activity)
    }

    override fun interceptKeyEvent(activity: Activity?, keyCode: Int, event: KeyEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(activity, keyCode, event), this, changeQuickRedirect, false, 37306, arrayOf<Class<*>?>(
            Activity::class.java,
            Int::class.javaPrimitiveType,
            KeyEvent::class.java
        ), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only when a dialog is both animating and shown; other keys, and
            // back in any other state, reach the base method, which returns false.
            if (DialogState.isAnimaion && DialogState.isShow) {
                return true
            }
        }
        return super.interceptKeyEvent(activity, keyCode, event)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
