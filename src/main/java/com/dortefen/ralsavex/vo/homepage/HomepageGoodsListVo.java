package com.dortefen.ralsavex.vo.homepage;

import com.dortefen.ralsavex.vo.search.SearchGoods;

import java.util.List;

/**
 * One page of the goods shown on a user's home page.
 */
public class HomepageGoodsListVo {

    private List<SearchGoods> userGoods;

    public List<SearchGoods> getUserGoods() {
        return userGoods;
    }

    public void setUserGoods(List<SearchGoods> userGoods) {
        this.userGoods = userGoods;
    }
}
