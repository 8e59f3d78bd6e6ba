/*
 * Records activity lifecycle events into PageStackAbility's shared state. On creation it bumps a
 * counter and maps the activity to the new value, so while nothing else changes the counter,
 * later-created activities hold larger numbers. Resume and pause keep topResumedActivity pointing
 * at the activity in the foreground. Destruction drops the activity from both activityStacks and
 * webPageMap. The started, stopped and save-state callbacks do nothing beyond the patch check, and
 * none of these run unless the tracker is registered as lifecycle callbacks.
 */
package app.webview.bridge.invoke

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.common.ability.app.callback.PageStackAbility

// 页面栈监听
class PageStackTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 73693, arrayOf<Class<*>?>(
                Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // Increments before storing: with counter at 0, the first created activity maps to 1 and
        // the next to 2; nothing here decreases the counter on destroy, so numbers are not reused.
        PageStackAbility.counter++
        PageStackAbility.activityStacks[activity] = PageStackAbility.counter
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 73699, arrayOf<Class<*>?>(
                Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // Removing on destroy keeps both maps from holding destroyed activities; any webPageMap
        // entry keyed by this activity goes too.
        PageStackAbility.activityStacks.remove(activity)
        PageStackAbility.webPageMap.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 73696, arrayOf<Class<*>?>(
                Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // Clears only when the pausing activity is the one recorded, so pausing any other activity
        // leaves the recorded top untouched.
        if (PageStackAbility.topResumedActivity == activity) {
            // 清理顶部前台页面
            PageStackAbility.topResumedActivity = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 73695, arrayOf<Class<*>?>(
                Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // 记录当前顶部前台页面
        PageStackAbility.topResumedActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 73694, arrayOf<Class<*>?>(
                Activity::class.java), Void.TYPE).isSupported) {
            return
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, outState), this, changeQuickRedirect, false, 73698, arrayOf<Class<*>?>(
                Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
    }
    override fun onActivityStopped(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 73697, arrayOf<Class<*>?>(
                Activity::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
