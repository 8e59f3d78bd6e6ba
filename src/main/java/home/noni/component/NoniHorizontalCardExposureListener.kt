/*
 * Collects the exposed positions of a horizontal card row into one event. Each position found in
 * cardVo.cardList adds its 0-based index, title and post id to three "&"-joined strings. These go
 * out with the component's rstMark and zpmParams under event code "304" and the component tag, or
 * "G1001" when the tag is null.
 */
package home.noni.component

import app.support.ZpmTracker
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper.OnRecyclerViewExposureListener

internal class NoniHorizontalCardExposureListener(
    val component: NoniChannelColumnComponent,
    val cardVo: NoniComponentVo.NoniHorizontalCardComponentVo
) : OnRecyclerViewExposureListener {

    override fun onRecyclerViewExposure(exposureItemList: List<Int>) {
        if (exposureItemList.isEmpty()) return

        val indexList = StringBuilder()
        val nameList = StringBuilder()
        val postidList = StringBuilder()

        exposureItemList.forEach { position ->
            if (indexList.isNotEmpty()) {
                indexList.append("&")
                nameList.append("&")
                postidList.append("&")
            }
            cardVo.cardList?.getOrNull(position)?.let { card ->
                indexList.append(position)
                nameList.append(card.title ?: "")
                postidList.append(card.postId ?: "")
            }
        }

        val params = mutableMapOf(
            "indexList" to indexList.toString(),
            "nameList" to nameList.toString(),
            "rstmark" to component.rstMark,
            "postidList" to postidList.toString()
        )
        // Applied after the base keys, so a zpmParams key matching one of them replaces its value.
        component.zpmParams?.let { params.putAll(it) }
        ZpmTracker.reportExposure(component.tag ?: "G1001", "304", params)
    }
}
