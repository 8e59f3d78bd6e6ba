/*
 * Carries the personal homepage share URL, which is stored in zzmshareUrl and read through
 * getMHomePageShareUrl; there is no setter.
 */
package com.ralsavex.base.share.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 个人主页分享链接数据
 */
public class MyHomePageVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Keep
    private String zzmshareUrl;

    public String getMHomePageShareUrl() {
        return zzmshareUrl;
    }
}
