/*
 * Wraps the list of recommended user items. The list is stored and returned as the same reference,
 * without a copy, and reads as null until it is set.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyGetRecommendUidVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CyGetRecommendUidListItemVo> recommendList;

    public List<CyGetRecommendUidListItemVo> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<CyGetRecommendUidListItemVo> recommendList) {
        this.recommendList = recommendList;
    }
}
