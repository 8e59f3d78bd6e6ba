/*
 * Holds a button's image URL, jump URL, title and type string. Only getters are exposed, so the
 * class itself never sets these values and they stay null unless filled from outside.
 */
package com.ralsavex.shortvideo.home.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ShortVideoPublishButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String imgUrl;    //按钮图片
    private String jumpUrl;  //跳转url
    private String title;
    private String type;     //buttonType

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
