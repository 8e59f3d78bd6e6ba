/*
 * Carries the banner strip's title, its target link, and a discount price and text, all as
 * strings. The class is Serializable, so it can be passed in serialized form. Its toString first
 * lets a loaded Robust patch supply the result, and otherwise builds a readable dump of all four
 * fields.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.io.Serializable;

public class MommyVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as text rather than a number, so no parsing or rounding happens here.
     */
    private String discountPrice;
    private String discountText;
    /**
     * 点击大白条后的页面链接
     */
    private String jumpUrl;
    /**
     * 大白条标题
     */
    private String bannerTitle;

    public String getBannerTitle() {
        return this.bannerTitle;
    }

    public String getDiscountPrice() {
        return this.discountPrice;
    }

    public String getDiscountText() {
        return this.discountText;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    @Override
    public String toString() {
        // If a Robust patch replaces this method, isSupported is true and the patch's string is
        // returned instead of the one built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33217, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Each call passes the next field value, a quote and the label that follows it, so the
        // result reads MommyVo{discountPrice='...', discountText='...', jumpUrl='...',
        // bannerTitle='...'}.
        StringBuilder sb = StringUtils2.newBuilderWithString("MommyVo{discountPrice='");
        StringUtils2.appendStringCharString(sb, this.discountPrice, '\'', ", discountText='");
        StringUtils2.appendStringCharString(sb, this.discountText, '\'', ", jumpUrl='");
        StringUtils2.appendStringCharString(sb, this.jumpUrl, '\'', ", bannerTitle='");
        return StringUtils2.appendStringTwoChars(sb, this.bannerTitle, '\'', '}');
    }
}
