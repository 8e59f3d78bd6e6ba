/*
 * Wraps one BannerVo for the user's welfare entry, with a getter and no other logic.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class MyBenefitsVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private BannerVo welfare;


    public BannerVo getWelfare() {
        return welfare;
    }

}
