/*
 * One entry in a live card's category section, giving the category id, display name and jump URL.
 */
package com.ralsavex.home.bean.feed;

public class HomeLiveCateItemVo {

    private String cateId;
    private String cateName;
    private String goUrl;

    public String getCateId() {
        return cateId;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getCateName() {
        return cateName;
    }
}
