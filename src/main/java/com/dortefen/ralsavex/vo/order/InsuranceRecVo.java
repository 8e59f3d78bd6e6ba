/*
 * Holds a recommended insurance offer for display: a title, two tip lines, current and original
 * price and a discount label as strings, an icon, and a dialog title and description. Only getters
 * exist, so nothing in this class sets these fields.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class InsuranceRecVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String insuranceTitle;
    private String safeTip;
    private String safeSubTip;
    private String nowPrice;
    private String originalPrice;
    private String discountLabel;
    private String safeIcon;
    //弹窗提示标题
    private String alertTitle;
    //险种描述
    private String insuranceDesc;

    public String getAlertTitle() {
        return alertTitle;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public String getInsuranceDesc() {
        return insuranceDesc;
    }

    public String getInsuranceTitle() {
        return insuranceTitle;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSafeIcon() {
        return safeIcon;
    }

    public String getSafeSubTip() {
        return safeSubTip;
    }

    public String getSafeTip() {
        return safeTip;
    }
}
