/*
 * Holds a title and a button label string as a plain data holder with getters and setters and no
 * further logic.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class ExpiredGoodsEntryVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String buttonName;
    private String title;

    public String getButtonName() {
        return buttonName;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
