/*
 * Public-field holder for one list item: jump route, image, titles, icon URL and a type string.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

@Keep
public class ItemListBean {
    public String jumpUrl; //跳转路由
    public String imgUrl; //图片地址
    public String title; //主标题
    public String subTitle; //副标题
    public String picImgUrl;//  图标地址
    public String type;
}
