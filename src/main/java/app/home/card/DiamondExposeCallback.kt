package app.home.card

import app.flags.AppFlags
import app.home.util.LogUtils
import app.support.ZpmTracker
import app.support.mergeAndGetOverlapKeys
import app.support.mergeToListParams
import app.track2.ABTestGroup
import com.ralsavex.home.mango.channel.adapter.MangoRecommendDiamondAdapter
import com.ralsavex.uilib.adtrace.ExposeReportHelper

/**
 * Exposure of the diamond (金刚位) grid of [DiamondComponent] on the recommend page, section "103".
 * Each position is reported once per item: [DiamondComponent.diamondItems] keeps the item last
 * reported at a position (the component clears it on every bind), so only new or changed items go
 * out. The same report the channel page's diamond grid sends.
 */
class DiamondExposeCallback(
    val component: DiamondComponent,
    val adapter: MangoRecommendDiamondAdapter
) : ExposeReportHelper.OnExposeCallback {

    /**
     * @param index      first exposed position
     * @param itemsCount last exposed position (inclusive)
     */
    override fun onExpose(index: Int, itemsCount: Int) {
        val diamondArea = adapter.diamondArea
        val postIdBuilder = StringBuilder()
        val indexBuilder = StringBuilder()
        val nameBuilder = StringBuilder()
        val archiveItemIdBuilder = StringBuilder()
        val logParams = HashMap<String, String>()
        val metricMaps = ArrayList<Map<String, String>>()
        var abContent: ABTestGroup? = null
        for (position in index..itemsCount) {
            val item = diamondArea?.itemListCombination?.getOrNull(position)
            // 只上报未曝光过或内容已变化的金刚位
            if (item != null && item != component.diamondItems[position]) {
                val sortId = item.sortId
                val postId = item.postId ?: ""
                if (abContent == null) {
                    abContent = ABTestGroup()
                }
                if (metricMaps.isNotEmpty()) {
                    postIdBuilder.append("&")
                    indexBuilder.append("&")
                    nameBuilder.append("&")
                    archiveItemIdBuilder.append("&")
                }
                abContent.addGroup(postId, item.imageId)
                postIdBuilder.append(postId)
                indexBuilder.append(sortId)
                nameBuilder.append(item.title ?: "")
                archiveItemIdBuilder.append(item.archiveItemId ?: "")
                logParams[sortId.toString()] = postId
                LogUtils.logEventArray(
                    "homeTab", "homeSingleDCateIconShow",
                    "position", sortId.toString(),
                    "row", "3",
                    "postId", item.postId,
                    "isAreaRefresh", if (AppFlags.enabled) "1" else "0"
                )
                component.diamondItems[position] = item
                metricMaps.add(item.metricMap ?: emptyMap())
            }
        }
        val refresh = if (AppFlags.enabled) "1" else "0"
        logParams["row"] = "3"
        logParams["isAreaRefresh"] = refresh
        val exposeParams = LinkedHashMap<String, String>()
        exposeParams["isAreaRefresh"] = refresh
        if (postIdBuilder.isNotEmpty()) exposeParams["postidList"] = postIdBuilder.toString()
        if (indexBuilder.isNotEmpty()) exposeParams["indexList"] = indexBuilder.toString()
        if (nameBuilder.isNotEmpty()) exposeParams["nameList"] = nameBuilder.toString()
        if (archiveItemIdBuilder.isNotEmpty()) exposeParams["archiveItemId"] = archiveItemIdBuilder.toString()
        if (abContent != null) exposeParams["ABContent"] = abContent.toString()
        val diamondSessionId = diamondArea?.diamondSessionId
        if (!diamondSessionId.isNullOrEmpty()) {
            exposeParams["diamondSessionId"] = diamondSessionId
        }
        if (metricMaps.isNotEmpty()) {
            val metricParams = metricMaps.mergeToListParams()
            if (metricParams != null) {
                val overriddenKeys = exposeParams.mergeAndGetOverlapKeys(metricParams)
                if (overriddenKeys.isNotEmpty()) {
                    ZpmTracker.reportParamsOverride(
                        component.tag ?: "G1001", "103",
                        mutableMapOf("overriddenKeys" to overriddenKeys.joinToString("&"))
                    )
                }
            }
        }
        // The tab params go last, so they win over same-named keys above.
        component.zpmParams?.let { exposeParams.putAll(it) }
        if (postIdBuilder.isNotEmpty()) {
            LogUtils.logEvent("homeTab", "homeDCateIconShow", logParams)
            ZpmTracker.reportExposure(component.tag ?: "G1001", "103", exposeParams)
        }
    }
}
