/*
 * Describes one goods item inside a featured subject, holding its picture, title, price and jump
 * URL as plain strings read through getters.
 */
package com.ralsavex.home.bean.homefeed;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Description : 明细信息
 */

public class FeedRecommendSubjectInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 图片
     */
    private String pic;

    /**
     * 标题
     */
    private String title;

    /**
     * 价格
     */
    private String price_f;

    /**
     * URL
     */
    private String jumpUrl;


    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPic() {
        return pic;
    }

    /**
     * The price stays a string here, so any numeric handling or formatting is left to the caller.
     */
    public String getPrice_f() {
        return price_f;
    }

    public String getTitle() {
        return title;
    }
}
