/*
 * One entry of the home feed. A moduleId string says which of the many payload fields is meant,
 * and the constants list the known codes for the first home layout and the 2.0 layout. getMetric
 * shows the pattern: it switches on moduleId to pick the product, post or live card payload and
 * forwards to that payload's getMetric. It returns an empty string for any other code or for a
 * missing payload. Every deprecated payload field has a getter but no setter.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2ActivityVo;
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TopicVo;
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo;

/**
 * Implements IMultiModule; its getModuleId is answered from the moduleId field.
 */
public class CyHomeFeedItemVo implements IMultiModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Type codes compared with moduleId as exact strings, so "4004" matches CY_HOME_TYPE_PRODUCT
     * but " 4004" or the number 4004 would not.
     */
    public static final String CY_HOME_TYPE_BANNER = "4001";
    public static final String CY_HOME_TYPE_LIVE_USER = "4002";
    public static final String CY_HOME_TYPE_SENIOR = "4003";
    public static final String CY_HOME_TYPE_PRODUCT = "4004";
    public static final String CY_HOME_TYPE_POST = "4005";
    public static final String CY_HOME_TYPE_LIVE_CARD = "4006";
    public static final String CY_HOME_TYPE_SENIOR_NOTIFY = "4007";
    public static final String CY_HOME_TYPE_VOTE = "4008";

    public static final String CY_HOME_TYPE_TOPIC = "4009";
    /**
     * 图文帖子（文章）
     */
    public static final String CY_HOME_TYPE_ARTICLE = "4010";
    public static final String CY_HOME_TYPE_RESOURCES = "4011";

    public static final String CY_HOME_TYPE_ACTIVITY = "4012";

    public static final String CY_HOME_TYPE_HOT_TOPIC = "4016";

    /**
     * 推荐提示
     */
    public static final String CY_HOME_TYPE_RECOMMEND_PROMPT = "4017";

    /**
     * 首页2.0 模块类型
     */
    public static final String CY_HOME_V2_TYPE_FLOW = "3000";
    /**
     * The 2.0 codes stay in the 40xx range, apart from the flow code "3000" declared just above.
     */
    public static final String CY_HOME_V2_TYPE_BANNER = "4018";
    public static final String CY_HOME_V2_TYPE_ACTIVITY = "4019";

    public static final String CY_HOME_V2_TYPE_TRADE_CONTENT = "4021";
    public static final String CY_HOME_V2_TYPE_TOPIC = "4020";


    /**
     * Type code that selects the payload. getMetric switches on it, so it must be set before that
     * call.
     */
    private String moduleId;
    private long updateTime;
    /**
     * This and the other deprecated payloads below can be read through getters but not set through
     * this class.
     */
    @Deprecated
    private CyHomeResourcesVo operateModule;
    /**
     * Nested feed payload: a feed item can hold a whole CyHomeFeedVo, which carries its own list
     * of CyHomeFeedItemVo.
     */
    private CyHomeFeedVo flowModule;
    private CyHomePostContentVo postContentModule;
    @Deprecated
    private CyHomeSeniorVo seniorModule;
    @Deprecated
    private CyHomeVoteVo voteModule;
    @Deprecated
    private CyHomeTopicVo voteTopicModule;
    @Deprecated
    private CyHomeArticleVo tuWenModule;
    @Deprecated
    private CyHomeActivityVo activityModule;
    /**
     * 2.0 inserted activity and topic payloads, typed from the homev2 package, each with a getter
     * and setter.
     */
    private CyHomeV2ActivityVo insertActivityModule;
    private CyHomeV2TopicVo insertTopicModule;
    private CyHomeDetailBannerVo detailBannerModule;
    @Deprecated
    private CyHomeLiveUserVo liveUserModule;
    private CyHomeLiveCardVo liveCardModule;
    @Deprecated
    private CyHomeSeniorNotifyVo seniorFansNotifyModule;
    private CyHomeFeedHotTopicVo topicRankModule;
    private CyHomeProductVo productModule;
    private CyHomeInterestChoiceVo interestChoiceModule;
    private CyHomeV2TradeContentVo tradeContentModule;

    public CyHomeActivityVo getActivityModule() {
        return activityModule;
    }

    public CyHomeDetailBannerVo getDetailBannerModule() {
        return detailBannerModule;
    }

    public CyHomeFeedVo getFlowModule() {
        return flowModule;
    }

    public CyHomeV2ActivityVo getInsertActivityModule() {
        return insertActivityModule;
    }

    public CyHomeV2TopicVo getInsertTopicModule() {
        return insertTopicModule;
    }

    public CyHomeInterestChoiceVo getInterestChoiceModule() {
        return interestChoiceModule;
    }

    public CyHomeLiveCardVo getLiveCardModule() {
        return liveCardModule;
    }

    public CyHomeLiveUserVo getLiveUserModule() {
        return liveUserModule;
    }

    /**
     * Returns the metric of the payload named by moduleId, or "" when moduleId is another code or
     * that payload is null. For example, moduleId "4005" with a postContentModule returns
     * postContentModule.getMetric(), while "4008" returns "".
     */
    public String getMetric() {
        // Patch hook: a supporting patch returns its own string and the switch is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,53947,new Class[0],String.class);
        if(result.isSupported){ return (String) result.result;}
        String metric = "";
        // A switch on a String calls moduleId.hashCode(), so a null moduleId throws
        // NullPointerException instead of returning "".
        switch (moduleId) {
            case CY_HOME_TYPE_PRODUCT:
                if (productModule == null) return metric;
                metric = productModule.getMetric();
                return metric;
            case CY_HOME_TYPE_POST:
                if (postContentModule == null) return metric;
                metric = postContentModule.getMetric();
                return metric;
            case CY_HOME_TYPE_LIVE_CARD:
                if (liveCardModule == null) return metric;
                metric = liveCardModule.getMetric();
                return metric;
        }
        // Reached only when moduleId matches none of the three cases.
        return metric;
    }

    /**
     * Satisfies IMultiModule by returning the raw code, which may be null.
     */
    @Override
    public String getModuleId() {
        return moduleId;
    }

    public CyHomeResourcesVo getOperateModule() {
        return operateModule;
    }

    public CyHomePostContentVo getPostContentModule() {
        return postContentModule;
    }

    public CyHomeProductVo getProductModule() {
        return productModule;
    }

    public CyHomeSeniorNotifyVo getSeniorFansNotifyModule() {
        return seniorFansNotifyModule;
    }

    public CyHomeSeniorVo getSeniorModule() {
        return seniorModule;
    }

    public CyHomeFeedHotTopicVo getTopicRankModule() {
        return topicRankModule;
    }

    public CyHomeV2TradeContentVo getTradeContentModule() {
        return tradeContentModule;
    }

    public CyHomeArticleVo getTuWenModule() {
        return tuWenModule;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public CyHomeVoteVo getVoteModule() {
        return voteModule;
    }

    public CyHomeTopicVo getVoteTopicModule() {
        return voteTopicModule;
    }

    public void setDetailBannerModule(CyHomeDetailBannerVo detailBannerModule) {
        this.detailBannerModule = detailBannerModule;
    }

    public void setFlowModule(CyHomeFeedVo flowModule) {
        this.flowModule = flowModule;
    }

    public void setInsertActivityModule(CyHomeV2ActivityVo insertActivityModule) {
        this.insertActivityModule = insertActivityModule;
    }

    public void setInsertTopicModule(CyHomeV2TopicVo insertTopicModule) {
        this.insertTopicModule = insertTopicModule;
    }

    public void setInterestChoiceModule(CyHomeInterestChoiceVo interestChoiceModule) {
        this.interestChoiceModule = interestChoiceModule;
    }

    public void setLiveCardModule(CyHomeLiveCardVo liveCardModule) {
        this.liveCardModule = liveCardModule;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setPostContentModule(CyHomePostContentVo postContentModule) {
        this.postContentModule = postContentModule;
    }

    public void setProductModule(CyHomeProductVo productModule) {
        this.productModule = productModule;
    }

    public void setTopicRankModule(CyHomeFeedHotTopicVo topicRankModule) {
        this.topicRankModule = topicRankModule;
    }

    public void setTradeContentModule(CyHomeV2TradeContentVo tradeContentModule) {
        this.tradeContentModule = tradeContentModule;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
