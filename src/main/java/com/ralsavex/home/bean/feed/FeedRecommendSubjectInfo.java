/*
 * One second-level item of an aggregate card. Its title, price string, picture and jump URL are
 * each returned without processing.
 */
package com.ralsavex.home.bean.feed;

/**
 * 聚合卡二级
 *
 */
public class FeedRecommendSubjectInfo  {

    private String title;
    private String price_f;
    private String pic;
    private String jumpUrl;
    
    public String getTitle() {
        return title;
    }

    public String getPrice_f() {
        return price_f;
    }

    public String getPic() {
        return pic;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

}
