/*
 * Holds the image URLs for a tab's selected and unselected states, and reports whether both are
 * set so the tab can be shown as an image tab.
 */
package com.ralsavex.uilib.tablayout;

import app.util.impl.UtilRegistry;

public class TabImageInfo {
    private String selectedImgUrl;
    private String unSelectImgUrl;

    /**
     * True only when both URLs pass the string utility's non-empty check, so a single missing URL
     * makes this false.
     */
    public boolean isImgTabType() {
        return !UtilRegistry.getStringUtil().isEmpty(getSelectedImgUrl(), true) && !UtilRegistry.getStringUtil().isEmpty(getUnSelectImgUrl(), true);
    }

    public String getSelectedImgUrl() {
        return selectedImgUrl;
    }

    public void setSelectedImgUrl(String selectedImgUrl) {
        this.selectedImgUrl = selectedImgUrl;
    }

    public String getUnSelectImgUrl() {
        return unSelectImgUrl;
    }

    public void setUnSelectImgUrl(String unSelectImgUrl) {
        this.unSelectImgUrl = unSelectImgUrl;
    }
}
