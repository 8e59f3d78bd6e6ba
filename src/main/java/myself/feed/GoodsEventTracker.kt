/*
 * Collects, for one clicked goods item, the info IDs carried by detail click and exposure events
 * whose jalvoNiaInfoId equals that item's infoId; events for other items are dropped. Matching IDs
 * are appended in arrival order, duplicates included, to the public mutable lists clickedInfoIds
 * and exposedInfoIds. Each handler runs the PatchProxy check first.
 */
package myself.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.minigoodsdetail.JalvoNiaDetailClickEvent
import com.ralsavex.minigoodsdetail.JalvoNiaDetailExposureEvent
import com.ralsavex.myself.vo.BaseGoodsVo

/**
 * @Description 商品事件追踪器
 */
class GoodsEventTracker(
    val clickGoodsData: BaseGoodsVo
) {

    val exposedInfoIds: MutableList<String> = ArrayList()

    val clickedInfoIds: MutableList<String> = ArrayList()

    fun onEvent(event: JalvoNiaDetailClickEvent) {
        if (PatchProxy.proxy(
                arrayOf(event), this, changeQuickRedirect,
                false, 76842, arrayOf(JalvoNiaDetailClickEvent::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The match uses ==, so it compares by equality, and two null IDs would also match.
        if (event.jalvoNiaInfoId == clickGoodsData.infoId) {
            clickedInfoIds.add(event.clickedGoodsInfoId)
        }
    }

    fun onEvent(event: JalvoNiaDetailExposureEvent) {
        if (PatchProxy.proxy(
                arrayOf(event), this, changeQuickRedirect,
                false, 76843, arrayOf(JalvoNiaDetailExposureEvent::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        if (event.jalvoNiaInfoId == clickGoodsData.infoId) {
            exposedInfoIds.add(event.exposureGoodsInfoId)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
