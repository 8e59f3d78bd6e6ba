package com.ralsavex.module.webview.prerender

import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object WebPrerenderCallbacks {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * 预渲染回调集合。
     */
    internal val callbacks by lazy {
        // LinkedHashSet keeps callbacks in the order they were added and holds each one once, so
        // every dispatch calls each callback once, in that order.
        LinkedHashSet<WebPrerenderCallback>()
    }

    /**
     * Send [WebPrerenderCallback.onAvailablePoolChange] to all registered
     * callbacks. Should be called when the available pool changes.
     */
    fun dispatchAvailablePoolChange() {
        for (callback in getCallbacks()) {
            // A callback that throws is logged and skipped, so the remaining callbacks are still
            // notified.
            try {
                callback.onAvailablePoolChange()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Send [WebPrerenderCallback.onBlacklistChange] to all registered
     * callbacks. Should be called when the blacklist changes.
     */
    fun dispatchBlacklistChange() {
        for (callback in getCallbacks()) {
            try {
                callback.onBlacklistChange()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取所有实现了预渲染接口的实例对象。
     *
     * @return 所有实现了预渲染接口的实例对象。
     */
    internal fun getCallbacks(): Set<WebPrerenderCallback> = callbacks
}
