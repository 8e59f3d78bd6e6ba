/*
 * Plain holder for the text, image URLs, link and post id shared by home entries;
 * DoveHomeCommunityNear extends it.
 */
package com.ralsavex.home.bean;

public class DoveHomeIcon {
    public String iconUrl;

    public String title;

    public String subTitle;

    public String desc;

    public String picUrl;

    //跳转链接
    public String jumpUrl;

    public String postId;
}
