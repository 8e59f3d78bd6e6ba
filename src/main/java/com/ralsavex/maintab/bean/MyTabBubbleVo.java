/*
 * Wraps one bubble whose type is "1" for the shopping cart or "2" for drafts, plus two image links
 * and a display-day count held as text.
 */
package com.ralsavex.maintab.bean;

import androidx.annotation.Keep;

@Keep
public class MyTabBubbleVo {
    public BubbleInfo bubbleInfo;

    @Keep
    public static class BubbleInfo{
        public static final String type_shop_cart = "1"; //购物车气泡
        public static final String type_draft = "2"; //草稿箱气泡

        public String type; // 气泡类型 1 购物车，2 草稿箱气泡
        public String picUrl; //气泡图标链接
        public String pointPicUrl; //指示图标链接
        public String showDays; //可显示天数
    }
}
