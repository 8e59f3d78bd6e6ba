/*
 * Holds the activity that resumed most recently, as fed by ActivityTracker, and uses it as the
 * target for saving, relaunching and closing pages. saveCurrentPage snapshots that activity's
 * class, a copy of its Intent, its task id and its extras into savedPage. restorePage later
 * rebuilds an Intent from the snapshot and starts it from whichever activity is current at that
 * time. Neither field is synchronised.
 */
package app.calladex.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.calladex.page.ActivityInfo as ActivityInfo2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.calladex.api.IPageManager
import java.lang.ref.WeakReference

/**
 * IPageManager 的实现
 *
 * 作用：管理当前页面及用户的浏览状态。
 * 1. 跟踪当前可见 Activity（通过弱引用持有）
 * 2. 页面保存：saveCurrentPage() 记录当前 Activity 的类与 Intent
 * 3. 页面恢复：restorePage() 重新启动已保存的 Activity，恢复用户浏览状态
 */
class PageManagerImpl : IPageManager {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /** 当前可见的 Activity（弱引用） */
    @JvmField
    var currentActivityRef: WeakReference<Activity>? = null

    /** 保存的页面信息（用于恢复） */
    @JvmField
    var savedPage: ActivityInfo2? = null

    override fun getCurrentActivity(): Activity? {
        val patchRedirectResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            51769,
            arrayOf<Class<*>>(),
            Activity::class.java
        )
        if (patchRedirectResult.isSupported) {
            return patchRedirectResult.result as Activity?
        }
        // Null before any resume or once the activity has been garbage-collected; every other
        // method here treats that case as nothing to do.
        return currentActivityRef?.get()
    }

    override fun onActivityResumed(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                51770,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported) return
        currentActivityRef = WeakReference(activity)
    }

    override fun saveCurrentPage() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                51766,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported) return
        // With no current activity, the previous snapshot is kept unchanged.
        getCurrentActivity()?.let { activity ->
            val patchResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(activity),
                ActivityInfo2.Companion,
                ActivityInfo2.changeQuickRedirect,
                false,
                51793,
                arrayOf<Class<*>>(Activity::class.java),
                ActivityInfo2::class.java
            )
            savedPage = if (patchResult.isSupported) {
                patchResult.result as ActivityInfo2?
            } else {
                val intent = activity.intent
                // An activity with no Intent clears any earlier snapshot, so a later restorePage
                // does nothing.
                if (intent != null) {
                    // Intent(intent) takes a copy, so later changes to the live activity's Intent
                    // do not alter the saved one.
                    ActivityInfo2(
                        activity.javaClass,
                        Intent(intent),
                        taskId = activity.taskId,
                        extras = activity.intent.extras
                    )
                } else {
                    null
                }
            }
        }
    }

    override fun restorePage() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                51768,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported) return
        // Restoring needs a live activity as the Context to start from; without one, the snapshot
        // is left in place for a later call.
        val activity = getCurrentActivity() ?: return
        // savedPage is not cleared after use, so each call relaunches the same saved page again.
        savedPage?.let { info ->
            val patchResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(activity),
                info,
                ActivityInfo2.changeQuickRedirect,
                false,
                51787,
                arrayOf<Class<*>>(Context::class.java),
                Intent::class.java
            )
            val intent: Intent
            if (patchResult.isSupported) {
                // A patch that builds the launch Intent skips the class and flag setup below, and
                // its Intent is started exactly as given.
                intent = patchResult.result as Intent
            } else {
                val copyResult: PatchProxyResult = PatchProxy.proxy(
                    arrayOf<Any?>(),
                    info,
                    ActivityInfo2.changeQuickRedirect,
                    false,
                    51786,
                    arrayOf<Class<*>>(),
                    Intent::class.java
                )
                if (copyResult.isSupported) {
                    intent = copyResult.result as Intent
                } else {
                    // 复制保存的 Intent：extras、action、data、flags 与 categories
                    intent = Intent(info.intent)
                    intent.replaceExtras(info.intent)
                    intent.setAction(info.intent.action)
                    intent.setData(info.intent.data)
                    // setFlags replaces rather than merges, and FLAG_ACTIVITY_NEW_TASK is added on
                    // top afterwards, so saved flags of 0 end up as exactly
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(info.intent.flags)
                    val categories = info.intent.categories
                    if (categories != null) {
                        for (category in categories) {
                            intent.addCategory(category)
                        }
                    }
                }
                // Runs for both the locally copied and the patch-copied Intent, pinning it to the
                // saved activity class with the current activity as the package context.
                intent.setClass(activity, info.activityClass)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        }
    }

    override fun closeCurrentPage() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                51767,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported) return
        // Finishes only the most recently resumed activity, and only while it is still reachable.
        getCurrentActivity()?.finish()
    }
}
