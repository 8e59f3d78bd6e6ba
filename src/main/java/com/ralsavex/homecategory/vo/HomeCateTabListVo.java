/*
 * Top level of the tab request result: a publish-button description and the list of tabs. Each
 * getter returns the stored field itself, which stays null if never filled.
 */
package com.ralsavex.homecategory.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * @Description Tab接口请求Vo
 */
@Keep
public class HomeCateTabListVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HomeCatePublishButtonVo publishButton;
    private List<HomeCateTabVo> tabsInfo;

    public HomeCatePublishButtonVo getPublishButton() {
        return publishButton;
    }

    public List<HomeCateTabVo> getTabsInfo() {
        return tabsInfo;
    }
}
