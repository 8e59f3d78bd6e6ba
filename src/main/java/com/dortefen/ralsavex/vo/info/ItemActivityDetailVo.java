/*
 * Holds one description line of an item activity and the color its text is drawn in. Getters and
 * setters read and write the two fields as given, with no checks.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

public class ItemActivityDetailVo {
    /**
     * Static hook read by the Robust hot-patch library; it stays null unless a patch is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 描述
     */
    private String desc;
    /**
     * 描述文字颜色
     */
    private String textColor;

    public String getDesc() {
        return this.desc;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
