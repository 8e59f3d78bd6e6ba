/*
 * Category section of a live card: a heading plus the HomeLiveCateItemVo entries listed under it.
 */
package com.ralsavex.home.bean.feed;

import java.util.List;

/**
 * 卡片直播 板块
 *
 */
public class HomeLiveCateVo {
    private String cateTitle;
    private List<HomeLiveCateItemVo> cateList;

    public String getCateTitle() {
        return cateTitle;
    }

    public List<HomeLiveCateItemVo> getCateList() {
        return cateList;
    }
}
