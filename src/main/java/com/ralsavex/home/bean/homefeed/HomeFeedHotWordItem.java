package com.ralsavex.home.bean.homefeed;

/**
 * Description : 首页Feed流-热词
 */
public class HomeFeedHotWordItem {

    /**
     * 热词
     */
    public String word;

    /**
     * 跳转信息
     */
    public String para;

    /**
     * 跳转的链接
     */
    public String url;
}
