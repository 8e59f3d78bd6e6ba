/*
 * Models one page of the market feed: a same-interest tab flag with its toast text, a flag for
 * data taken from cache, and a list of MarketFeedItem entries. Each item carries a moduleId and
 * four payload slots: goods, comment, operation card and expert card. The FEED_* constants give
 * string codes for those four kinds. No code here ties them to moduleId or checks which slot is
 * filled.
 */
package com.ralsavex.module.market.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 列表信息
 */
@Keep
public class MarketFeedVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String sameFlag;                                //相同标签tab，1-相同
    private String interestToast;                           //相同标签文案
    private List<MarketFeedItem> feedList;
    /**
     * Defaults to false and becomes true only through setCacheData(true).
     */
    private boolean isCacheData;

    public List<MarketFeedItem> getFeedList() {
        return feedList;
    }

    public String getInterestToast() {
        return interestToast;
    }

    public String getSameFlag() {
        return sameFlag;
    }

    public boolean isCacheData() {
        return isCacheData;
    }

    public void setCacheData(boolean cacheData) {
        isCacheData = cacheData;
    }

    public void setFeedList(List<MarketFeedItem> feedList) {
        this.feedList = feedList;
    }

    public void setInterestToast(String interestToast) {
        this.interestToast = interestToast;
    }

    public void setSameFlag(String sameFlag) {
        this.sameFlag = sameFlag;
    }

    @Keep
    public static class MarketFeedItem {
        /**
         * Codes are strings, so compare with equals: FEED_GOODS.equals("0") is true, while the int
         * 0 never matches.
         */
        public static final String FEED_GOODS = "0";            //商品
        public static final String FEED_COMMENT = "1";          //评论
        public static final String FEED_OPERATION = "2";        //运营卡片
        public static final String FEED_EXPERT_CARD = "3";      //运营专家推荐

        public static ChangeQuickRedirect changeQuickRedirect;

        private String moduleId;                                    //模块id
        private FeedGoodsVo info;                                   //商品信息
        private FeedCommentVo commentInfo;                          //评论信息
        private FeedOperationVo operationInfo;                      //运营卡片信息
        private MarketExpertGoodsVo operationCard;                  //运营专家卡片信息

        public FeedCommentVo getCommentInfo() {
            return commentInfo;
        }

        public FeedGoodsVo getInfo() {
            return info;
        }

        public String getModuleId() {
            return moduleId;
        }

        public MarketExpertGoodsVo getOperationCard() {
            return operationCard;
        }

        public FeedOperationVo getOperationInfo() {
            return operationInfo;
        }

        public void setCommentInfo(FeedCommentVo commentInfo) {
            this.commentInfo = commentInfo;
        }

        public void setInfo(FeedGoodsVo info) {
            this.info = info;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public void setOperationCard(MarketExpertGoodsVo operationCard) {
            this.operationCard = operationCard;
        }

        public void setOperationInfo(FeedOperationVo operationInfo) {
            this.operationInfo = operationInfo;
        }
    }

}
