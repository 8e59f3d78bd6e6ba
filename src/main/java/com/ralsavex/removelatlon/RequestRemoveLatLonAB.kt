/*
 * Decides whether outgoing requests should leave out latitude and longitude, using a remote-config
 * A/B split and the current location-report state. The group is read once from two remote-config
 * keys and kept for the life of the process. shouldRemoveLatLon checks that group first, then
 * LocationReportPromiseTask, and then a saved coordinate pair with an expiry time in the shared
 * preferences. Each decision is logged through ApmLog and DebugLogger together with the calling
 * scene.
 */
package com.ralsavex.removelatlon

import com.ralsavex.module.coreutils.impl.UtilExport
import app.abtest2.RemoteConfig
import app.apm.log.ApmLog
import app.network.receiver.DebugLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RequestRemoveLatLonAB {
    /**
     * Runs only on first access. It yields "1" (group B) only when both keys read "1"; for
     * example, "1" and "0" gives "0". Any throwable while reading keeps the default "0".
     */
    private val valueLazy by lazy prop@{
        var abValue = "0"
        try {
            val abTestManager = RemoteConfig.getInstance()
            val valueRelease1 = abTestManager.getValue("request_remove_latlon")
            val valueRelease2 = abTestManager.getValue("request_remove_latlon_second")
            // Report the startup values next to the values read 10 seconds later
            GlobalScope.launch {
                delay(10 * 1000L)
                try {
                    ApmLog.logInfoArgs("remove_latlon", "abValue_calc",
                        "release", "1",
                        "valueRelease1", valueRelease1,
                        "valueRelease2", valueRelease2,
                        "real10ValueRelease1", abTestManager.getRealValue("request_remove_latlon"),
                        "real10ValueRelease2", abTestManager.getRealValue("request_remove_latlon_second")
                    )
                } catch (t: Throwable) {
                    t.printStackTrace()
                    ApmLog.logInfoArgs("remove_latlon", "abValue_calc", "release", "1", "t", t.message)
                }
            }
            abValue = if ("1" == valueRelease1 && "1" == valueRelease2) {
                "1" // B组
            } else {
                "0" // A组
            }
        } catch (e: Throwable) {
        }
        // This sits outside the try, so the final group is logged both after a normal read and
        // after a failed one.
        ApmLog.logInfoArgs("remove_latlon", "abValue_finalValue", "release", "1", "finalValue", abValue)
        abValue
    }

    /**
     * The first caller of this getter triggers the remote-config read, and later callers get the
     * cached string.
     */
    val abValue: String
        get() = valueLazy

    /**
     * Returns true when the request should omit coordinates. Group A always gets false. In group
     * B, an enabled LocationReportPromiseTask gives true; otherwise the result is true only while
     * the saved pair is unexpired and matches the coordinates now being reported.
     */
    @JvmStatic
    fun shouldRemoveLatLon(scene: String): Boolean {
        val abEnabled = isAbEnabled()
        if (!abEnabled) {
            ApmLog.logInfoArgs("remove_latlon", "request_remove_latlon_http", "request_remove_latlon", "0", "policy", "remove", "scene", scene)
            DebugLogger.log("policyRemove - 未命中B，返回false，请求带经纬度")
            return false
        }
        if (LocationReportPromiseTask.isEnabled()) {
            ApmLog.logInfoArgs("remove_latlon", "request_remove_latlon_http", "request_remove_latlon", "1", "policy", "idle", "scene", scene)
            DebugLogger.log("policyRemove - 空闲，返回true，请求不带经纬度")
            return true
        }// 空闲
        val reportingLocationEqualServer: Boolean
        if (LocationReportPromiseTask.isEnabled()) {
            DebugLogger.log("reportingLocationEqualServer - 空闲不是上报状态，直接返回false")
            reportingLocationEqualServer = false
        } else {
            val sp = UtilExport.SHARE_PREFERENCE_NOT_DEL
            // 0 is the default when nothing is stored and is treated as no saved pair. Any other
            // value is an expiry time in epoch milliseconds, compared with currentTimeMillis.
            val expireTimeMillis = sp.getLong("report_latlon_save_time", 0L)
            if (expireTimeMillis == 0L) {
                DebugLogger.log("reportingLocationEqualServer - expireTimeMillis为0，返回false")
                reportingLocationEqualServer = false
            } else if (System.currentTimeMillis() > expireTimeMillis) {
                DebugLogger.log("reportingLocationEqualServer - 过期了，返回false")
                reportingLocationEqualServer = false
            } else {
                // Compare the saved coordinates with the ones currently being reported
                val lat = sp.getString("report_latlon_save_lat", null)
                val lon = sp.getString("report_latlon_save_lon", null)
                // If either stored string is missing, the result is false. The match is exact
                // string equality, so "31.2" and "31.20" count as different.
                if (lat != null && lon != null) {
                    reportingLocationEqualServer = lat == LocationReportPromiseTask.reportingLat &&
                            lon == LocationReportPromiseTask.reportingLon
                    DebugLogger.log("reportingLocationEqualServer - 返回${reportingLocationEqualServer}, lat=${lat}, lon=${lon}, reportingLat=${LocationReportPromiseTask.reportingLat}, reportingLon=${LocationReportPromiseTask.reportingLon}")
                } else {
                    DebugLogger.log("reportingLocationEqualServer - 经纬度为空，返回false")
                    reportingLocationEqualServer = false
                }
            }
        }
        // A logged "1" means coordinates are removed, the same as the returned boolean.
        ApmLog.logInfoArgs("remove_latlon", "request_remove_latlon_http", "request_remove_latlon",
                (if (reportingLocationEqualServer) "1" else "0"), "policy",
                "reportingLocationEqualServer", "scene", scene)
        DebugLogger.log("policyRemove - 正在上报经纬度是否与服务器相同，返回${reportingLocationEqualServer}，${if (reportingLocationEqualServer) "请求不带经纬度" else "请求带经纬度"}")
        return reportingLocationEqualServer
    }

    // A&B测试 true：B，false：A
    @JvmStatic
    fun isAbEnabled(): Boolean {
        // This compares against the lazily cached value, so the group stays fixed until the
        // process restarts.
        return "1" == abValue
    }

}
