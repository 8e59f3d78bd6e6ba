/*
 * Holds a friend ranking for the main category: button text, a list of ranked items and the user's
 * own rank as a string, with getters and setters.
 */
package com.dortefen.ralsavex.vo.cate;

import com.dortefen.ralsavex.maincate.vo.MainCategoryFriendRankingItemVo;

import java.util.List;

public class MainCategoryFriendRankingVo {

    private String btnTxt;
    /**
     * Entries of the ranking, in the order the list holds them.
     */
    private List<MainCategoryFriendRankingItemVo> rank;
    private String userRank;

    public String getBtnTxt() {
        return btnTxt;
    }

    public List<MainCategoryFriendRankingItemVo> getRank() {
        return rank;
    }

    public String getUserRank() {
        return userRank;
    }

    public void setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
    }

    public void setRank(List<MainCategoryFriendRankingItemVo> rank) {
        this.rank = rank;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }
}
