/*
 * Groups an operations image and its link with a nested YoupinRecommendInfoVo.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

public class YoupinDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * topPicUrl : 运营图
     * jumpUrl : 运营图跳转链接
     */

    private String topPicUrl;
    private String jumpUrl;
    /**
     * Has no default, so getRecommendInfo returns null when it was never set.
     */
    private YoupinRecommendInfoVo recommendInfo;

    public String getTopPicUrl() {
        return topPicUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public YoupinRecommendInfoVo getRecommendInfo() {
        return recommendInfo;
    }
}
