/*
 * Read-only holder for the new-user activity block: a title, a background image URL and the
 * HomeNewUserActivityItemVo entries in it, each returned as stored and possibly null.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class HomeNewUserActivityVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String backImgUrl;
    private String title;
    private List<HomeNewUserActivityItemVo> activities;

    public String getTitle() {
        return title;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public List<HomeNewUserActivityItemVo> getActivities() {
        return activities;
    }
}
