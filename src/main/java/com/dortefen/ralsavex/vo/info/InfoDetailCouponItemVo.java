/*
 * Holds one detail line of an activity item: a description and a color string. getTextColor turns
 * the color string into an Android color int and caches that value in textColorInt.
 */
package com.dortefen.ralsavex.vo.info;

import android.graphics.Color;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;

public class InfoDetailCouponItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String desc;
    private String textColor;
    /**
     * Cache for the parsed color, where 0 means not parsed yet. A color that parses to 0 is
     * therefore parsed again on each call.
     */
    private int textColorInt = 0;

    public String getDesc() {
        return desc;
    }

    public int getTextColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33142, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Color.parseColor throws on a null or unrecognized string. The catch then caches the
        // color AppHelper.getColor2 returns for R.color.ed instead, so later calls skip parsing.
        if (textColorInt == 0) {
            try {
                textColorInt = Color.parseColor(textColor);
            } catch (Exception e) {
                textColorInt = AppHelper.getColor2(R.color.ed);
            }
        }
        return textColorInt;
    }
}
