/*
 * Holds a promotion entry's type, label image URL, button title and button jump URL through
 * getters only; nothing in the class assigns them, so each field reads null unless filled from
 * outside the accessors.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class GoodsPromotionInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String type;

    private String labelUrl;

    private String buttonJumpUrl;

    private String buttonTitle;

    public String getButtonJumpUrl() {
        return buttonJumpUrl;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public String getType() {
        return type;
    }
}
