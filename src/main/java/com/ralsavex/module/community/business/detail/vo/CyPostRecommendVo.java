/*
 * Holds one list of recommended items, reusing the home module's CyHomeRecommendItemVo.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import java.util.List;

public class CyPostRecommendVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CyHomeRecommendItemVo> postContentList;            //返回的推荐数据列表

    public List<CyHomeRecommendItemVo> getPostContentList() {
        return postContentList;
    }

    /**
     * Stores the given list reference as is, without copying, so later changes to that list show
     * through the getter.
     */
    public void setPostContentList(List<CyHomeRecommendItemVo> postContentList) {
        this.postContentList = postContentList;
    }
}
