/*
 * Reports the exposure of recommended diamond entries when a range of positions becomes visible.
 * onExpose walks each position in the range and compares the adapter's current item with the one
 * stored in component.diamondItems. Only for new or changed items does it log a per-item event,
 * append the item's fields to '&'-joined lists and record the item as exposed. After the loop it
 * builds one ordered parameter map from those lists, the area's session id, the items' metric maps
 * and the component's zpmParams. It sends an aggregate log event and a ZPM exposure only when some
 * post id text was collected.
 */
package home.noni.component

import app.flags.AppFlags
import app.home.util.LogUtils
import app.support.mergeAndGetOverlapKeys
import app.support.mergeToListParams
import app.support.ZpmTracker
import app.track2.ABTestGroup
import com.meituan.robust.PatchProxy
import com.ralsavex.home.noni.adapter.NoniRecommendDiamondAdapter
import com.ralsavex.home.noni.vo.NoniDiamondAreaVo
import com.ralsavex.uilib.adtrace.ExposeReportHelper

/**
 * @ClassName：DiamondExposeCallback
 */
class DiamondExposeCallback(
    val component: NoniRecommendDiamondComponent,
    val adapter: NoniRecommendDiamondAdapter
) : ExposeReportHelper.OnExposeCallback {
    /**
     * 曝光回调.
     *
     * @param index      首个曝光位置
     * @param itemsCount 末个曝光位置（含）
     */
    override fun onExpose(index: Int, itemsCount: Int) {
        // If a Robust patch takes over this call, nothing below runs.
        if (PatchProxy.proxy(
                arrayOf<Any?>(component, adapter, index, itemsCount),
                null,
                NoniRecommendDiamondComponent.changeQuickRedirect,
                true,
                44144,
                arrayOf(
                    NoniRecommendDiamondComponent::class.java,
                    NoniRecommendDiamondAdapter::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val diamondArea = adapter.diamondArea
        // A second patch check on the area data; when a patch takes it over, no item is compared
        // or marked as exposed.
        if (PatchProxy.proxy(
                arrayOf<Any?>(diamondArea, index, itemsCount),
                component,
                NoniRecommendDiamondComponent.changeQuickRedirect,
                false,
                44141,
                arrayOf(
                    NoniDiamondAreaVo::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val postIdBuilder = StringBuilder()
        val indexBuilder = StringBuilder()
        val nameBuilder = StringBuilder()
        val archiveItemIdBuilder = StringBuilder()
        val logParams = HashMap<String, String>()
        val metricMaps = ArrayList<Map<String, String>>()
        var abContent: ABTestGroup? = null
        // The range includes both ends, so index 2 and itemsCount 4 visit positions 2, 3 and 4; a
        // position past the end of the item list gives a null item and reports nothing.
        for (position in index..itemsCount) {
            val item = diamondArea?.itemListCombination?.getOrNull(position)
            val exposedItem = component.diamondItems[position]
            // 只上报未曝光过或内容已变化的金刚位
            if (item != null && item != exposedItem) {
                val sortId = item.sortId
                val postId = item.postId ?: ""
                val title = item.title ?: ""
                // One ABTestGroup is created for the first reported item and collects every
                // reported item's post id and image id, so it stays null when nothing changed.
                if (abContent == null) {
                    abContent = ABTestGroup()
                }
                // Separators join the reported items; for example, positions 0..2 with post ids a,
                // b and c give "a&b&c".
                if (metricMaps.isNotEmpty()) {
                    postIdBuilder.append("&")
                    indexBuilder.append("&")
                    nameBuilder.append("&")
                    archiveItemIdBuilder.append("&")
                }
                abContent.addGroup(postId, item.imageId)
                postIdBuilder.append(postId)
                indexBuilder.append(sortId)
                nameBuilder.append(title)
                archiveItemIdBuilder.append(item.archiveItemId ?: "")
                // Keyed by sort id, so two items with the same sort id keep only the later post
                // id.
                logParams[sortId.toString()] = item.postId ?: ""
                LogUtils.logEventArray(
                    "homeTab", "homeSingleDCateIconShow",
                    "position", sortId.toString(),
                    "row", "3",
                    "postId", item.postId,
                    "isAreaRefresh", if (AppFlags.enabled) "1" else "0"
                )
                // Storing the item makes a later exposure of equal content at this position skip
                // it.
                component.diamondItems[position] = item
                // One entry is added per reported item, even without a metric map, because the
                // separator check above relies on this list growing with each item.
                metricMaps.add(item.metricMap ?: emptyMap())
            }
        }
        logParams["row"] = "3"
        logParams["isAreaRefresh"] = if (AppFlags.enabled) "1" else "0"
        // Insertion order is kept, so the refresh flag comes first and the list fields follow in
        // the order added.
        val exposeParams = LinkedHashMap<String, String>()
        exposeParams["isAreaRefresh"] = if (AppFlags.enabled) "1" else "0"
        if (postIdBuilder.isNotEmpty()) {
            exposeParams["postidList"] = postIdBuilder.toString()
        }
        if (indexBuilder.isNotEmpty()) {
            exposeParams["indexList"] = indexBuilder.toString()
        }
        if (nameBuilder.isNotEmpty()) {
            exposeParams["nameList"] = nameBuilder.toString()
        }
        if (archiveItemIdBuilder.isNotEmpty()) {
            exposeParams["archiveItemId"] = archiveItemIdBuilder.toString()
        }
        if (abContent != null) {
            exposeParams["ABContent"] = abContent.toString()
        }
        val diamondSessionId = diamondArea?.diamondSessionId
        if (!diamondSessionId.isNullOrEmpty()) {
            exposeParams["diamondSessionId"] = diamondSessionId
        }
        if (metricMaps.isNotEmpty()) {
            val metricParams = metricMaps.mergeToListParams()
            if (metricParams != null) {
                // Metric parameters are merged into the exposure map; any keys that already
                // existed are sent, joined by '&', in a separate override report.
                val overriddenKeys = exposeParams.mergeAndGetOverlapKeys(metricParams)
                if (overriddenKeys.isNotEmpty()) {
                    ZpmTracker.reportParamsOverride(
                        component.tag ?: "G1001", "103",
                        mutableMapOf("overriddenKeys" to overriddenKeys.joinToString("&"))
                    )
                }
            }
        }
        // Added last, so each zpmParams entry replaces any key of the same name set above.
        component.zpmParams?.let { exposeParams.putAll(it) }
        // A single reported item with a null post id leaves this text empty, so nothing is sent
        // even though the item was already stored as exposed; two such items leave "&" and are
        // sent.
        if (postIdBuilder.isNotEmpty()) {
            LogUtils.logEvent("homeTab", "homeDCateIconShow", logParams)
            ZpmTracker.reportExposure(component.tag ?: "G1001", "103", exposeParams)
        }
    }
}
