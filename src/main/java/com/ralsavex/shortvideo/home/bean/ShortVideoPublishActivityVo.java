/*
 * Holds a title, subtitle and jump URL. Only getters are exposed, so this class offers no way to
 * set the values and they stay null until filled from outside.
 */
package com.ralsavex.shortvideo.home.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ShortVideoPublishActivityVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;    //标题
    private String subTitle; //副标题
    private String jumpUrl;  //跳转url

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

}
