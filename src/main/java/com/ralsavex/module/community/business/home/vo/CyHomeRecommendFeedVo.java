/*
 * One page of the recommend feed: a list of module items and a lastTime string. Only getters
 * exist.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyHomeRecommendFeedVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String lastTime;
    private List<CyHomeRecommendItemVo> recommendList;

    public String getLastTime() {
        return lastTime;
    }

    public List<CyHomeRecommendItemVo> getRecommendList() {
        return recommendList;
    }
}
