/*
 * Carries fixed-price tip data: a support flag, two values whose names end in _f, and a bottom
 * text, all as strings. The accessor names keep the underscores, and @Keep stops code shrinking
 * from renaming them.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class FixPriceTipVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String support;
    private String price_f;
    private String freight_f;
    private String bottomContent;

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public String getPrice_f() {
        return price_f;
    }

    public void setPrice_f(String price_f) {
        this.price_f = price_f;
    }

    public String getFreight_f() {
        return freight_f;
    }

    public void setFreight_f(String freight_f) {
        this.freight_f = freight_f;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    /**
     * Reads support as a flag: true only for the exact string "1" and false for null or anything
     * else, unless PatchProxy supplies the result.
     */
    public boolean isSupportFen() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33460, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : "1".equals(support);
    }
}
