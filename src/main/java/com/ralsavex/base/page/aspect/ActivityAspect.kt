package com.ralsavex.base.page.aspect

import android.app.Activity
import app.common.util.log.impl.core.Logger
import app.aspect.lifecycle.ActivityInterceptor
import app.aspect.lifecycle.ActivityLifecycleListener
import app.aspect.lifecycle.InterceptorList
import com.meituan.robust.ChangeQuickRedirect

/**
 * 活动单例类
 *
 */
object ActivityAspect {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * listener watcher set
     */
    @JvmField
    val listeners = mutableSetOf<ActivityLifecycleListener>()

    /**
     * interceptor chain
     */
    @JvmField
    var interceptorChain: InterceptorList<ActivityInterceptor>? = null


    /**
     * Add an [ActivityLifecycleListener] to the ActivityAspect.
     *
     * @param listener listener callback
     */
    @JvmStatic
    fun addListener(listener: ActivityLifecycleListener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    /**
     * Try to intercept the events of backpress,
     * and return whether the event has been consumed
     *
     * @param activity [Activity]
     */
    @JvmStatic
    fun interceptOnBackPressed(activity: Activity): Boolean {
        // Returns true as soon as one interceptor consumes the back press, and false when none
        // does or no chain is set.
        return interceptEvent { interceptor ->
            interceptor.interceptBack(activity)
        }
    }

    fun dispatchEvent(function: (ActivityLifecycleListener) -> Unit) {
        // snapshot the listeners so they can be called outside the lock
        val listeners = synchronized(listeners) {
            // An empty set yields null, so no array is built and no listener runs.
            listeners.takeIf {
                it.size > 0
            }?.toTypedArray()
        }
        listeners?.forEach {
            // A throwing listener is logged and skipped, so the remaining listeners still receive
            // the event.
            try {
                function.invoke(it)
            } catch (throwable: Throwable) {
                Logger.info("[ActivityAspect] > dispatchEvent error:$throwable")
            }
        }
    }

    fun interceptEvent(function: (ActivityInterceptor) -> Boolean): Boolean {
        // Interceptors run in chain order; one that throws counts as not consuming, and the next
        // is tried.
        interceptorChain?.intercepts?.forEach {
            try {
                if (function.invoke(it)) {
                    return true
                }
            } catch (throwable: Throwable) {
                Logger.info("[ActivityAspect] > interceptEvent error:$throwable")
            }
        }
        return false
    }
}
