// Logs the exposure of one Kick feed item by its card type, as the lemon feed's FeedExposureTracker does; called by KickFeedCommonFragment's expose callback.
package lib.module.kick

import app.util.AdTraceUtils
import com.dortefen.ralsavex.utils.LegoUtils
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo

object FeedExposeReporter {

    /** The show event of each card type; a type not listed here logs nothing. */
    private val SHOW_EVENTS = mapOf(
        "0" to "bottomTabInfoShow",
        "1" to "bottomTabCardShow",
        "2" to "bottomLiveShow",
        "3" to "bottomTabZYCardShow",
        "1001" to "rankDetailCardShow",
        "9" to "bottomTabPostShow",
        "8" to "bottomTabTradeContentShow",
    )

    @JvmStatic
    fun report(itemVo: KickFeedItemVo, type: String, tabId: String?, position: Int, pageKey: String?) {
        val event = SHOW_EVENTS[type] ?: return
        // A goods card's ad show is traced before its tab event.
        if ("0" == type) {
            itemVo.commonGoods?.let { AdTraceUtils.traceAdShow(it, it.adTicket) }
        }
        val params = HashMap<String, String>()
        params["tabId"] = tabId ?: ""
        params["tabName"] = pageKey ?: ""
        params["position"] = (position + 1).toString()
        params["metric"] = itemVo.metric
        params["infoId"] = itemVo.infoId
        params["sellerUid"] = itemVo.sellerUid
        params["postId"] = itemVo.postId
        LegoUtils.trace("homeTab", event, params)
    }
}
