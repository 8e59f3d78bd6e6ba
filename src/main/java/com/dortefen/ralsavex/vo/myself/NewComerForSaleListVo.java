/*
 * Holds the button text, category count text, category list, link and title for a for-sale section
 * as plain properties with paired getters and setters; nothing is checked or derived, so each
 * getter returns exactly what was last set, null included.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class NewComerForSaleListVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String buttonText;
    private String cateNumStr;
    /**
     * The list reference is stored and returned as given, with no copy, so every caller shares the
     * same list.
     */
    private List<ForSaleCateVo> guideCateList;
    private String jumpUrl;
    private String titleStr;

    public String getButtonText() {
        return buttonText;
    }

    public String getCateNumStr() {
        return cateNumStr;
    }

    public List<ForSaleCateVo> getGuideCateList() {
        return guideCateList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCateNumStr(String cateNumStr) {
        this.cateNumStr = cateNumStr;
    }

    public void setGuideCateList(List<ForSaleCateVo> guideCateList) {
        this.guideCateList = guideCateList;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}
