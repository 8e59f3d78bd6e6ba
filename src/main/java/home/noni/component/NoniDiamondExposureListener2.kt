/*
 * Reports the first exposure of a diamond grid, reading items from the diamonds list passed in
 * rather than from vo. A flag kept on the component turns every later call into a no-op, so
 * whichever listener sharing that component reports first is the only one that does. Exposed
 * positions become 1-based indexes plus titles and post ids in "&"-joined strings, with vo's
 * rstMark and session id alongside. Per-item metric maps are merged in, and any clashing keys go
 * out in a separate override event before the exposure event.
 */
package home.noni.component

import app.support.mergeAndGetOverlapKeys
import app.support.mergeToListParams
import app.support.ZpmTracker
import com.ralsavex.home.noni.component.NoniChannelDiamondComponent
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper.OnRecyclerViewExposureListener

class NoniDiamondExposureListener2(
    val component: NoniChannelDiamondComponent,
    val vo: NoniComponentVo.NoniChannelDiamondComponentVo,
    val diamonds: List<NoniComponentVo.DiamondItem>
)  : OnRecyclerViewExposureListener {

    override fun onRecyclerViewExposure(exposureItemList: List<Int>) {
        // Only the first exposure is reported
        if (component.exposureEnabled || exposureItemList.isEmpty()) {
            return
        }
        // The flag is set before the params are built, so a call whose positions match no diamond
        // still blocks later reports.
        component.exposureEnabled = true

        val indexList = StringBuilder()
        val nameList = StringBuilder()
        val postidList = StringBuilder()
        val metricParamsList = mutableListOf<Map<String, String>>()

        exposureItemList.forEach { position ->
            if (indexList.isNotEmpty()) {
                indexList.append("&")
                nameList.append("&")
                postidList.append("&")
            }
            diamonds.getOrNull(position)?.let { diamond ->
                indexList.append(position + 1)
                nameList.append(diamond.title ?: "")
                postidList.append(diamond.postId ?: "")
                metricParamsList.add(diamond.metricMap ?: emptyMap())
            }
        }

        val params = mutableMapOf(
            "indexList" to indexList.toString(),
            "nameList" to nameList.toString(),
            "rstmark" to vo.rstMark.orEmpty(),
            "postidList" to postidList.toString(),
            "diamondSessionId" to vo.sessionId.orEmpty()
        )
        component.zpmParams?.let { params.putAll(it) }

        // Report the keys that the item metric params overwrite in the exposure params
        if (metricParamsList.isNotEmpty()) {
            val metricParams = metricParamsList.mergeToListParams()
            val overlapKeys = params.mergeAndGetOverlapKeys(metricParams)
            if (overlapKeys.isNotEmpty()) {
                val commonParams = mutableMapOf(
                    "overriddenKeys" to overlapKeys.joinToString("&")
                )
                ZpmTracker.reportParamsOverride(
                    component.tag ?: "G1001",
                    "103",
                    commonParams
                )
            }
        }
        ZpmTracker.reportExposure(
            component.tag ?: "G1001",
            "103",
            params
        )
    }
}
