/*
 * Discount count and text for a wanted-to-buy item, with value equality based on both fields. The
 * hash is based on the count alone.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.TextSpanUtils;

public class MyWantBuyDiscountVo {
    public int discountNum;
    public String discountText;

    @Override
    public boolean equals(Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 32775, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (object instanceof MyWantBuyDiscountVo) {
            MyWantBuyDiscountVo compare = (MyWantBuyDiscountVo) object;
            return discountNum == compare.discountNum &&
                    TextSpanUtils.equalsText(discountText, compare.discountText);
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Based on discountNum only, so it stays consistent with TextSpanUtils.equalsText.
        return discountNum;
    }

    public int getDiscountNum() {
        return discountNum;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountNum(int discountNum) {
        this.discountNum = discountNum;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
