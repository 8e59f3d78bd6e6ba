/*
 * Tracks which activity is in front and moves prerendered RN container views into an activity's
 * window. register installs an activity callback that records each resumed activity as the host
 * through a weak reference and runs the one-time first-resume action. That callback also calls
 * onHostActivityChanged when the resumed activity differs from the previous host. getDecorView
 * reads the host window's decor view. migrateContainers reparents each container into a target
 * activity's decor view, hides it, and traces every successful move. The fields are plain,
 * unsynchronized vars written from lifecycle callbacks, which Android delivers on the main thread.
 */
package com.ralsavex.module.rn.prerender.host

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralsavex.module.rn.container.RNContainerLayout
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderLogger
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderTrace
import java.lang.ref.WeakReference
import kotlin.jvm.functions.Function0

/**
 * RN 预缓存宿主管理器
 *
 * 职责：管理当前宿主 Activity 的追踪和预缓存 View 的跨组件迁移。
 *
 * 核心能力：
 * 1. [register]：注册全局 ActivityLifecycleCallbacks，追踪当前可见 Activity
 * 2. [currentHostActivity]：获取当前宿主 Activity（弱引用）
 * 3. [getDecorView]：获取当前 Activity 的 decorView
 * 4. [migrateContainers]：将指定容缓存组件从源 Activity 迁移到目标 Activity
 *
 * 线程：
 * - [migrateContainers] 必须在主线程调用（操作 View 树）
 */
class RNPrerenderHostManager {

    /**
     * Set on the first resume after register and never reset, so onFirstActivityResumed runs at
     * most once per instance.
     */
    private var firstActivityResumed = false
    private var onFirstActivityResumed: (() -> Unit)? = null

    /**
     * Held weakly so the manager does not keep a finished activity alive. It is cleared when the
     * host is destroyed, and get() may also return null once the activity is collected.
     */
    var currentHostActivity: WeakReference<Activity>? = null
        private set

    /**
     * 宿主 Activity 变化时的回调
     */
    var onHostActivityChanged: ((Activity) -> Unit)? = null

    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect?

    /**
     * 获取当前宿主 Activity 的 decorView
     *
     * @return decorView（ViewGroup），若 Activity 不可用则为 null
     */
    fun getDecorView(): ViewGroup? {
        // A supported proxy result supplies the return value directly, bypassing the lookup below;
        // the same guard opens the other methods here that have a body.
        val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 70466, arrayOf<Class<*>>(), ViewGroup::class.java)
        if (patchProxyResult != null && patchProxyResult.isSupported) {
            return patchProxyResult.result as ViewGroup?
        }
        val activity = currentHostActivity?.get() ?: return null
        // Null when there is no host, the host was collected, or the window is missing; the safe
        // cast also yields null if the decor view is not a ViewGroup.
        return activity.window?.decorView as? ViewGroup
    }

    /**
     * 将预缓存 Container View 迁移到目标 Activity 的 decorView
     *
     * 使用 removeView + addView 直接操作。
     *
     * 必须在主线程调用（View 操作会触发 layout）。
     *
     * @param containers 待迁移的 [Pair(key, Container View)] 列表
     * @param activity 目标 Activity（新的宿主 Activity）
     */
    fun migrateContainers(
        containers: List<Pair<String, RNContainerLayout>>,
        activity: Activity
    ) {
        val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf(containers, activity), this, changeQuickRedirect, false, 70465, arrayOf(List::class.java, Activity::class.java), Void.TYPE)
        if (patchProxyResult != null && patchProxyResult.isSupported) {
            return
        }

        // Without a ViewGroup decor view, nothing is moved, logged or traced.
        val targetDecorView = activity.window?.decorView as? ViewGroup ?: return

        for ((key, container) in containers) {
            val currentParent = container.parent as? ViewGroup
            // Containers already in the target are skipped silently, so a repeated call for the
            // same activity leaves them untouched.
            if (currentParent == targetDecorView) {
                // 已在目标 decorView 中，跳过（避免重复迁移）
                continue
            }

            // 从当前父容器移除
            try {
                // A container with no parent is simply added. Removing first is required because
                // addView throws while the child still has a parent. Added last, the container
                // sits above the decor view's existing children, and INVISIBLE keeps it in layout
                // without drawing it.
                currentParent?.removeView(container)
                // 添加到目标 decorView 顶层
                targetDecorView.addView(container)
                container.setVisibility(View.INVISIBLE)
            } catch (e: Exception) {
                // 迁移失败：记录错误并跳过该容器
                RNPrerenderLogger.error("rn_prerender_migrate_error, key=$key", e)
                // A failed container gets neither a trace nor a success log, and the loop moves on
                // to the next one.
                continue
            }

            // 上报迁移埋点
            val bizType = key.substringBefore(":")
            val paramJson = key.substringAfter(":").ifEmpty { null }
            RNPrerenderTrace.traceContainerMigrated(bizType, paramJson, activity.javaClass.simpleName)

            RNPrerenderLogger.info("rn_prerender_container_migrated, key=$key, to=${activity.javaClass.simpleName}")
        }
    }

    /**
     * 注册全局 Activity 生命周期回调
     *
     * @param application Application 实例
     * @param onFirstResumed 首个 Activity resume 时调用一次
     */
    fun register(application: Application, onFirstResumed: () -> Unit) {
        val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf(application, onFirstResumed), this, changeQuickRedirect, false, 70464, arrayOf(Application::class.java, Function0::class.java), Void.TYPE)
        if (patchProxyResult != null && patchProxyResult.isSupported) {
            return
        }
        // Each call replaces the stored action and registers a further callback.
        this.onFirstActivityResumed = onFirstResumed

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect?
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 70469, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE)
            }
            override fun onActivityStarted(activity: Activity) {
                com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70470, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            }

            override fun onActivityResumed(activity: Activity) {
                val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70467, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
                if (patchProxyResult != null && patchProxyResult.isSupported) {
                    return
                }
                // The previous host is read before it is overwritten so the change check below can
                // compare against it.
                val from = this@RNPrerenderHostManager.currentHostActivity?.get()
                this@RNPrerenderHostManager.currentHostActivity = WeakReference(activity)
                // The first-resume action runs before onHostActivityChanged for the same resume,
                // and is then nulled so its captured references are released.
                if (!firstActivityResumed) {
                    firstActivityResumed = true
                    this@RNPrerenderHostManager.onFirstActivityResumed?.invoke()
                    this@RNPrerenderHostManager.onFirstActivityResumed = null
                }
                // Resuming the current host again does not fire. A previous host that was
                // destroyed or collected reads as null, so the next resume counts as a change, and
                // so does the very first resume.
                if (from != activity) {
                    onHostActivityChanged?.invoke(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70471, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            }

            override fun onActivityStopped(activity: Activity) {
                com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70472, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
                com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity, outState), this, changeQuickRedirect, false, 70473, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE)
            }

            override fun onActivityDestroyed(activity: Activity) {
                val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70468, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
                if (patchProxyResult != null && patchProxyResult.isSupported) {
                    return
                }
                // Only the current host is cleared; destroying a background activity leaves it in
                // place. After clearing, getDecorView returns null until the next resume.
                if (this@RNPrerenderHostManager.currentHostActivity?.get() == activity) {
                    this@RNPrerenderHostManager.currentHostActivity = null
                }
            }

            init {
                changeQuickRedirect = null
            }
        })
    }

    init {
        changeQuickRedirect = null
    }
}
