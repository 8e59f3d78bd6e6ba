/*
 * Sends one device report to two endpoints at once and signals when both have answered.
 * sendReports builds the params from the device id, the webview user agent and a type derived from
 * the flag, then fires two GET requests whose callbacks share per-call atomic counters. The second
 * answer completes the given deferred, sends a timing trace and, if either request succeeded,
 * calls MainTabResProvider.fetchData. onTrigger and reportWhenReady choose which deferred is
 * pending, and isPending tells whether it is still open.
 */
package newmedia.report

import app.apm.log.ApmLog
import app.data.model.AppVersionGuide
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.util.DeviceIdStore
import app.util.LegoUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.google.gson.JsonObject
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.ralsavex.maintab.MainTabResProvider
import com.ralsavex.netcontroller.entity.ReqMethod
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.newmedia.NewMediaHitParamsV2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred

/**
 * 新媒体数据上报
 */
object NewMediaReporter {

    /**
     * Loaded once when the object is first used; -1 makes isPending return false, so nothing waits
     * on reports.
     */
    val reportTimeout: Long = StaticConfigDataUtils.INSTANCE.loadStaticConfig().reportMediaTimeout

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private var requestInFlight = false

    /**
     * Set when the app goes to background; the next return to foreground then reports with flag
     * "onForeground" (ActivityLifecycleHandler).
     */
    @JvmField
    var needRefresh = false
    /**
     * What isPending checks; onTrigger replaces it only on a new-guide launch, and reportWhenReady
     * replaces it with the caller's deferred.
     */
    var pendingRequest: CompletableDeferred<Boolean>? = null

    /**
     * True once both requests of a sendReports call have answered; LaunchFragment polls it.
     */
    @JvmField
    var requestFinished = false

    /**
     * The deferred of the latest normal launch; LaunchActivityController completes the old one
     * and stores a new one before each launch report.
     */
    @JvmField
    var launchDeferred: CompletableDeferred<Boolean>? = null

    /**
     * Overwritten by every sendReports call; the traced duration runs from the latest start.
     */
    private var requestStartTime = 0L

    /**
     * Written by the callbacks of every call and read into the trace, so they show the latest
     * answers, not one call's.
     */
    private var v6RequestSuccess = false
    private var v4RequestSuccess = false

    /**
     * Other flags report with whatever pendingRequest holds, which may be null or already
     * completed, so nothing new is awaited.
     */
    fun onTrigger(flag: String?) {
        //新手引导启动时，先结束之前的等待，再重新创建
        if ("onNewGuideLaunch" == flag) {
            pendingRequest?.complete(true)
            pendingRequest = CompletableDeferred()
        }
        sendReports(flag, pendingRequest)
    }

    /**
     * Reports like onTrigger, with a deferred the caller made: it becomes the pending request,
     * so isPending and the waiters on pendingRequest wait for this report.
     */
    fun reportWhenReady(flag: String?, deferred: CompletableDeferred<Boolean>?) {
        // The previous deferred is dropped here, not completed.
        pendingRequest = deferred
        sendReports(flag, deferred)
    }

    /**
     * 上报两个接口的数据
     */
    fun sendReports(flag: String?, deferred: CompletableDeferred<Boolean>?) {
        val hitParams: NewMediaHitParamsV2 = NewMediaHitParamsV2()
        hitParams.equipmentId = DeviceIdStore.deviceIdValue
        hitParams.ua = AppVersionGuide.getInstance().getWebviewUserAgent()
        // Flag to type: new-guide and normal launch give "1", home refresh "2", foreground "3"; an
        // unknown or null flag leaves the empty string, which is still sent.
        var requestType = ""
        if ("onNewGuideLaunch" == flag) {
            //新手引导启动,上报1
            requestType = "1"
        } else if ("onHomeRefresh" == flag) {
            //首页刷新，上报2
            requestType = "2"
        } else if ("onForeground" == flag) {
            //转前台，上报3
            requestType = "3"
        } else if ("onNormalLaunch" == flag) {
            requestType = "1"
        }
        hitParams.requestType = requestType
        ApmLog.logInfoArgs("newMedia", "infoReport", "params", hitParams.toString(), "flag", flag) 
        requestStartTime = System.currentTimeMillis()
        // Fresh per call and shared by its two callbacks; atomic increments give the first answer
        // 1 and the second 2, in whichever order they arrive.
        val successCount = AtomicInteger(0)
        val finishedCount = AtomicInteger(0)

        val v6Builder = HttpRequestBuilder.create()
        v6Builder.method = ReqMethod.GET
        val v6Request = v6Builder
            .createDefiner(V6ReportRequest::class.java)
            .setParams(hitParams)
        v6Request.send(null, V4ReportCallback(successCount, finishedCount, deferred, flag))

        val v4Builder = HttpRequestBuilder.create()
        v4Builder.method = ReqMethod.GET
        val v4Request = v4Builder
            .createDefiner(V4ReportRequest::class.java)
            .setParams(hitParams);
        v4Request.send(null, V6ReportCallback(successCount, finishedCount, deferred,flag))
    }

