/*
 * Represents one home feed entry as a tagged value: the type string says which of the module
 * fields carries the data. getInfoId, getMetric, getLegoPage and getLegoIndex switch on type and
 * forward to the matching module's getter, so callers can read tracking values without knowing the
 * card kind. The JET constants "8" and "9" and the value "1000" match no case in any of the four
 * switches, so these getters return an empty string for them.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostContentVo;
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo;

import java.util.List;

public class JetHomeItemVo {

    /**
     * Patch hook consulted by the four tracking getters before they run their own switch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 类型： 0-普通商品;1-内容卡;2-直播卡;3-运营位;4-附近的人;5-排行榜;6-话题分类卡;7-话题商品卡
     */
    public static final String ICE_DELEGATE_TYPE_COMMON_GOODS = "0";
    /**
     * Absent from the type list above; no switch here matches it, so the tracking getters return
     * an empty string for it.
     */
    public static final String ICE_DELEGATE_TYPE_CLICK_RECOMMEND = "1000";
    public static final String ICE_DELEGATE_TYPE_CONTENT_CARD = "1";
    public static final String ICE_DELEGATE_TYPE_HOT_WORD = "";
    public static final String ICE_DELEGATE_TYPE_LIVE_CARD = "2";
    public static final String ICE_DELEGATE_TYPE_OPERATE = "3";
    public static final String ICE_DELEGATE_TYPE_NEAR_PEOPLE = "4";
    public static final String ICE_DELEGATE_TYPE_RANKING_CARD = "5";
    public static final String ICE_DELEGATE_TYPE_TOPIC_CATE_CARD = "6";
    public static final String ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD = "7";

    /**
     * 提醒卡
     */
    public static final String JET_DELEGATE_SHOW_ORDER_PROMPT = "8";

    /**
     * 晒单卡
     */
    public static final String JET_DELEGATE_SHOW_ORDER_POST = "9";

    /**
     * 商品信息
     */
    private JetHomeCommonGoodsModuleVo commonGoods;

    /**
     * 推荐位
     */
    private RespRecommendSomeInfosVo recSomeInfos;

    /**
     *  CY交易内容模块
     */
    private List<CyHomeV2TradeContentVo> tradeContentModule;

    /**
     *  CY晒单内容模块
     */
    private CyHomePostContentVo postContentModule;

    /**
     * 类型： 0-普通商品;1-内容卡;2-直播卡;3-运营位;4-附近的人;5-排行榜;6-话题分类卡;7-话题商品卡
     */
    private String type;

    /**
     * 看更多卡片
     */
    private JetHomeContentCardModuleVo contentCard;

    /**
     * 运营位
     */
    private JetHomeOperateModuleVo appResourceState;
    /**
     * 附近的人卡片
     */
    private JetHomeNearPeopleModuleVo nearPeople;

    /**
     * 直播卡
     */
    private JetHomeLiveModuleVo liveInf;

    /**
     * 常驻运营位
     */
    private JetHomeCateTopicVo cateTopicCard;
    /**
     * 常驻榜单
     */
    private JetHomeRankingModuleVo rankingList;
    /**
     * Topic goods card module, read by the tracking getters when type is "7".
     */
    private JetHomeGoodsTopicVo goodsTopicCard;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves every field null, including type; type must be set before any tracking getter is
     * called, because a switch on a null String throws NullPointerException.
     */
    public JetHomeItemVo() {


    }

    /**
     * 获取交易内容卡模块
     */
    public List<CyHomeV2TradeContentVo> getTradeContentModule() {
        return tradeContentModule;
    }

    /**
     * 获取晒单内容卡模块
     */
    public CyHomePostContentVo getPostContentModule() {
        return postContentModule;
    }


    public JetHomeCommonGoodsModuleVo getCommonGoods() {
        return commonGoods;
    }

    public JetHomeContentCardModuleVo getContentCard() {
        return contentCard;
    }

    /**
     * Exposes the appResourceState field under the name getOperate; the field and getter names
     * differ.
     */
    public JetHomeOperateModuleVo getOperate() {
        return appResourceState;
    }

    public JetHomeNearPeopleModuleVo getNearPeople() {
        return nearPeople;
    }

    public void setNearPeople(JetHomeNearPeopleModuleVo nearPeople) {
        this.nearPeople = nearPeople;
    }

    public RespRecommendSomeInfosVo getRecSomeInfos() {
        return recSomeInfos;
    }

    public JetHomeLiveModuleVo getLiveInf() {
        return liveInf;
    }

    public JetHomeRankingModuleVo getRankingList() {
        return rankingList;
    }

    public JetHomeCateTopicVo getCateTopicCard() {
        return cateTopicCard;
    }

    public JetHomeGoodsTopicVo getGoodsTopicCard() {
        return goodsTopicCard;
    }

    public JetHomeHotWordModuleVo getHotWordInfo() {
        return null;
    }

    public void setRecSomeInfos(RespRecommendSomeInfosVo recSomeInfos) {
        this.recSomeInfos = recSomeInfos;
    }

    /**
     * 获取商品 infoId，仅普通商品类型有值
     */
    public String getInfoId() {
        // If an installed patch supports this method, its String result is returned in place of
        // the switch below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33637, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String legoId;
        // Only type "0" maps to an id; every other type, including content and live cards, gets an
        // empty string, so an empty result can mean a non-goods card.
        switch (type) {
            case ICE_DELEGATE_TYPE_COMMON_GOODS:
                // Requires commonGoods to be present whenever type is "0"; a null module throws
                // NullPointerException here.
                legoId = commonGoods.getInfoId();
                break;
            default:
                legoId = "";
                break;
        }
        return legoId;
    }

    /**
     * 获取 metric 字段
     */
    public String getMetric() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33638, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String legoMetric;
        // Forwards to the module named by type: "0" goods, "1" content card, "3" operating slot,
        // "2" live, "5" ranking, "6" topic category, "7" topic goods, "4" nearby people; for
        // example type "5" returns rankingList.getMetric().
        switch (type) {
            case ICE_DELEGATE_TYPE_COMMON_GOODS:
                legoMetric = commonGoods.getMetric();
                break;
            case ICE_DELEGATE_TYPE_CONTENT_CARD:
                legoMetric = contentCard.getMetric();
                break;
            case ICE_DELEGATE_TYPE_OPERATE:
                legoMetric = appResourceState.getMetric();
                break;
            case ICE_DELEGATE_TYPE_LIVE_CARD:
                legoMetric = liveInf.getMetric();
                break;
            case ICE_DELEGATE_TYPE_RANKING_CARD:
                legoMetric = rankingList.getMetric();
                break;
            case ICE_DELEGATE_TYPE_TOPIC_CATE_CARD:
                legoMetric = cateTopicCard.getMetric();
                break;
            case ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD:
                legoMetric = goodsTopicCard.getMetric();
                break;
            case ICE_DELEGATE_TYPE_NEAR_PEOPLE:
                legoMetric = nearPeople.getMetric();
                break;
            // Types without a mapping, such as "8", "9" or "1000", fall back to an empty string; a
            // mapped module that is null still throws.
            default:
                legoMetric = "";
                break;
        }
        return legoMetric;
    }

    /**
     * 获取 Page Id 字段，商品所在页数
     */
    public String getLegoPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33639, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String legoPage;
        // Same dispatch table as getMetric, so a new card type needs a case in all three tracking
        // switches, and in getInfoId if it carries a goods id.
        switch (type) {
            case ICE_DELEGATE_TYPE_COMMON_GOODS:
                legoPage = commonGoods.getGoodsPage();
                break;
            case ICE_DELEGATE_TYPE_CONTENT_CARD:
                legoPage = contentCard.getGoodsPage();
                break;
            case ICE_DELEGATE_TYPE_OPERATE:
                legoPage = appResourceState.getGoodsPage();
                break;
            case ICE_DELEGATE_TYPE_LIVE_CARD:
                legoPage = liveInf.getGoodsPage();
                break;
            case ICE_DELEGATE_TYPE_RANKING_CARD:
                legoPage = rankingList.getGoodsPage();
                break;
            case ICE_DELEGATE_TYPE_TOPIC_CATE_CARD:
                legoPage = cateTopicCard.getGoodsPage();
                break;
            case ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD:
                legoPage = goodsTopicCard.getGoodsPage();
                break;
            case ICE_DELEGATE_TYPE_NEAR_PEOPLE:
                legoPage = nearPeople.getGoodsPage();
                break;
            // Unmapped types give an empty string, as in getMetric.
            default:
                legoPage = "";
                break;
        }
        return legoPage;
    }

    /**
     * 获取 Index Id 字段，商品具体位置
     */
    public String getLegoIndex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33640, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String legoIndex;
        // Uses the same eight cases; the module's raw string is returned unparsed, so callers see
        // exactly what the server sent.
        switch (type) {
            case ICE_DELEGATE_TYPE_COMMON_GOODS:
                legoIndex = commonGoods.getGoodsIndex();
                break;
            case ICE_DELEGATE_TYPE_CONTENT_CARD:
                legoIndex = contentCard.getGoodsIndex();
                break;
            case ICE_DELEGATE_TYPE_OPERATE:
                legoIndex = appResourceState.getGoodsIndex();
                break;
            case ICE_DELEGATE_TYPE_LIVE_CARD:
                legoIndex = liveInf.getGoodsIndex();
                break;
            case ICE_DELEGATE_TYPE_RANKING_CARD:
                legoIndex = rankingList.getGoodsIndex();
                break;
            case ICE_DELEGATE_TYPE_TOPIC_CATE_CARD:
                legoIndex = cateTopicCard.getGoodsIndex();
                break;
            case ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD:
                legoIndex = goodsTopicCard.getGoodsIndex();
                break;
            case ICE_DELEGATE_TYPE_NEAR_PEOPLE:
                legoIndex = nearPeople.getGoodsIndex();
                break;
            default:
                legoIndex = "";
                break;
        }
        return legoIndex;
    }
}
