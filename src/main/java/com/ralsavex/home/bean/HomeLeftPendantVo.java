/*
 * Public fields for the left-side pendant: statistics post id, picture address and jump link.
 */
package com.ralsavex.home.bean;

import androidx.annotation.Keep;

@Keep
public class HomeLeftPendantVo {
    /**
     * 事件统计字段
     */
    public String postId;
    /**
     * 图片url
     */
    public String pic;
    /**
     * 跳转url
     */
    public String jumpUrl;
}
