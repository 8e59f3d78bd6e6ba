/*
 * Fans out prerender state changes to registered listeners on the main thread: each internal
 * dispatch, callable from any thread, posts one message that invokes the matching method on every
 * listener.
 */
package com.ralsavex.module.rn.prerender.callback

import android.os.Handler
import android.os.Looper
import com.ralsavex.module.rn.prerender.config.RNPrerenderConfig
import java.util.concurrent.CopyOnWriteArrayList

/**
 * [RNPrerenderCallback] 的全局分发器。
 *
 * 维护监听者列表；内部状态变更通过对应 dispatch 方法广播给所有监听者。
 * 所有 dispatch 都通过主线程 Handler 投递，回调在主线程执行。
 */
object RNPrerenderCallbacks {

    /**
     * Copy-on-write list: forEach walks a snapshot, so a listener removing itself mid-dispatch
     * causes no ConcurrentModificationException.
     */
    private val callbacks = CopyOnWriteArrayList<RNPrerenderCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun addCallback(callback: RNPrerenderCallback) {
        // Duplicates are kept, so adding the same callback twice delivers each event twice;
        // removeCallback drops only one occurrence.
        callbacks.add(callback)
    }

    fun removeCallback(callback: RNPrerenderCallback) {
        callbacks.remove(callback)
    }

    internal fun dispatchEnabledStateChanged(enabled: Boolean) {
        // The list is read when the posted message runs, not at dispatch time, so a listener added
        // in between still gets the event.
        mainHandler.post {
            callbacks.forEach { it.onEnabledStateChanged(enabled) }
        }
    }

    internal fun dispatchConfigChanged(config: RNPrerenderConfig) {
        mainHandler.post {
            callbacks.forEach { it.onConfigChanged(config) }
        }
    }

    internal fun dispatchJobQueueChanged(pendingCount: Int, runningCount: Int) {
        mainHandler.post {
            callbacks.forEach { it.onJobQueueChanged(pendingCount, runningCount) }
        }
    }

    internal fun dispatchPoolChanged(poolSize: Int) {
        mainHandler.post {
            callbacks.forEach { it.onPoolChanged(poolSize) }
        }
    }

    internal fun dispatchBlacklistChanged(blacklistSize: Int) {
        mainHandler.post {
            callbacks.forEach { it.onBlacklistChanged(blacklistSize) }
        }
    }
}
