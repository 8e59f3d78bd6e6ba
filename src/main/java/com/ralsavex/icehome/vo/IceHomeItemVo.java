/*
 * Wraps one feed entry whose type string decides which sub-object holds the data: common goods,
 * content card, live card, operating slot, ranking list, one of two topic cards, or nearby people.
 * Recommendation info sits alongside these. getMetric, getLegoPage and getLegoIndex switch on type
 * and forward to the matching sub-object's metric, goodsPage or goodsIndex; getInfoId does this
 * only for common goods. These readers need a non-null type and the sub-object for that type to be
 * present. Types without a case, such as the click-recommend constant, fall to the default branch.
 */
package com.ralsavex.icehome.vo;

import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;

/**
 * 冰点计划数据结构
 */
public class IceHomeItemVo {

    /**
     * These values are matched against the type field. Each value used as a case label below must
     * stay unique, or the switch statements no longer compile.
     */
    public static final String ICE_DELEGATE_TYPE_HOT_WORD = "";                 //语义化热词卡片
    public static final String ICE_DELEGATE_TYPE_COMMON_GOODS = "0";            //普通商品item
    public static final String ICE_DELEGATE_TYPE_CONTENT_CARD = "1";            //内容卡片
    public static final String ICE_DELEGATE_TYPE_OPERATE = "3";                 //运营位
    public static final String ICE_DELEGATE_TYPE_LIVE_CARD = "2";               //直播卡片
    public static final String ICE_DELEGATE_TYPE_RANKING_CARD = "5";            //排行榜运营卡片
    public static final String ICE_DELEGATE_TYPE_TOPIC_CATE_CARD = "6";         //话题导购卡片
    public static final String ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD = "7";        //话题图文卡片
    public static final String ICE_DELEGATE_TYPE_NEAR_PEOPLE = "4";             //附近的人
    public static final String ICE_DELEGATE_TYPE_CLICK_RECOMMEND = "1000";      //点击推荐

    /**
     * 返回数据类型，用于确定是哪种数据结构
     */
    private String type;

    /**
     * 对应type为0
     * 普通商品item
     */
    private IceHomeCommonGoodsModuleVo commonGoods;


    /**
     * 对应type为1
     * 公共卡片
     */
    private IceHomeContentCardModuleVo contentCard;

    /**
     * 对应type为2
     * 直播卡片
     */
    private IceHomeLiveModuleVo liveInf;

    /**
     * 对应type为3
     * 运营位
     */
    private IceHomeOperateModuleVo appResourceState;

    /**
     * 排行榜卡片
     */
    private IceHomeRankingModuleVo rankingList;

    /**
     * 话题卡片
     */
    private IceHomeCateTopicVo cateTopicCard;
    /**
     * 话题卡片
     */
    private IceHomeGoodsTopicVo goodsTopicCard;


    /**
     * 语义化热词卡片
     */
    public IceHomeHotWordModuleVo getHotWordInfo() {
        return null;
    }


    /**
     * 对应type为4
     * 附近的人卡片
     */
    private IceHomeNearPeopleModuleVo nearPeople;

    /**
     * 推荐信息数据
     */
    private RespRecommendSomeInfosVo recSomeInfos;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public IceHomeCommonGoodsModuleVo getCommonGoods() {
        return commonGoods;
    }


    public IceHomeContentCardModuleVo getContentCard() {
        return contentCard;
    }

    /**
     * Exposes the field appResourceState under the name getOperate; this is the sub-object used
     * for type "3".
     */
    public IceHomeOperateModuleVo getOperate() {
        return appResourceState;
    }
    public IceHomeNearPeopleModuleVo getNearPeople() {
        return nearPeople;
    }
    /**
     * Unlike most sub-objects, nearPeople and recSomeInfos have setters, so an item's values for
     * them can be filled or replaced after it is built.
     */
    public void setNearPeople(IceHomeNearPeopleModuleVo nearPeople) {
        this.nearPeople = nearPeople;
    }

    /**
     * recSomeInfos is not read by any of the switches below, so it has no effect on the tracking
     * values.
     */
    public RespRecommendSomeInfosVo getRecSomeInfos() {
        return recSomeInfos;
    }

    public IceHomeLiveModuleVo getLiveInf() {
        return liveInf;
    }


    public IceHomeRankingModuleVo getRankingList() {
        return rankingList;
    }


    public IceHomeCateTopicVo getCateTopicCard() {
        return cateTopicCard;
    }


    public IceHomeGoodsTopicVo getGoodsTopicCard() {
        return goodsTopicCard;
    }

