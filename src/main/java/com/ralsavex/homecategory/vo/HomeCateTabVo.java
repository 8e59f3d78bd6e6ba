/*
 * Describes one category tab: its id, banner, category list, a selected flag kept as a string, and
 * two title images for the tab's states.
 */
package com.ralsavex.homecategory.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * @Description Tab标签Vo
 */
@Keep
public class HomeCateTabVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String tabId;
    private HomeCateTabBannerVo bannerInfo;
    private List<HomeCategoryVoV2> cate;
    private String selected;
    private String titlePic;
    private String selectTitlePic;

    public HomeCateTabBannerVo getBannerInfo() {
        return bannerInfo;
    }

    public List<HomeCategoryVoV2> getCate() {
        return cate;
    }

    public String getSelected() {
        return selected;
    }

    /**
     * Reads selectTitlePic, the counterpart of getUnselectedImgUrl for the selected state.
     */
    public String getSelectedImgUrl() {
        return selectTitlePic;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTitlePic() {
        return titlePic;
    }

    /**
     * Reads the same titlePic field as getTitlePic, so the unselected image and the plain title
     * picture are always one value.
     */
    public String getUnselectedImgUrl() {
        return titlePic;
    }
}
