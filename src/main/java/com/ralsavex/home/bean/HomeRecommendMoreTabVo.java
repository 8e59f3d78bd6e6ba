/*
 * Describes one tab in the recommend tab bar: a tab id and name, images for the selected and
 * unselected states, and a pop image. isImgTabType decides whether the tab is drawn from images,
 * and getPopImg hides the pop image for such tabs. Both let an installed Robust patch supply the
 * result first.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.common.AppUtils;

public class HomeRecommendMoreTabVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String tabId;
    private String tabName;
    private String selectImgUrl;
    private String imgUrl;
    private String popImg;

    /**
     * Only the name is set here, and the image fields stay null until their setters run, so a new
     * instance is not an image tab.
     */
    public HomeRecommendMoreTabVo(String tabName) {
        this.tabName = tabName;
    }

    public String getTabId() {
        return tabId;
    }
    public String getTabName() {
        return tabName;
    }

    public String getPopImg() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28244, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        } else {
            return this.isImgTabType() ? "" : this.popImg;
        }
    }

    public void setPopImg(String popImg) {
        this.popImg = popImg;
    }

    public boolean isImgTabType() {
        //两张图片同时存在才认为是图片Tab
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28245, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            // Example: selectImgUrl set but imgUrl null gives false, so getPopImg returns popImg.
            return !AppUtils.strings().isEmpty(this.getSelectedImgUrl(), true) && !AppUtils.strings().isEmpty(this.getUnSelectImgUrl(), true);
        }
    }

    public void setSelectImgUrl(String selectImgUrl) {
        this.selectImgUrl = selectImgUrl;
    }

    public String getSelectedImgUrl() {
        return this.selectImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUnSelectImgUrl() {
        return this.imgUrl;
    }
}