    /**
     * 两个接口都返回后，解除阻塞
     */
    private fun onRequestResult(
        finishedCount: Int,
        deferred: CompletableDeferred<Boolean>?,
        successCount: AtomicInteger,
        flag: String?) {
        // Only the answer that brings the count to 2 finishes the report; the first answer returns
        // here.
        if (finishedCount == 2) {
            requestFinished = true

            val currentTime = System.currentTimeMillis()
            val requestDuration = currentTime - requestStartTime
            // Completes with true whatever the outcome, even when both requests failed.
            deferred?.complete(true)
            //上报接口耗时
            LegoUtils2.sendTraceWithMap("newMediaInfo","requestTimeCost", mapOf(
                "duration_ms" to requestDuration.toString(),
                "v4RequestSuccess" to v6RequestSuccess.toString(),
                "v6RequestSuccess" to v4RequestSuccess.toString(),
                "requestType" to flag.orEmpty()
            ))

            // Counts this call only: one success and one failure give 1 and still fetch, two
            // failures give 0 and skip it.
            if (successCount.get() >= 1) {
                //至少一个接口上报成功才去拉取
                MainTabResProvider.fetchData();
            }
        }
    }

    /**
     * Success raises both counters, error and failure only the finished one; every path then
     * passes the new finished count to onRequestResult.
     */
    class V4ReportCallback(
        private val successCount: AtomicInteger,
        private val finishedCount: AtomicInteger,
        private val deferred: CompletableDeferred<Boolean>?,
        private val flag: String?
    ) : IReqWithEntityCaller<JsonObject>{
        override fun onSuccess(obj: JsonObject?, requestPosted: RequestTask?) {
            successCount.incrementAndGet()
            val finished =  finishedCount.incrementAndGet()
            v4RequestSuccess = true
            onRequestResult(finished, deferred, successCount, flag);
        }

        override fun onError(error: ReqError?, requestPosted: RequestTask?) {
            val finished: Int =  finishedCount.incrementAndGet()
            v4RequestSuccess = false
            onRequestResult(finished, deferred, successCount, flag)
        }

        override fun onFail(resp: HttpResponse2?, requestPosted: RequestTask?) {
            val finished: Int =  finishedCount.incrementAndGet()
            v4RequestSuccess = false
            onRequestResult(finished, deferred, successCount, flag)
        }
    }

    /**
     * Counts the same way as V4ReportCallback but writes v6RequestSuccess.
     */
    class V6ReportCallback(
        private val successCount: AtomicInteger,
        private val finishedCount: AtomicInteger,
        private val deferred: CompletableDeferred<Boolean>?,
        private val flag: String?
    ) : IReqWithEntityCaller<JsonObject> {

        override fun onSuccess(obj: JsonObject?, requestPosted: RequestTask?) {
            successCount.incrementAndGet()
            val finished =  finishedCount.incrementAndGet()
            v6RequestSuccess = true
            onRequestResult(finished, deferred, successCount, flag);
        }

        override fun onError(error: ReqError?, requestPosted: RequestTask?) {
            val finished: Int =  finishedCount.incrementAndGet()
            v6RequestSuccess = false
            onRequestResult(finished, deferred, successCount, flag)
        }

        override fun onFail(resp: HttpResponse2?, requestPosted: RequestTask?) {
            val finished: Int =  finishedCount.incrementAndGet()
            v6RequestSuccess = false
            onRequestResult(finished, deferred, successCount, flag)
        }
    }

    /**
     * 是否仍在等待上报结果
     */
    fun isPending(): Boolean {
        // -1 disables waiting; otherwise a null pendingRequest also gives false, because null ==
        // false is false.
        if (reportTimeout == -1L) {
            return false
        }
       return pendingRequest?.isCompleted == false
    }


}
