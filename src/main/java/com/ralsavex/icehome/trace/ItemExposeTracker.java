// Exposure tracking of Ice home feed items by module type; used by IceHomeCommonFeedFragment's expose listener.
package com.ralsavex.icehome.trace;

import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.vo.IceHomeCateTopicVo;
import com.ralsavex.icehome.vo.IceHomeCommonGoodsModuleVo;
import com.ralsavex.icehome.vo.IceHomeContentCardModuleVo;
import com.ralsavex.icehome.vo.IceHomeGoodsTopicVo;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.icehome.vo.IceHomeLiveModuleVo;
import com.ralsavex.icehome.vo.IceHomeNearPeopleModuleVo;
import com.ralsavex.icehome.vo.IceHomeOperateModuleVo;
import com.ralsavex.icehome.vo.IceHomeRankingModuleVo;

import app.util.AdTraceUtils;

public class ItemExposeTracker {

    private ItemExposeTracker() {
    }

    public static void trackItemExpose(IceHomeItemVo itemVo, String type, String tabId, int position) {
        if (itemVo == null || type == null) {
            return;
        }
        String curNum = String.valueOf(position + 1);
        switch (type) {
            case "0": {
                IceHomeCommonGoodsModuleVo goods = itemVo.getCommonGoods();
                if (goods != null) {
                    AdTraceUtils.traceAdShow(goods, goods.getAdTicket());
                    HomeTrackUtils.track("homeTab", "bottomTabInfoShow", "infoId", goods.getInfoId(), "tabId", tabId,
                            "metric", goods.getMetric(), "sellerUid", goods.getUid(), "curNum", curNum);
                }
                break;
            }
            case "1": {
                IceHomeContentCardModuleVo card = itemVo.getContentCard();
                if (card != null) {
                    if (card.isOperateCardType()) {
                        HomeTrackUtils.track("homeTab", "bottomTabOpShow", "curNum", curNum, "topicId", card.getTopicId(),
                                "tabId", tabId, "metric", card.getMetric());
                    } else {
                        HomeTrackUtils.track("homeTab", "bottomTabCardShow", "topicId", card.getTopicId(), "tabId", tabId,
                                "metric", card.getMetric());
                    }
                }
                break;
            }
            case "2": {
                IceHomeLiveModuleVo live = itemVo.getLiveInf();
                if (live != null) {
                    HomeTrackUtils.track("homeTab", "bottomLiveShow", "liveId", live.getLiveId(), "liveStatus",
                            live.getLiveStatus(), "metric", live.getMetric());
                }
                break;
            }
            case "3": {
                IceHomeOperateModuleVo operate = itemVo.getOperate();
                if (operate != null) {
                    String action = "BestChoice".equals(tabId) ? "bottomTabYXCardShow"
                            : "FleaMarket".equals(tabId) ? "bottomTabZYCardShow" : "bottomTabTJCardShow";
                    HomeTrackUtils.track("homeTab", action, "curNum", curNum, "postId", operate.getPostId(), "tabId", tabId,
                            "metric", operate.getMetric());
                }
                break;
            }
            case "4": {
                IceHomeNearPeopleModuleVo nearPeople = itemVo.getNearPeople();
                if (nearPeople != null) {
                    HomeTrackUtils.track("homeTab", "homeDNearShow", "isLocation", nearPeople.isAuthorization() ? "1" : "0",
                            "tabId", tabId, "metric", nearPeople.getMetric());
                }
                break;
            }
            case "5": {
                IceHomeRankingModuleVo ranking = itemVo.getRankingList();
                if (ranking != null) {
                    HomeTrackUtils.track("homeTab", "bottomRankShow", "metric", ranking.getMetric());
                }
                break;
            }
            case "6": {
                IceHomeCateTopicVo cateTopic = itemVo.getCateTopicCard();
                if (cateTopic != null) {
                    HomeTrackUtils.track("homeTab", "bottomTopicShow", "topicType", "2", "metric", cateTopic.getMetric());
                }
                break;
            }
            case "7": {
                IceHomeGoodsTopicVo goodsTopic = itemVo.getGoodsTopicCard();
                if (goodsTopic != null) {
                    HomeTrackUtils.track("homeTab", "bottomTopicShow", "topicType", "1", "metric", goodsTopic.getMetric());
                }
                break;
            }
            default:
                break;
        }
    }
}
