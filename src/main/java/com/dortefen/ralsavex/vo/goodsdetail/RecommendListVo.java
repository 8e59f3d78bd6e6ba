/*
 * One page of recommendation entries with a title, a "more" text and link, and a hasMore flag.
 * pageTab and nextPageTab are statistics markers for this page and the next, returned as stored.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import java.util.ArrayList;

public class RecommendListVo {
    private String recTitle;
    private ArrayList<RecommendInfoVo> infos;
    private String nowMoreTxt;
    private String moreUrl;
    /**
     * The only signal here of whether further entries exist; it is not derived from the size of
     * infos.
     */
    private boolean hasMore;
    // 统计标识
    private String pageTab;
    // 统计标识
    private String nextPageTab;

    public String getRecTitle() {
        return recTitle;
    }

    public ArrayList<RecommendInfoVo> getInfos() {
        return infos;
    }

    public String getNowMoreTxt() {
        return nowMoreTxt;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public String getPageTab() {
        return pageTab;
    }

    public String getNextPageTab() {
        return nextPageTab;
    }
}
