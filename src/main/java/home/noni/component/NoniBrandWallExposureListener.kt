/*
 * Turns a batch of exposed brand-wall positions into one exposure event. Each position that
 * resolves to a brand in brandVo adds its index, name, post id and brand id to four parallel
 * "&"-joined strings, and adds its metric map to a list. The component's rstMark and zpmParams are
 * then layered in. When any metric maps were collected, they are merged into params, and an
 * override event listing the clashing keys goes out before the exposure itself is reported.
 */
package home.noni.component

import app.support.mergeAndGetOverlapKeys
import app.support.mergeToListParams
import app.support.ZpmTracker
import com.ralsavex.home.noni.component.NoniChannelBrandComponent
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper.OnRecyclerViewExposureListener

class NoniBrandWallExposureListener(
    val component: NoniChannelBrandComponent,
    val brandVo: NoniComponentVo.NoniBrandWallComponentVo
) : OnRecyclerViewExposureListener {

    override fun onRecyclerViewExposure(exposureItemList: List<Int>) {
        if (exposureItemList.isEmpty()) return

        val indexList = StringBuilder()
        val nameList = StringBuilder()
        val postidList = StringBuilder()
        val brandIdList = StringBuilder()
        val metricParamsList = mutableListOf<Map<String, String>>()

        // All four builders take their separator together, keyed off indexList alone, so the nth
        // entry of each string belongs to the same brand; positions 1 and 3 yield indexList "1&3".
        exposureItemList.forEach { position ->
            if (indexList.isNotEmpty()) {
                indexList.append("&")
                nameList.append("&")
                postidList.append("&")
                brandIdList.append("&")
            }
            brandVo.brandList?.getOrNull(position)?.let { brand ->
                indexList.append(position)
                nameList.append(brand.brandName ?: "")
                postidList.append(brand.postId ?: "")
                brandIdList.append(brand.brandId ?: "")
                metricParamsList.add(brand.metricMap ?: emptyMap())
            }
        }

        val params = mutableMapOf(
            "indexList" to indexList.toString(),
            "nameList" to nameList.toString(),
            "rstmark" to component.rstMark,
            "postidList" to postidList.toString(),
            "brandIdList" to brandIdList.toString()
        )
        // putAll runs after the base keys, so a zpmParams entry such as rstmark replaces the value
        // set above.
        component.zpmParams?.let { params.putAll(it) }

        // Report the keys that the item metric params overwrite in the exposure params
        if (metricParamsList.isNotEmpty()) {
            val overlapKeys = params.mergeAndGetOverlapKeys(metricParamsList.mergeToListParams())
            if (overlapKeys.isNotEmpty()) {
                val commonParams: MutableMap<String, String> = mutableMapOf(
                    "overriddenKeys" to overlapKeys.joinToString("&")
                )
                ZpmTracker.reportParamsOverride(component.tag ?: "G1001", "301", commonParams)
            }

        }
        // When the component has no tag, both the override event and the exposure event fall back
        // to "G1001".
        ZpmTracker.reportExposure(component.tag ?: "G1001", "301", params)
    }
}
