/*
 * Carries a price-drop message split into prefix text, the reduced amount as a string, bottom text
 * and a support flag. @Keep stops code shrinking from removing or renaming the class, so its field
 * names stay as declared. isSupportFen turns the support string into a boolean, behind a
 * PatchProxy check whose result is returned instead when it reports isSupported.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class ReducePriceVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 固定前缀文案
     */
    private String topContent;

    /**
     * 降价金额
     */
    private String price_f;

    private String bottomContent;

    /**
     * 是否支持小数
     */
    private String support;

    public String getTopContent() {
        return topContent;
    }

    public void setTopContent(String topContent) {
        this.topContent = topContent;
    }

    public String getPrice_f() {
        return price_f;
    }

    public void setPrice_f(String price_f) {
        this.price_f = price_f;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public boolean isSupportFen(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33730, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact text "1" yields true; "0", "true" or null yield false.
        return "1".equals(support);
    }
}
