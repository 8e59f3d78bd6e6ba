/*
 * Sends the device's latitude and longitude to a server on a background task and skips points that
 * are too close to the last successful report. reportCurrentLocation reads LocationCache and
 * passes the point to reportLocation, which filters it through shouldReport and submits a
 * PromiseTask2 to promiseTask on Dispatchers.IO. The job marks the coordinates as in flight,
 * encodes them with XorBase64Codec and calls api.token1 synchronously. On respCode 0 it records
 * lastLocation and saves the server-given expiry with the coordinates via saveServerLocation.
 * Every outcome is logged through logCallResult, and the task callback clears the in-flight fields
 * and updates running, which isEnabled returns.
 */
package com.ralsavex.removelatlon

import app.task.network.LocationCache
import app.util.XorBase64Codec
import app.core.promise.PromiseTask2
import app.core.promise.PromiseToken
import app.apm.log.ApmLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import network.callback.NetworkHolder
import app.network.receiver.DebugLogger
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import com.tencent.map.geolocation.TencentLocationUtils
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.dortefen.ralsavex.utils.promise.PromiseCallable
import com.dortefen.ralsavex.utils.promise.PromiseTask
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZRespData

object LocationReportPromiseTask {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * All reports share this one task; jobs run on Dispatchers.IO, which allows the blocking
     * execute() call inside them.
     */
    private val promiseTask = PromiseTask(GlobalScope, Dispatchers.IO, 6).apply {
        // Clears the in-flight coordinates whenever the task's callback fires; the callback is
        // told whether the task has become idle.
        callback = { idle ->
            running = !idle
            reportingLat = null
            reportingLon = null
        }
    }
    /**
     * Built lazily, so the network client is first touched only when a report actually runs.
     */
    private val api by lazy {
        NetworkHolder.client.createService(ReportLocationApi::class.java)
    }
    private val tracker = ApmLog.getPageType("report_latlon")
    /**
     * The distance a new point must exceed, in the unit distanceBetween returns. It is read once
     * from static config and falls back to 5 when the value is missing, is not an integer, or
     * loading throws.
     */
    private val filterDistance by lazy {
        try {
            StaticConfigDataUtils.INSTANCE.loadStaticConfig().reportLatlonFilterDistance?.toIntOrNull() ?: 5
        } catch (e: Throwable) {
            e.printStackTrace()
            5
        }
    }

    /**
     * 上一次上报的经纬度
     */
    @Volatile
    private var lastLocation: LocationReportData? = null

    /**
     * 正在上传的经纬度
     */
    @Volatile
    internal var reportingLat: String? = null

    /**
     * 正在上传的经纬度
     */
    @Volatile
    internal var reportingLon: String? = null

    /** Whether promiseTask is running a report; kept by the task's callback. */
    @Volatile
    private var running = false

