/*
 * Holds a single guide image URL string behind a plain getter and setter, with no validation; it
 * reads null until set.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 引导提示的ImageVO
 */
public class GuideImgUrlVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String guideImgUrl; //图片网络地址

    public String getGuideImgUrl() {
        return guideImgUrl;
    }

    public void setGuideImgUrl(String guideImgUrl) {
        this.guideImgUrl = guideImgUrl;
    }
}
