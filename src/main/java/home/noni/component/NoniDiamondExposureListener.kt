/*
 * Turns a RecyclerView exposure event for the diamond component into one tracking report. Exposed
 * positions are mapped to entries of diamondVo.brandList, and each entry's index, name, post id
 * and brand id are joined with "&" into parallel list fields. The host component supplies extra
 * tracking params and the event tag, with "G1001" used when its tag is null. Per-card metricMap
 * entries go through mergeToListParams and mergeAndGetOverlapKeys. A non-empty key list from the
 * latter triggers a separate override report before the exposure report.
 */
package home.noni.component

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper
import app.support.mergeAndGetOverlapKeys
import app.support.mergeToListParams
import app.support.ZpmTracker

/** 菱形组件曝光监听器 */
class NoniDiamondExposureListener (
    private val diamondVo: NoniComponentVo.NoniDiamondComponentVo?,
    private val host: NoniRecommendDiamondComponent
) : IRecyclerViewExposureHelper.OnRecyclerViewExposureListener {
    override fun onRecyclerViewExposure(exposureItemList: List<Int>) {
        if (PatchProxy.proxy(
                arrayOf(exposureItemList),
                this,
                changeQuickRedirect,
                false,
                44154,
                arrayOf(List::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // An empty list returns before anything is built, so no event is sent.
        if (exposureItemList.isEmpty()) {
            return
        }
        val sbIndex = StringBuilder()
        val sbName  = StringBuilder()
        val sbPost  = StringBuilder()
        val sbBrand = StringBuilder()
        // 收集每个曝光卡片的 metricMap
        val metricMapList = mutableListOf<Map<String, String>>()

        // Example: exposed positions 0 and 2, both present in brandList, give indexList "0&2", and
        // nameList, postidList and brandIdList each get two "&"-joined parts; a null name or post
        // id adds an empty part.
        exposureItemList.forEach { index ->
            if (sbIndex.isNotEmpty()) {
                // The separator is added before the lookup, based on whether indexList already has
                // content, so all four builders receive the same separators.
                sbIndex.append("&"); sbName.append("&")
                sbPost.append("&");  sbBrand.append("&")
            }
            val item = diamondVo?.brandList?.getOrNull(index) ?: return@forEach
            sbIndex.append(index)
            sbName.append(item.brandName.orEmpty())
            sbPost.append(item.postId.orEmpty())
            sbBrand.append(item.brandId ?: "")
            // A card without a metricMap still adds an empty map, so metricMapList is non-empty
            // whenever at least one position resolved.
            metricMapList.add(item.metricMap ?: emptyMap())
        }

        // 打点维度
        val metricsMap = mutableMapOf<String, String>(
            "indexList"    to sbIndex.toString(),
            "nameList"     to sbName.toString(),
            "rstmark"      to diamondVo?.rstMark.orEmpty(),
            "postidList"   to sbPost.toString(),
            "brandIdList"  to sbBrand.toString(),
        )

        // 透传组件的埋点参数
        host.zpmParams?.let { metricsMap.putAll(it) }

        // 合并每张卡的 metricMap，若有 key 被覆盖则单独上报这些 key
        if (metricMapList.isNotEmpty()) {
            // Reached only when at least one position matched a brand entry; the host params were
            // put in after the base fields, so any shared key already holds the host value.
            val selfDims = metricMapList.mergeToListParams()
            val overridden = metricsMap.mergeAndGetOverlapKeys(selfDims)
            if (overridden.isNotEmpty()) {
                // The override report uses the same tag and code as the exposure, with the
                // colliding keys joined by "&".
                ZpmTracker.reportParamsOverride(
                    host.tag ?: "G1001", "301",
                    mutableMapOf("overriddenKeys" to overridden.joinToString("&"))
                )
            }
        }

        // 打点
        ZpmTracker.reportExposure(host.tag ?: "G1001", "301", metricsMap)
    }

    /**
     * Null keeps every PatchProxy check in this listener unsupported, so the normal body always
     * runs.
     */
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