    public void setRecSomeInfos(RespRecommendSomeInfosVo recSomeInfos) {
        this.recSomeInfos = recSomeInfos;
    }
    
    /**
     * Only common-goods items ("0") carry an info id; every other type returns an empty string. A
     * switch on a String calls hashCode on it, so type must be non-null here. Type "0" also needs
     * commonGoods to be set.
     */
    public String getInfoId(){
        switch (type){
            case ICE_DELEGATE_TYPE_COMMON_GOODS:            //普通商品卡片
                return commonGoods.getInfoId();
            default:
                return "";
        }
    }

    /**
     * Returns the tracking metric of whichever sub-object the type selects. Example: type "5"
     * returns rankingList.getMetric(). Type "1000" has no case and returns an empty string. The
     * hot-word case also returns an empty string without reading any sub-object.
     */
    public String getMetric(){
        switch (type){
            case ICE_DELEGATE_TYPE_HOT_WORD:                //语义化热词卡片
                return "";
            case ICE_DELEGATE_TYPE_COMMON_GOODS:            //普通商品卡片
                return commonGoods.getMetric();
            case ICE_DELEGATE_TYPE_CONTENT_CARD:
                return contentCard.getMetric();
            case ICE_DELEGATE_TYPE_OPERATE:                 //运营位
                return appResourceState.getMetric();
            case ICE_DELEGATE_TYPE_LIVE_CARD:               //直播卡片
                return liveInf.getMetric();
            case ICE_DELEGATE_TYPE_RANKING_CARD:            //排行榜运营卡片
                return rankingList.getMetric();
            case ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD:        //话题图文卡片
                return goodsTopicCard.getMetric();
            case ICE_DELEGATE_TYPE_TOPIC_CATE_CARD:         //话题导购卡片
                return cateTopicCard.getMetric();
            case ICE_DELEGATE_TYPE_NEAR_PEOPLE:             //附近的人
                return nearPeople.getMetric();
            default:
                return "";
        }
    }

    /**
     * Uses the same dispatch as getMetric but reads goodsPage. A new card type needs a case in all
     * three methods, or its tracking values come back empty.
     */
    public String getLegoPage() {
        switch (type) {
            case ICE_DELEGATE_TYPE_HOT_WORD:                //语义化热词卡片
                return "";
            case ICE_DELEGATE_TYPE_COMMON_GOODS:            //普通商品
                return commonGoods.getGoodsPage();
            case ICE_DELEGATE_TYPE_CONTENT_CARD:
                return contentCard.getGoodsPage();
            case ICE_DELEGATE_TYPE_OPERATE:                 //运营位
                return appResourceState.getGoodsPage();
            case ICE_DELEGATE_TYPE_LIVE_CARD:               //直播卡片
                return liveInf.getGoodsPage();
            case ICE_DELEGATE_TYPE_RANKING_CARD:            //排行榜卡片
                return rankingList.getGoodsPage();
            case ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD:        //话题图文
                return goodsTopicCard.getGoodsPage();
            case ICE_DELEGATE_TYPE_TOPIC_CATE_CARD:         //话题导购
                return cateTopicCard.getGoodsPage();
            case ICE_DELEGATE_TYPE_NEAR_PEOPLE:             //附近的人
                return nearPeople.getGoodsPage();
            default:
                return "";
        }
    }

    /**
     * Mirrors getLegoPage for goodsIndex; for example, type "4" returns
     * nearPeople.getGoodsIndex().
     */
    public String getLegoIndex() {
        switch (type) {
            case ICE_DELEGATE_TYPE_HOT_WORD:                //语义化热词卡片
                return "";
            case ICE_DELEGATE_TYPE_COMMON_GOODS:            //普通商品
                return commonGoods.getGoodsIndex();
            case ICE_DELEGATE_TYPE_CONTENT_CARD:
                return contentCard.getGoodsIndex();
            case ICE_DELEGATE_TYPE_OPERATE:                 //运营位
                return appResourceState.getGoodsIndex();
            case ICE_DELEGATE_TYPE_LIVE_CARD:               //直播卡片
                return liveInf.getGoodsIndex();
            case ICE_DELEGATE_TYPE_RANKING_CARD:            //排行榜卡片
                return rankingList.getGoodsIndex();
            case ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD:        //话题图文
                return goodsTopicCard.getGoodsIndex();
            case ICE_DELEGATE_TYPE_TOPIC_CATE_CARD:         //话题导购
                return cateTopicCard.getGoodsIndex();
            case ICE_DELEGATE_TYPE_NEAR_PEOPLE:             //附近的人
                return nearPeople.getGoodsIndex();
            default:
                return "";
        }
    }
}
