/*
 * Carries one recommended goods entry for the home feed and answers the AbsFeed getters from its
 * own fields. It can also carry a subject block of grouped goods. No code in this class assigns
 * the fields, so each getter returns whatever was stored from outside, or null.
 */
package com.ralsavex.home.bean.homefeed;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Description : 首页推荐
 */

public class FeedRecommend extends AbsFeed {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用户名
     */
    private String name;

    /**
     * 商品标题
     */
    private String infoTitle;

    /**
     * 商品描述
     */
    private String infoDesc;

    /**
     * 用户头像
     */
    private String sellerPhoto;

    /**
     * 商品现价（分）
     */
    private String infoPrice_f;

    /**
     * 商品原价
     */
    private String infoOriginalPrice_f;

    /**
     * 商品所在地
     */
    private String infoCityName;

    /**
     * 专题信息
     */
    private FeedRecommendSubject subject;

    @Override
    public String getInfoCityName() {
        return infoCityName;
    }

    @Override
    public String getInfoDesc() {
        return infoDesc;
    }

    @Override
    public String getInfoOriginalPrice_f() {
        return infoOriginalPrice_f;
    }

    @Override
    public String getInfoPrice_f() {
        return infoPrice_f;
    }

    @Override
    public String getInfoTitle() {
        return infoTitle;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Answers the AbsFeed seller picture getter from the sellerPhoto field, so both names refer to
     * the same avatar URL.
     */
    @Override
    public String getSellerPic() {
        return sellerPhoto;
    }

    public FeedRecommendSubject getSubject() {
        return subject;
    }
}
