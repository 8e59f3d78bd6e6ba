/*
 * Carries the main category friend trading leaderboard: the current user's rank text, a button
 * label and the ranked entries as a list of MainCategoryFriendRankingItemVo. It has only plain
 * getters and setters, which return or store each value as given with no null defaults, so getRank
 * may return null.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 主分类排行榜
 */
@Deprecated
public class MainCategoryFriendRankingVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //我的交易榜排名
    private String userRank;
    //按钮文字
    private String btnTxt;
    //排行榜列表
    private List<MainCategoryFriendRankingItemVo> rank;

    public String getUserRank() {
        return userRank;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }

    public String getBtnTxt() {
        return btnTxt;
    }

    public void setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
    }

    public List<MainCategoryFriendRankingItemVo> getRank() {
        return rank;
    }

    public void setRank(List<MainCategoryFriendRankingItemVo> rank) {
        this.rank = rank;
    }
}
