/*
 * Keeps two views of the app's activities in step with Android lifecycle callbacks. On create and
 * destroy it adds and removes a weak reference in the shared ActivityRefCache. On resume it hands
 * the activity to the manager's page manager, which stores it as the current activity. Each
 * callback first offers itself to the PatchProxy hook and returns at once when a patch handles it.
 * CallaDexManager's init registers one tracker for each manager it builds.
 */
package app.calladex.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.activity.cache.ActivityRefCache
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.lang.ref.WeakReference

/**
 * Activity 生命周期追踪器
 *
 * 作用：Activity 创建时以类名为键存入 ActivityRefCache（弱引用），销毁时移除。
 *
 * 通过重写 onActivityResumed 来更新 IPageManager 中当前 Activity 的弱引用，
 * 确保策略在执行跳转时，始终持有正确的 Activity 上下文。
 */
class ActivityTracker(@JvmField val manager: CallaDexManager) : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                51759,
                arrayOf<Class<*>>(Activity::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported) return
        // ActivityRefCache has no patch redirect of its own, so the put below always runs.
        val cache = ActivityRefCache
        if (!PatchProxy.proxy(
                arrayOf<Any?>(activity),
                cache,
                null, // ActivityRefCache declares no patch redirect
                false,
                51845,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported) {
            // Keyed by class name, so a second live instance of the same activity class replaces
            // the first entry. The weak reference lets a destroyed activity be collected even
            // while its entry remains.
            ActivityRefCache.activities[activity.javaClass.name] = WeakReference(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                51760,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported) return
        val cache = ActivityRefCache
        if (!PatchProxy.proxy(
                arrayOf<Any?>(activity),
                cache,
                null, // ActivityRefCache declares no patch redirect
                false,
                51846,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported) {
            // Removal goes by class name only, so destroying one instance also drops the entry
            // held for any other live instance of the same class.
            ActivityRefCache.activities.remove(activity.javaClass.name)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                51761,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported) return
        // Every resume overwrites the current activity, so the page manager always saves, restores
        // from and finishes whichever activity resumed last.
        manager.pageManager.onActivityResumed(activity)
    }

    /**
     * This callback and the start, stop and save-state callbacks below only consult the patch
     * hook; no tracking state changes at these points.
     */
    override fun onActivityPaused(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                51763,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported) return
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, outState),
                this,
                changeQuickRedirect,
                false,
                51765,
                arrayOf<Class<*>>(Activity::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported) return
    }

    override fun onActivityStarted(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                51762,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported) return
    }

    override fun onActivityStopped(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                51764,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported) return
    }
}
