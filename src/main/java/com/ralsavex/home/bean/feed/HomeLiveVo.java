/*
 * One page of live cards, with a next-page flag and an A/B test value.
 */
package com.ralsavex.home.bean.feed;

import java.util.List;

/**
 * 卡片直播
 *
 */
public class HomeLiveVo {

    private List<HomeLiveFeedVo> list;
    /**
     * Starts as an empty string rather than null.
     */
    private String hasNextPage = "";
    private String abTest;

    /**
     * True only for exactly "B"; null or any other value means false.
     */
    public boolean isABTestTypeB() {
        return "B".equals(abTest);
    }

    public List<HomeLiveFeedVo> getList() {
        return list;
    }

    public String getHasNextPage() {
        return hasNextPage;
    }
}
