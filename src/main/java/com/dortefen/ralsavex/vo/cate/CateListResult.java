package com.dortefen.ralsavex.vo.cate;

import java.util.List;

/**
 * Result of a category self-guide request: the guide (recommended categories) list, the goods list,
 * and the title item put at the head of the goods list as the "more recommendations" header.
 */
public class CateListResult {
    private List<CateItem> guideList;
    private List<CateItem> goodsList;
    private CateItem moreRecommendTitle;

    public List<CateItem> getGuideList() {
        return guideList;
    }

    public void setGuideList(List<CateItem> guideList) {
        this.guideList = guideList;
    }

    public List<CateItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CateItem> goodsList) {
        this.goodsList = goodsList;
    }

    public CateItem getMoreRecommendTitle() {
        return moreRecommendTitle;
    }

    public void setMoreRecommendTitle(CateItem moreRecommendTitle) {
        this.moreRecommendTitle = moreRecommendTitle;
    }
}
