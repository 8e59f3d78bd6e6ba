/*
 * Collects the goods ids reported by detail click and exposure events for one feed item, keeping
 * an event only when its jalvoNiaInfoId equals the item's infoId.
 */
package app.jalvonia

import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.minigoodsdetail.JalvoNiaDetailClickEvent
import com.ralsavex.minigoodsdetail.JalvoNiaDetailExposureEvent

/**
 * 记录该信息流商品下曝光和点击的商品 id
 */
class GoodsEventCollector(val feedItem: LemonFeedItemVo) {
    /**
     * Ids are appended in arrival order and a repeated id is added again, so both lists may hold
     * duplicates.
     */
    val exposedGoodsIds: MutableList<String> = ArrayList()

    val clickedGoodsIds: MutableList<String> = ArrayList()


    /**
     * Events are kept only if jalvoNiaInfoId matches this feed item's infoId.
     */
    fun onEvent(event: JalvoNiaDetailClickEvent) {
        if (event.jalvoNiaInfoId == feedItem.infoId) {
            clickedGoodsIds.add(event.clickedGoodsInfoId)
        }
    }

    fun onEvent(event: JalvoNiaDetailExposureEvent) {
        if (event.jalvoNiaInfoId == feedItem.infoId) {
            exposedGoodsIds.add(event.exposureGoodsInfoId)
        }
    }
}