    /**
     * 保存服务器返回的经纬度
     * @param respBody 响应数据 包含 seconds
     * @param lat 上报的纬度
     * @param lon 上报的经度
     */
    private fun saveServerLocation(respBody: ZZRespData<LocationReportResp>, lat: String, lon: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(respBody, lat, lon),
                this,
                changeQuickRedirect,
                false,
                83969,
                arrayOf<Class<*>>(ZZRespData::class.java, String::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Lifetime in seconds from the server. A null payload, missing value or non-numeric string
        // falls back to 3 hours (10800).
        val seconds = with(respBody.respData as LocationReportResp?) {
            this?.seconds?.toLongOrNull() ?: 3 * 60 * 60L
        }
        // The expiry is set 10 minutes early and clamped at zero. For example, 10800 s gives now +
        // 10200000 ms, while 300 s gives exactly now.
        val expiredTime = System.currentTimeMillis() + 1000 * maxOf(seconds - 10 * 60, 0)
        // The three values are written as one record under fixed keys; lat and lon are the plain
        // strings that were sent, not the encoded ones.
        with(UtilExport.SHARE_PREFERENCE_NOT_DEL) {
            setLong("report_latlon_save_time", expiredTime)
            setString("report_latlon_save_lat", lat)
            setString("report_latlon_save_lon", lon)
        }
        DebugLogger.log(
            "saveServerLocation - 存储server记录的经纬度到本地 lon:$lon, lat:$lat, expireSeconds:$seconds"
        )
    }

    /**
     * 上报当前经纬度
     */
    @JvmStatic
    fun reportCurrentLocation() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), null, changeQuickRedirect, true, 83965, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Any failure while reading the cache or building the data is caught and logged as
        // call_result_other_failed, so callers never see an exception.
        try {
            val vo = LocationCache.getLocation()
            reportLocation(LocationReportData.fromLocationVo(vo))
        } catch (e: Throwable) {
            e.printStackTrace()
            tracker.logInfo("call_result_other_failed", "throwable", e.toString())
        }
    }

    /**
     * 上报经纬度
     */
    @JvmStatic
    fun reportLocation(data: LocationReportData?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(data),
                null,
                changeQuickRedirect,
                true,
                83966,
                arrayOf<Class<*>>(LocationReportData::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Null data, and points within filterDistance of the last success, are dropped before any
        // task is queued.
        if (data == null) return
        if (!shouldReport(data)) return
        // call returns true only when the server answers with respCode 0; every other path returns
        // false.
        promiseTask.submit(PromiseTask2(object : PromiseCallable {
            override fun call(token: PromiseToken): Boolean {
                val proxy = PatchProxy.proxy(
                    arrayOf<Any?>(token),
                    this,
                    changeQuickRedirect,
                    false,
                    83983,
                    arrayOf<Class<*>>(PromiseToken::class.java),
                    Boolean::class.javaPrimitiveType
                )
                if (proxy.isSupported) {
                    return proxy.result as Boolean
                }
                // Every return path below calls sufRunMethod first, so each preRunMethod stays
                // paired with its matching end call.
                NBSRunnableInstrumentation.preRunMethod(this)
                try {
                    val lat = data.lat.toString()
                    val lon = data.lon.toString()
                    // These are set before the request so the point in flight is visible; the task
                    // callback resets both to null.
                    reportingLat = lat
                    reportingLon = lon
                    DebugLogger.log("任务执行回调 - reportingLon 赋值了")
                    val encodeLat = XorBase64Codec.encodeOrDefault(lat, "")
                    val encodeLon = XorBase64Codec.encodeOrDefault(lon, "")
                    // execute() blocks this IO thread until the response arrives. The timestamp
                    // sent is the capture time from data, not the send time.
                    val response = api
                        .token1(encodeLat, encodeLon, data.timestamp.toString()).execute()
                    // An HTTP failure is logged without a throwable and returns before
                    // lastLocation is touched.
                    if (!response.isSuccessful) {
                        logCallResult("0", token, null)
                        NBSRunnableInstrumentation.sufRunMethod(this)
                        return false
                    }
                    val respBody = response.body()
                    // A null body or a nonzero respCode falls through to the shared false return
                    // at the end.
                    if (respBody == null) {
                        logCallResult("0", token, RuntimeException("body is null"))
                    } else if (respBody.respCode != 0) {
                        logCallResult("0", token, RuntimeException("respCode not 0"))
                    } else {
                        // lastLocation moves only on confirmed success, so a failed point does not
                        // block later nearby points.
                        lastLocation = data
                        saveServerLocation(respBody, lat, lon)
                        logCallResult("1", token, null)
                        NBSRunnableInstrumentation.sufRunMethod(this)
                        return true
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    logCallResult("0", token, e)
                }
                NBSRunnableInstrumentation.sufRunMethod(this)
                return false
            }
        }))
    }

    /**
     * 统计调用结果
     */
    private fun logCallResult(result: String, token: PromiseToken, throwable: Throwable?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(result, token, throwable),
                this,
                changeQuickRedirect,
                false,
                83971,
                arrayOf<Class<*>>(String::class.java, PromiseToken::class.java, Throwable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both branches log the same fields, and the throwable text is added only when one is
        // present. timecost is milliseconds since the token was created, and retryCount is
        // token.sequence.
        if (throwable == null) {
            tracker.logInfo(
                "call_result",
                "result",
                result,
                "timecost",
                (System.currentTimeMillis() - token.createdAt).toString(),
                "id",
                token.uuid,
                "retryCount",
                token.sequence.toString()
            )
        } else {
            tracker.logInfo(
                "call_result",
                "result",
                result,
                "timecost",
                (System.currentTimeMillis() - token.createdAt).toString(),
                "id",
                token.uuid,
                "retryCount",
                token.sequence.toString(),
                "throwable",
                throwable.toString()
            )
        }
    }

    /**
     * Returns whether a report task is in progress, as last set by the task callback, not whether
     * reporting is switched on.
     */
    fun isEnabled(): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 83967, arrayOf<Class<*>>(),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return running
    }

    /**
     * 是否可以更新经纬度
     */
    private fun shouldReport(data: LocationReportData): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(data),
            this,
            changeQuickRedirect,
            false,
            83970,
            arrayOf<Class<*>>(LocationReportData::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Read once into a local so the null check and the distance call both use the same point
        // even if another thread updates lastLocation in between.
        val last = lastLocation
        // The first report always passes. After that the distance must strictly exceed
        // filterDistance, so with the default of 5 a move of exactly 5 is skipped.
        return last == null || TencentLocationUtils.distanceBetween(
            last.lat, last.lon, data.lat, data.lon
        ) > filterDistance
    }
}
