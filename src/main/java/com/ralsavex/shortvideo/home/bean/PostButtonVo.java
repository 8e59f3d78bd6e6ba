package com.ralsavex.shortvideo.home.bean;

import androidx.annotation.Keep;

/**
 * 首页的按钮
 */
@Keep
public class PostButtonVo {
    /**
     * 图片url
     */
    public String imgUrl;
    /**
     * 点击后跳转的url
     */
    public String jumpUrl;
}
