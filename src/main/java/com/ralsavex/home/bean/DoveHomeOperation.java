/*
 * Holds an operation section's title, subtitle, title link and banner items, all read through
 * getters with no setters, so this class never changes them after the instance is filled.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class DoveHomeOperation {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<DoveHomeOperationItem> bannerList;
    private String titleJumpUrl;
    private String subTitle;
    private String title;

    public String getTitleJumpUrl(){
        return titleJumpUrl;
    }

    public String getSubTitle(){
        return subTitle;
    }

    public String getTitle(){
        return title;
    }

    public List<DoveHomeOperationItem> getBannerList() {
        return bannerList;
    }
}
