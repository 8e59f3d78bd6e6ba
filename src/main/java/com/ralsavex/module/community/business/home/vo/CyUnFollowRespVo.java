/*
 * Holds the desc text returned after an unfollow request.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyUnFollowRespVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 提示内容
     */
    private String desc;

    public String getDesc() {
        return desc;
    }
}
