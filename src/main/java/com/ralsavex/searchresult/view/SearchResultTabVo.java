/*
 * Holds the data for one search result tab: its id, label text, image URLs for the selected and
 * unselected states, a stock text and a feed style, all read and written through plain getters and
 * setters. Only getTabName and toString do more than return a field, and both first let an
 * installed patch redirect supply the result in place of their own body.
 */
package com.ralsavex.searchresult.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Tab标签实体。
 *
 */
public class SearchResultTabVo {

    /**
     * Redirect passed to every PatchProxy.proxy call in this class; while the proxy reports no
     * supported result, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String feedStyle;
    /**
     * tab选中状态图片
     */
    private String selectedImgUrl;
    private String stockText;
    /**
     * tab id
     */
    private String tabId;
    private String tabText;
    private String unselectedImgUrl;

    public String getFeedStyle() {
        return feedStyle;
    }

    public String getSelectedImgUrl() {
        return selectedImgUrl;
    }

    public String getStockText() {
        return stockText;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTabName() {
        // When the proxy result is supported, its value is returned and the fallback logic below
        // is skipped entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86381, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        // Text that isNullOrEmpty counts as null or empty falls through to the fixed label below,
        // so an empty tabText gives the fallback while any other tabText is returned unchanged.
        if (!UtilExport.STRING.isNullOrEmpty(tabText, false)) {
            return tabText;
        }
        return "官方验";
    }

    public String getTabText() {
        return tabText;
    }

    public String getUnselectedImgUrl() {
        return unselectedImgUrl;
    }

    public void setFeedStyle(String feedStyle) {
        this.feedStyle = feedStyle;
    }

    public void setSelectedImgUrl(String selectedImgUrl) {
        this.selectedImgUrl = selectedImgUrl;
    }

    public void setStockText(String stockText) {
        this.stockText = stockText;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTabText(String tabText) {
        this.tabText = tabText;
    }

    public void setUnselectedImgUrl(String unselectedImgUrl) {
        this.unselectedImgUrl = unselectedImgUrl;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86382, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        // Plain string concatenation, so a null field appears as null inside its quotes.
        return "SearchResultTabVo{" +
                "selectedImgUrl='" + selectedImgUrl + '\'' +
                ", unselectedImgUrl='" + unselectedImgUrl + '\'' +
                ", tabId='" + tabId + '\'' +
                ", stockText='" + stockText + '\'' +
                ", feedStyle='" + feedStyle + '\'' +
                '}';
    }
}
