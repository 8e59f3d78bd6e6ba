/*
 * Carries one latitude/longitude pair and a capture time, built from a LocationVo through the
 * companion. from is the static entry point and hands off to fromLocationVo unless a patch answers
 * first. fromLocationVo stamps the current clock time, not any time stored in the vo.
 */
package com.ralsavex.removelatlon

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.LocationVo

@Keep
class LocationReportData(
    val lat: Double,
    val lon: Double,
    val timestamp: Long,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun from(vo: LocationVo?): LocationReportData {
            val proxy = PatchProxy.proxy(
                arrayOf<Any?>(vo),
                null,
                changeQuickRedirect,
                true,
                83960,
                arrayOf<Class<*>>(LocationVo::class.java),
                LocationReportData::class.java
            )
            return if (proxy.isSupported) {
                proxy.result as LocationReportData
            } else {
                fromLocationVo(vo)
            }
        }

        fun fromLocationVo(vo: LocationVo?): LocationReportData {
            val proxy = PatchProxy.proxy(
                arrayOf<Any?>(vo),
                this,
                changeQuickRedirect,
                false,
                83961,
                arrayOf<Class<*>>(LocationVo::class.java),
                LocationReportData::class.java
            )
            return if (proxy.isSupported) {
                proxy.result as LocationReportData
            } else if (vo == null) {
                LocationReportData(0.0, 0.0, System.currentTimeMillis())
            } else LocationReportData(vo.latitude, vo.longitude, System.currentTimeMillis())
        }
    }
}
