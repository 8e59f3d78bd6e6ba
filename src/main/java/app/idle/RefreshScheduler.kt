/*
 * Sends one domain-replacement request at a time, and only once the minimum interval since the
 * last successful check has passed. Java callers can reach the object through instance or through
 * the static default-mask helpers, which pick the interval and pass it to scheduleRefresh.
 * DomainReplaceCallback receives the response and resets DomainReplaceState.refreshing, so these
 * two files depend on that shared flag and on lastCheckTime.
 */
package app.idle

import android.os.SystemClock
import app.http.HttpRequestBuilder
import app.webview.whitescreen.refresh.domain.DomainReplaceCallback
import app.webview.whitescreen.refresh.domain.DomainReplaceState
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object RefreshScheduler {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** This object, for Java callers that reach it as RefreshScheduler.instance. */
    @JvmField
    val instance: RefreshScheduler = this

    /**
     * scheduleRefresh for Java callers that pass a default mask: bit 1 set means minIntervalMs
     * was not given, so -1 (no limit) is used.
     */
    @JvmStatic
    fun refreshDefault(scheduler: RefreshScheduler, minIntervalMs: Int, mask: Int, marker: Any?) {
        scheduler.scheduleRefresh(if (mask and 1 != 0) -1 else minIntervalMs)
    }

    /**
     * Another name for refreshDefault that passes its arguments on unchanged.
     */
    @JvmStatic
    fun scheduleRefreshDefaults(scheduler: RefreshScheduler, minIntervalMs: Int, mask: Int, marker: Any?) =
        refreshDefault(scheduler, minIntervalMs, mask, marker)
    /**
     * 触发域名替换请求。
     *
     * @param minIntervalMs 刷新最小间隔（ms），-1 表示无限制
     */
    fun scheduleRefresh(minIntervalMs: Int = -1) {
        // If a runtime patch is registered on changeQuickRedirect and takes this call, the patched
        // code runs in its place and nothing below executes.
        if (PatchProxy.proxy(
                arrayOf(minIntervalMs),
                this,
                changeQuickRedirect,
                false,
                75784,
                arrayOf(Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 先判断间隔，再占用请求标记，避免标记被置位后无人复位
        if (!PatchProxy.proxy(
                arrayOf(minIntervalMs),
                DomainReplaceState,
                DomainReplaceState.changeQuickRedirect,
                false,
                75790,
                arrayOf(Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
            && (minIntervalMs == -1 || SystemClock.elapsedRealtime() - DomainReplaceState.lastCheckTime >= minIntervalMs)
            && DomainReplaceState.refreshing.compareAndSet(false, true)
        ) {
            // The request is sent only when no patch takes DomainReplaceState's check, the
            // interval has elapsed, and this caller switched refreshing from false to true. For
            // example, lastCheckTime 10000, now 14000 and minIntervalMs 5000 give 4000 < 5000, so
            // nothing is sent.
            HttpRequestBuilder.create().createDefiner(DomainReplaceState.DomainReplaceRequest::class.java)
                .send(null, DomainReplaceCallback())
        }
    }
}
