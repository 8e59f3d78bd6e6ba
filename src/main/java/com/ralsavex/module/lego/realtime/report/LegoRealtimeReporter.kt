/*
 * Collects device, app and network parameters once at startup and uploads stored realtime events
 * in batches. `init` stores the network object and fills `commonParams`, which later serve as
 * request parameters for every upload; `removeLatLon`, `latitude` and `longitude` are set in the
 * same pass. `selectCommonParams` and `requestFailed` are used by the single-event task, and
 * `reportBatchMsg` drains the local event table on an IO coroutine. A batch is deleted locally
 * only after the server answers with resultCode "200".
 */
package com.ralsavex.module.lego.realtime.report

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.view.WindowManager
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.lego.realtime.LegoRealtime
import com.ralsavex.module.lego.realtime.config.LegoRealtimeConfig
import com.ralsavex.module.lego.realtime.model.EventMsgModel
import com.ralsavex.module.lego.realtime.network.INetwork
import com.ralsavex.module.lego.realtime.service.ILegoRealtimeService
import app.lego.realtime.database.EventDataEntity
import app.lego.realtime.database.EventDatabaseHolder
import app.lego.realtime.net.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

object LegoRealtimeReporter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Filled by `initCommonParams` during `init`; it is shared with the upload requests and is
     * thread-safe for concurrent reads and writes.
     */
    internal var commonParams: ConcurrentMap<String, String> = ConcurrentHashMap()
    /**
     * Kept apart from `commonParams` so that lat/lon can be added only to selected events; see
     * `selectCommonParams`.
     */
    internal var latitude: String? = null
    internal var longitude: String? = null
    internal var removeLatLon: Boolean = false
    internal var network: INetwork? = null

    /**
     * Picks the request parameters for one event. When lat/lon were kept out of `commonParams`,
     * only AppStart/Launch and any AppEnd event get a copy with them added. For example, page
     * "AppStart" with action "Click" gets the shared map unchanged. Every other case returns the
     * shared map itself, not a copy.
     */
    internal fun selectCommonParams(
        pageType: String,
        actionType: String
    ): ConcurrentMap<String, String> {
        return when {
            removeLatLon -> {
                when {
                    ("AppStart" == pageType && "Launch" == actionType) || "AppEnd" == pageType -> {
                        // Copies the map so that the lat/lon keys never leak into the shared map
                        // used by other events.
                        val cp = ConcurrentHashMap(commonParams)
                        // `latitude` and `longitude` are assigned in the same block of
                        // `initCommonParams` that can set `removeLatLon` to true.
                        cp["lego-lat"] = latitude!!
                        cp["lego-lon"] = longitude!!
                        cp
                    }

                    else -> commonParams
                }
            }

            else -> commonParams
        }
    }

    /**
     * Records a failed upload on a stored row. The status is "2" if the device is still connected
     * and "1" if it is offline, so a connectivity re-check decides which value is written.
     * Database errors are only traced, never rethrown.
     */
    internal suspend fun requestFailed(context: Context, event: EventDataEntity) {
        try {
            val networkAvailable: Boolean =
                NetworkUtils.isNetworkConnected(context)
            event.setStatus(
                if (networkAvailable) "2" else "1"
            )
            val dao = EventDatabaseHolder.getDatabase().eventDao()
            dao.updateEventStatus(event)
        } catch (e: Exception) {
            LegoRealtime.getMonitor()?.trace(
                "RealtimeReporter",
                "reportSingleMsgException",
                mutableMapOf("msg" to e.message.orEmpty())
            )
        }
    }

    /**
     * 初始化网络请求对象与通用参数
     * ***/
    fun init(context: Application?, rtConfig: LegoRealtimeConfig?, network1: INetwork?) {
        network = network1
        initCommonParams(context, rtConfig, commonParams)
    }

    /**
     * 初始化通用参数
     * ***/
    private fun initCommonParams(
        context: Application?,
        rtConfig: LegoRealtimeConfig?,
        commonParams: ConcurrentMap<String, String>
    ) {
        // Model and OS release are URL-encoded because they travel as request parameters; brand is
        // stored as is.
        val modelStr = NetworkUtils.urlEncode(Build.MODEL)
        val versionStr = NetworkUtils.urlEncode(Build.VERSION.RELEASE)
        val brand = Build.BRAND

        val networkInfo = networkName(context)
        val apn = NetworkUtils.urlEncode(networkInfo ?: "")
        //分辨率参数
        val resolution = resolution(context!!)
        commonParams["lego-resolution"] = resolution

        commonParams["lego-ua"] = modelStr ?: ""
        commonParams["lego-os"] = "android"
        commonParams["lego-osv"] = versionStr ?: ""
        commonParams["lego-brand"] = brand ?: ""
        commonParams["lego-ak47"] = ""
        // The MAC address is read only in debug configs. Any failure, including a missing
        // `WifiManager`, leaves it as "".
        if (rtConfig?.debug == true) {
            var mac: String? = ""
            try {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                val wifiInfo = wifiManager!!.connectionInfo
                mac = wifiInfo.macAddress
                if (TextUtils.isEmpty(mac)) mac = ""
            } catch (e: Exception) {
            }
            commonParams["lego-mac"] = mac ?: ""
        }
        commonParams["lego-apn"] = apn ?: ""
        commonParams["f"] = "58"
        // Without a config, only device, OS and network keys are present, and lat/lon and
        // `removeLatLon` keep their defaults.
        if (rtConfig != null) {
            val deviceId = rtConfig.host
            commonParams["lego-devid"] = deviceId ?: ""
            if (!TextUtils.isEmpty(rtConfig.baseUrl))
                commonParams["lego-devqid"] = rtConfig.baseUrl ?: ""
            commonParams["lego-appid"] = rtConfig.appKey ?: ""
            commonParams["lego-productorid"] = rtConfig.appVersion ?: ""
            commonParams["lego-channelid"] = rtConfig.channel ?: ""
            commonParams["lego-version"] = rtConfig.userId ?: ""
            // 是否从通用参数中移除经纬度
            removeLatLon = rtConfig.enableRealtime
            commonParams["request_remove_latlon"] = if (removeLatLon) "1" else "0"
            latitude = "${rtConfig.sampleRate}"
            longitude = "${rtConfig.uploadInterval}"
            if (!removeLatLon) {
                commonParams["lego-lat"] = "${rtConfig.sampleRate}"
                commonParams["lego-lon"] = "${rtConfig.uploadInterval}"
            }
        }
    }

    /**
     * Returns the active network's type name, or for mobile networks its extra info. If the extra
     * info is null it returns "MOBILE#[]", built from the type name. It returns null when there is
     * no active or available network, or when any call throws.
     */
    private fun networkName(context: Application?): String? {
        return try {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo = connectivityManager!!.activeNetworkInfo
            if (null == networkInfo || !networkInfo.isAvailable) null else {
                val typeName = networkInfo.typeName
                if ("MOBILE"
                        .equals(typeName, ignoreCase = true)
                ) if (null != networkInfo.extraInfo) networkInfo.extraInfo else String.format(
                    "%s#[]",
                    networkInfo.typeName
                ) else typeName
            }
        } catch (e: Exception) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun resolution(context: Application): String {
        var w1 = 0
        var h1 = 0
        val size = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (wm != null) {
            if (Build.VERSION.SDK_INT >= 30) {
                val windowMetrics = wm.currentWindowMetrics
                val windowBounds = windowMetrics.bounds
                h1 = windowBounds.height()
                w1 = windowBounds.width()
            } else {
                val defaultDisplay = wm.defaultDisplay
                if (defaultDisplay != null) {
                    defaultDisplay.getRealSize(size)
                    w1 = size.x
                    h1 = size.y
                }
            }
        }
        // Covers a missing `WindowManager` or display, or a zero width, by falling back to the
        // resource display metrics.
        if (w1 <= 0) {
            // 回退到 DisplayMetrics
            val metrics = context.resources.displayMetrics
            w1 = metrics.widthPixels
            h1 = metrics.heightPixels
        }
        return "${w1}_${h1}"
    }

    /**
     * 批量上报，失败次数超过1次时退出批量上报过程
     * **/
    fun reportBatchMsg(context: Context, config: LegoRealtimeConfig?) {
        LegoRealtime.getLogDelegate().d("RealtimeReporter", "reportBatchMsg")
        // 无网络，直接返回
        if (!NetworkUtils.isNetworkConnected(context)) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            var failCount = 0
            var events: List<EventDataEntity>? = null
            try {
                // If loading fails, `events` stays null and the loop below never runs.
                events = EventDatabaseHolder.getDatabase().eventDao().loadBatch()
            } catch (e: Exception) {
                LegoRealtime.getLogDelegate().w(
                    "RealtimeReporter",
                    "reportBatchMsg exception: ${e.message}"
                )
                LegoRealtime.getMonitor()?.trace(
                    "RealtimeReporter",
                    "queryBatchEventException",
                    mutableMapOf("msg" to e.message.orEmpty())
                )
            }
            // Each loop sends the current batch. On success it loads the next one; on failure it
            // resends the same batch, because `events` is not reloaded. Two failures in a row end
            // the coroutine, since any success resets the counter.
            while (!events.isNullOrEmpty()) {
                // Each stored row is resent with its raw data and its current status.
                val retries = events.map { event ->
                    EventMsgModel(event.data.orEmpty(), event.status)
                }
                try {
                    LegoRealtime.getLogDelegate().d(
                        "RealtimeReporter",
                        "reportBatchMsg events: $events"
                    )
                    val networkService =
                        network?.retrofit()?.createService(ILegoRealtimeService::class.java)
                    // Uses the shared `commonParams` directly, without the per-event lat/lon
                    // handling done by `selectCommonParams`.
                    val execute = networkService?.reportLegoEvent(commonParams, retries)?.execute()
                    if (execute?.isSuccessful == true) {
                        if (execute.body()?.resultCode == "200") {
                            //成功移除本地数据
                            EventDatabaseHolder.getDatabase().eventDao().deleteBatchReported(events)
                            events = EventDatabaseHolder.getDatabase().eventDao().loadBatch()
                            failCount = 0
                        } else {
                            failCount++
                            LegoRealtime.getLogDelegate().d(
                                "RealtimeReporter",
                                "reportBatchMsg success: ${execute.body()}"
                            )
                            if (failCount > 1) {
                                return@launch
                            }
                        }
                    } else {
                        failCount++
                        LegoRealtime.getLogDelegate().d(
                            "RealtimeReporter",
                            "reportBatchMsg failed responseCode: ${execute?.code()}"
                        )
                        if (failCount > 1) {
                            return@launch
                        }
                    }
                } catch (exception: Exception) {
                    LegoRealtime.getLogDelegate().w(
                        "RealtimeReporter",
                        "reportBatchMsg exception: ${exception.message}"
                    )
                    LegoRealtime.getMonitor()?.trace(
                        "RealtimeReporter",
                        "reportBatchMsgException",
                        mutableMapOf("msg" to exception.message.orEmpty())
                    )
                    failCount++
                    if (failCount > 1) {
                        return@launch
                    }
                }
            }

        }
    }
}
