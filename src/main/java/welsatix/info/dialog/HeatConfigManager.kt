/*
 * Holds the heat map configuration in process-wide state, next to a concurrent cache of HeatInfo
 * keyed by string. getHeatConfig builds a default config on its first call, for the activity's
 * page and yesterday's date, and stores it. updateHeatConfig replaces the stored config and
 * reports whether it changed.
 */
package welsatix.info.dialog

import android.app.Activity
import app.zpm.listeners.ExposureHelper
import com.ralsavex.zpm.zpmheat.bean.HeatConfigInfo
import com.ralsavex.zpm.zpmheat.bean.HeatInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object HeatConfigManager {
    val heatInfoCache = ConcurrentHashMap<String, HeatInfo>()
    var heatConfig: HeatConfigInfo? = null

    fun getYesterdayDate(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        // Formats as yyyy-MM-dd in the default locale; on the first of a month it returns the
        // previous month's last day, since Calendar rolls the month back.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }

    /**
     * Once heatConfig is set, later calls return it unchanged even for another activity; a missing
     * page id falls back to "0", and a label absent from metricLabels puts -1 into positionList.
     */
    fun getHeatConfig(activity: Activity): HeatConfigInfo =
        heatConfig ?: (HeatConfigInfo(
            pageId = ExposureHelper.findPageId(activity) ?: "0",
            startDate = getYesterdayDate(),
            endDate = getYesterdayDate(),
            type = "sectionId",
            positionList = listOf(ExposureHelper.metricLabels.indexOf("点击率"),
                ExposureHelper.metricLabels.indexOf("点击人次"))
        ).apply { heatConfig = this })

    // 更新配置并返回配置是否有变化
    fun updateHeatConfig(newConfig: HeatConfigInfo): Boolean {
        val oldConfig = heatConfig
        // Only type, dates and version bounds count as a change; pageId, isClick or positionList edits
        // return false. With no old config, each field is compared with null.
        val shouldClear = newConfig.type != oldConfig?.type ||
                newConfig.endDate != oldConfig?.endDate ||
                newConfig.startDate != oldConfig?.startDate ||
                newConfig.minVersion != oldConfig?.minVersion ||
                newConfig.maxVersion != oldConfig?.maxVersion
        heatConfig = newConfig
        return shouldClear
    }
}
