/*
 * Turns a feed item's exposure into one homeTab analytics event, choosing the event name and
 * fields from the item's type code. trackShow first offers the call to PatchProxy. It then reads
 * only the sub-object that matches the type: goods, content card, live, resource or post. Its ids
 * and metric go to LogUtils.logEventArray as alternating key and value arguments, together with
 * the current tab id.
 */
package app.home.feed

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import app.home.util.LogUtils
import app.util.AdTraceUtils

/**
 * 卡片曝光打点工具
 */
object FeedExposureTracker {

    /**
     * Patch redirect passed to PatchProxy.proxy by trackShow; nothing in this object assigns it.
     */
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun trackShow(lemonFeedItemVo: LemonFeedItemVo, lemonFeedItemVoType: String?, currentTabId: String?, position: Int, tabName: String?) {
        // Gives an installed patch the chance to handle this call; when the patch reports it as
        // supported, trackShow returns without logging anything.
        if (PatchProxy.proxy(arrayOf<Any?>(lemonFeedItemVo, lemonFeedItemVoType, currentTabId, position, tabName), this,
                        changeQuickRedirect, false, 40492,
                        arrayOf<Class<*>?>(LemonFeedItemVo::class.java, String::class.java, String::class.java,
                                Int::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null or empty type logs nothing, and a type code not listed below also falls through
        // the when without any event.
        if (!TextUtils.isEmpty(lemonFeedItemVoType)) {
            when (lemonFeedItemVoType) {
                "0" -> {
                    // 商品
                    lemonFeedItemVo.commonGoods?.let {
                        // Goods items also report an ad show with the item's own ad ticket before
                        // the homeTab event is logged.
                        AdTraceUtils.traceAdShow(it, it.adTicket)
                        // Booleans become strings here: isExposureCard false gives "0" and true
                        // gives "1"; isCBC true gives "CBC", otherwise "C2C".
                        LogUtils.logEventArray("homeTab", "bottomTabInfoShow",
                                "infoId", it.infoId,
                                "tabId", currentTabId,
                                "metric", it.metric,
                                "sellerUid", it.uid,
                                "tabName", tabName,
                                "isExposureCard", if (!it.isExposureCard) "0" else "1",
                                "whichCard", if (it.isCBC) "CBC" else "C2C",
                        )
                    }
                }
                "1" -> {
                    // 卡片
                    lemonFeedItemVo.contentCard?.let {
                        // Operation cards log bottomTabOpShow with curNum, the position counted
                        // from 1 (position 0 gives "1"). Other content cards log bottomTabCardShow
                        // without any position.
                        if (it.isOperateCardType) {
                            LogUtils.logEventArray("homeTab", "bottomTabOpShow",
                                    "topicId", it.topicId,
                                    "curNum", (position + 1).toString(),
                                    "tabId", currentTabId,
                                    "metric", it.metric,
                            )
                        } else {
                            LogUtils.logEventArray("homeTab", "bottomTabCardShow",
                                    "topicId", it.topicId,
                                    "tabId", currentTabId,
                                    "metric", it.metric
                            )
                        }
                    }
                }
                "2" -> {lemonFeedItemVo.liveInf?.let {
                    // Live items carry no tabId, only the live id, its status and the metric.
                    LogUtils.logEventArray("homeTab", "bottomLiveShow",
                            "liveId", it.liveId,
                            "liveStatus", it.liveStatus,
                            "metric", it.metric,
                    )
                } }
                "3" -> {
                    // Resource items report curNum as position plus one, so position 4 gives "5".
                    lemonFeedItemVo.appResourceState?.let {
                        LogUtils.logEventArray("homeTab", "bottomTabZYCardShow",
                                "curNum", (position + 1).toString(),
                                "postid", it.postId,
                                "tabId", currentTabId,
                                "metric", it.metric
                        )
                    }
                }
                "1001" -> {
                    // The ranking card logs only the tab and its 1-based position, reading no item
                    // data.
                    LogUtils.logEventArray("homeTab", "rankDetailCardShow", "tabId", currentTabId, "position", (position + 1).toString())
                }
                "9" -> {
                    // When the post module or its metric is null, the metric is sent as an empty
                    // string rather than left out.
                    lemonFeedItemVo.postContentModule.let {
                        LogUtils.logEventArray("homeTab", "bottomTabPostShow",
                                "tabId", currentTabId,
                                "metric", it?.metric ?: "",
                        )
                    }
                }
                "8" -> {
                    // Type "8" logs only the tab id.
                    LogUtils.logEventArray("homeTab", "bottomTabTradeContentShow",
                            "tabId", currentTabId,
                    )
                }
            }
        }
    }
}
