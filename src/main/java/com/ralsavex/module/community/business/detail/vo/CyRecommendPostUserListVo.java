/*
 * Holds one page of recommended items and the lastTime marker used to page through them; lastTime
 * is a String and is returned unparsed.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import java.util.List;

public class CyRecommendPostUserListVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CyHomeRecommendItemVo> recommendPostUserList;

    // 下一页的分页标识
    private String lastTime;

    public String getLastTime() {
        return lastTime;
    }

    public List<CyHomeRecommendItemVo> getRecommendPostUserList() {
        return recommendPostUserList;
    }
}
