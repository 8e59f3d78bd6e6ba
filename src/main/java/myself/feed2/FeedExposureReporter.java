/*
 * Sends exposure events for feed items on the PAGEMYSELF page. The module type string chooses
 * which sub-object of the item is read and which named event is sent. Key/value pairs are built
 * from that sub-object and the tab arguments. Nothing is sent for an unrecognised type, or when
 * the chosen sub-object is null, except for types "8", "9" and "1001", which report without
 * needing one.
 */
package myself.feed2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.bean.myselffeed.FeedCateTopicVo;
import com.ralsavex.home.bean.myselffeed.FeedCommonGoodsModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedContentCardModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedGoodsTopicVo;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.home.bean.myselffeed.FeedLiveModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedNearPeopleModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedOperateModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedRankingModuleVo;

import app.util.LegoUtils2;
import app.util.AdTraceUtils;
import app.util.text.StringUtils2;

public class FeedExposureReporter {
    /**
     * Static redirect handed to the proxy at the start of reportFeedShow; the proxy consults it to
     * decide whether a patch takes over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reports the exposure of a feed item, depending on its module type.
     */
    public static void reportFeedShow(
            FeedItemVo itemVo,
            String moduleType,
            String tabId,
            int position,
            String feedFilterParams,
            String tabName,
            int curNum) {
        // The int parameters are boxed so all seven arguments reach the proxy as objects, in the
        // same order as the type array below.
        Object[] args = {itemVo, moduleType, tabId, new Integer(position), feedFilterParams, tabName, new Integer(curNum)};
        Class[] paramTypes = new Class[]{FeedItemVo.class, String.class, String.class, int.class, String.class,
                String.class, int.class};
        // When a patch handles the call, no exposure is reported here.
        if (PatchProxy.proxy(args, null, changeQuickRedirect, true, 77592, paramTypes, Void.TYPE).isSupported) {
            return;
        }
        // A switch on a String throws NullPointerException when moduleType is null. Every case
        // except "8" and "1001" calls a getter on itemVo, so itemVo must be non-null for those
        // types.
        switch (moduleType) {
            case "0": {
                FeedCommonGoodsModuleVo commonGoods = itemVo.getCommonGoods();
                if (commonGoods != null) {
                    // Goods items also send an ad show trace with the item's ad ticket, before the
                    // event. Their curNum comes from the curNum parameter, passed with an empty
                    // string to a helper, not from position.
                    AdTraceUtils.traceAdShow(commonGoods, commonGoods.getAdTicket());
                    LegoUtils2.tracePairs("PAGEMYSELF", "bottomTabInfoShow", "infoId", commonGoods.getInfoId(), "tabId",
                            tabId, "metric", commonGoods.getMetric(), "sellerUid", commonGoods.getUid(),
                            "feedFilterParams", feedFilterParams, "tabName", tabName, "curNum",
                            StringUtils2.concatIntAndString(curNum, ""));
                }
                break;
            }
            case "1": {
                FeedContentCardModuleVo contentCard = itemVo.getContentCard();
                if (contentCard != null) {
                    // Operate-type cards send bottomTabOpShow with a curNum built from position
                    // and 1, and the break skips the card event. All other content cards send
                    // bottomTabCardShow without any position.
                    if (contentCard.isOperateCardType()) {
                        LegoUtils2.tracePairs("PAGEMYSELF", "bottomTabOpShow", "curNum",
                                StringUtils2.appendSumAndToString(position, 1, StringUtils2.newBuilder("")),
                                "topicId", contentCard.getTopicId(), "tabId", tabId, "metric", contentCard.getMetric());
                        break;
                    }
                    LegoUtils2.traceThreePairs("PAGEMYSELF", "bottomTabCardShow", "topicId", contentCard.getTopicId(),
                            "tabId", tabId, "metric", contentCard.getMetric());
                }
                break;
            }
            case "2": {
                FeedLiveModuleVo liveInf = itemVo.getLiveInf();
                if (liveInf != null) {
                    LegoUtils2.traceThreePairs("PAGEMYSELF", "bottomLiveShow", "liveId", liveInf.getLiveId(),
                            "liveStatus", liveInf.getLiveStatus(), "metric", liveInf.getMetric());
                }
                break;
            }
            case "3": {
                FeedOperateModuleVo operate = itemVo.getOperate();
                if (operate != null) {
                    // The tab id chooses only the event name: BestChoice and FleaMarket each get
                    // their own name, and every other tab falls through to the third. All three
                    // send the same pairs.
                    if ("BestChoice".equals(tabId)) {
                        LegoUtils2.tracePairs("PAGEMYSELF", "bottomTabYXCardShow", "curNum",
                                StringUtils2.appendSumAndToString(position, 1, StringUtils2.newBuilder("")),
                                "postId", operate.getPostId(), "tabId", tabId, "metric", operate.getMetric());
                        break;
                    }
                    if ("FleaMarket".equals(tabId)) {
                        LegoUtils2.tracePairs("PAGEMYSELF", "bottomTabZYCardShow", "curNum",
                                StringUtils2.appendSumAndToString(position, 1, StringUtils2.newBuilder("")),
                                "postId", operate.getPostId(), "tabId", tabId, "metric", operate.getMetric());
                        break;
                    }
                    LegoUtils2.tracePairs("PAGEMYSELF", "bottomTabTJCardShow", "curNum",
                            StringUtils2.appendSumAndToString(position, 1, StringUtils2.newBuilder("")),
                            "postId", operate.getPostId(), "tabId", tabId, "metric", operate.getMetric());
                }
                break;
            }
            case "4": {
                FeedNearPeopleModuleVo nearPeople = itemVo.getNearPeople();
                if (nearPeople != null) {
                    // Both branches send homeDNearShow with the same tabId and metric. Only
                    // isLocation differs: "1" when authorised, otherwise "0".
                    if (nearPeople.isAuthorization()) {
                        LegoUtils2.traceThreePairs("PAGEMYSELF", "homeDNearShow", "isLocation", "1", "tabId", tabId,
                                "metric", nearPeople.getMetric());
                        break;
                    }
                    LegoUtils2.traceThreePairs("PAGEMYSELF", "homeDNearShow", "isLocation", "0", "tabId", tabId,
                            "metric", nearPeople.getMetric());
                }
                break;
            }
            case "5": {
                FeedRankingModuleVo rankingList = itemVo.getRankingList();
                if (rankingList != null) {
                    LegoUtils2.traceOnePair("PAGEMYSELF", "bottomRankShow", "metric", rankingList.getMetric());
                }
                break;
            }
            case "6": {
                FeedCateTopicVo cateTopicCard = itemVo.getCateTopicCard();
                if (cateTopicCard != null) {
                    // Cases "6" and "7" share one event name and are told apart only by topicType,
                    // "2" here and "1" for goods topics.
                    LegoUtils2.traceTwoPairs("PAGEMYSELF", "bottomTopicShow", "topicType", "2", "metric",
                            cateTopicCard.getMetric());
                }
                break;
            }
            case "7": {
                FeedGoodsTopicVo goodsTopicCard = itemVo.getGoodsTopicCard();
                if (goodsTopicCard != null) {
                    LegoUtils2.traceTwoPairs("PAGEMYSELF", "bottomTopicShow", "topicType", "1", "metric",
                            goodsTopicCard.getMetric());
                }
                break;
            }
            case "8":
                // Only tabId is sent, so itemVo is never read for this type.
                LegoUtils2.traceOnePair("PAGEMYSELF", "bottomTabTradeContentShow", "tabId", tabId);
                break;
            case "9": {
                FeedOperateModuleVo operate = itemVo.getOperate();
                // Unlike the other module cases, a missing operate module still reports, with an
                // empty metric instead of being skipped.
                LegoUtils2.traceTwoPairs("PAGEMYSELF", "bottomTabPostShow", "tabId", tabId, "metric",
                        operate != null ? operate.getMetric() : "");
                break;
            }
            case "1001":
                // Position is zero-based and reported one-based: position 0 sends "1", position 4
                // sends "5".
                LegoUtils2.traceTwoPairs("PAGEMYSELF", "rankDetailCardShow", "tabId", tabId, "position",
                        String.valueOf(position + 1));
                break;
            // Unrecognised module types are ignored without reporting anything.
            default:
                break;
        }
    }
}
