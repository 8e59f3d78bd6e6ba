/*
 * Turns each emitted finished-request count into render timestamps on the delegate, compared
 * against the tracker's current started count. handle skips the case where requests have started
 * but none has finished. Otherwise it sets renderStartTime once and sets fullRenderTime whenever
 * the two counts match.
 */
package com.ralsavex

import app.lifecycle.NetworkCallTracker
import app.lifecycle.TimeUtils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import kotlin.coroutines.Continuation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LifecycleDelegateOnActivityPostCreated3Collector<T>(
    val callQueue: NetworkCallTracker,
    val delegate: LifecycleDelegate
) : FlowCollector<T> {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    suspend fun handle(finishedCount: Int) {
        // Example: started 3 and finished 0 returns early; finished 1 sets renderStartTime if it
        // is unset; finished 3 also sets fullRenderTime. With 0 and 0, both timestamps are set.
        val startedCount = callQueue.startedCount.value.toInt()
        // 已有请求发出但尚无完成时不记录
        if (startedCount != 0 && finishedCount == 0) return
        // Suspends for one millisecond before the timestamps are read, and ends here if the
        // collecting coroutine is cancelled.
        delay(1L)
        val timestamps = delegate.timestamps
        if (timestamps.renderStartTime == null) {
            timestamps.renderStartTime = TimeUtils.currentTime()
        }
        // fullRenderTime is overwritten each time the counts match, so it holds the latest match.
        if (startedCount == finishedCount) {
            delegate.timestamps.fullRenderTime = TimeUtils.currentTime()
        }
    }
    override suspend fun emit(value: T) {
        if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 35184, arrayOf<Class<*>>(Any::class.java,Continuation::class.java), Any::class.java).isSupported) {
        return
        }
        // Each emitted value must be a Number, or this cast throws and ends collection.
        handle((value as Number).toInt())
    }
}
