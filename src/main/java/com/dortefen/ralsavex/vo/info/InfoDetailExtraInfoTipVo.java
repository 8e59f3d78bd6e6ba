/*
 * Holds a tip as text plus its background and text colors, kept as strings. Unlike
 * InfoDetailCouponItemVo, this class does not parse its colors.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

public class InfoDetailExtraInfoTipVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String bgColor;
    private String text;
    private String textColor;

    public String getBgColor() {
        return bgColor;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }
}
