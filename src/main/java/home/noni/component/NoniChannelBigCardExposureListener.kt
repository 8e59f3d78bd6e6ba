/*
 * Builds a single exposure event for the operation cards of a big-card component. Each exposed
 * position found in cardVo.cardList contributes its index, card name and post id to three
 * "&"-joined strings, then rstMark and the component's zpmParams are added and the map is reported
 * with event code "303".
 */
package home.noni.component

import app.support.ZpmTracker
import com.ralsavex.home.noni.component.NoniChannelBigCardComponent
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper.OnRecyclerViewExposureListener

class NoniChannelBigCardExposureListener(
    val component: NoniChannelBigCardComponent,
    val cardVo: NoniComponentVo.NoniOperationCardComponentVo
) : OnRecyclerViewExposureListener {

    override fun onRecyclerViewExposure(exposureItemList: List<Int>) {
        if (exposureItemList.isEmpty()) return

        val indexList = StringBuilder()
        val nameList = StringBuilder()
        val postidList = StringBuilder()

        // The separator check uses indexList only, so the three strings grow in step; positions 0
        // and 2 give indexList "0&2".
        exposureItemList.forEach { position ->
            if (indexList.isNotEmpty()) {
                indexList.append("&")
                nameList.append("&")
                postidList.append("&")
            }
            cardVo.cardList?.getOrNull(position)?.let { card ->
                indexList.append(position)
                nameList.append(card.cardName ?: "")
                postidList.append(card.postId ?: "")
            }
        }

        val params = mutableMapOf(
            "indexList" to indexList.toString(),
            "nameList" to nameList.toString(),
            "rstmark" to component.rstMark,
            "postidList" to postidList.toString()
        )
        // Entries from zpmParams are applied last and win over same-named base keys.
        component.zpmParams?.let { params.putAll(it) }
        ZpmTracker.reportExposure(component.tag ?: "G1001", "303", params)
    }
}
