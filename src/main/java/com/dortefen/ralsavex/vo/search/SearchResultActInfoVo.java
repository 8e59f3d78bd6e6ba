/*
 * Holds the display data of a search result's activity block: UI type, image URL, style, and texts
 * each paired with a color string. The class never assigns the fields itself. getStyle is the one
 * derived value, normalized so it compares with the STYLE constants.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Locale;

public class SearchResultActInfoVo {

    /**
     * These are lowercase to match what getStyle returns, so compare them with equals rather than
     * equalsIgnoreCase.
     */
    public final static String STYLE_S = "s";
    public final static String STYLE_A = "a";
    public final static String STYLE_B = "b";

    public static ChangeQuickRedirect changeQuickRedirect;

    private String uiType;
    private String imgUrl;
    private String style;
    private String actNameColor;
    private String actName;
    private String actPriceDescColor;
    private String actPriceDesc;
    private String actPriceColor;
    private String actPrice;
    private String discountInfoColor;
    private String discountInfo;

    public String getUiType() {
        return uiType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @NonNull
    public String getStyle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26601, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Never returns null: a missing style gives the empty string. The fixed locale keeps
        // lowercasing independent of the device locale, so "S" becomes "s" and equals STYLE_S.
        return style == null ? "" : style.toLowerCase(Locale.CHINA);
    }

    public String getActNameColor() {
        return actNameColor;
    }

    public String getActName() {
        return actName;
    }

    public String getActPriceDescColor() {
        return actPriceDescColor;
    }

    public String getActPriceDesc() {
        return actPriceDesc;
    }

    public String getActPriceColor() {
        return actPriceColor;
    }

    public String getActPrice() {
        return actPrice;
    }

    public String getDiscountInfoColor() {
        return discountInfoColor;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }
}
