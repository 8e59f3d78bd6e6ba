/*
 * Holds one service label's text, color strings and icon URL, and turns them into display values
 * on first request. Colors are parsed once with Color.parseColor and cached in int fields, and the
 * icon URL is passed once through UIImageUtils.getImageUrl and cached. Each non-trivial getter
 * first offers the call to the patch proxy and returns that result when it reports the call as
 * supported.
 */
package com.dortefen.ralsavex.vo;

import android.graphics.Color;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;

/**
 * 服务标签的信息
 */

public class GoodsOnSellingListServiceLabelVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 标签的文字
     */
    private String labelText;
    private String labelColor;
    private String labelBgColor;
    /**
     * 标签图片
     */
    private String iconUrl;

    /**
     * Cached parsed color, where 0 doubles as "not parsed yet"; a color string that parses to
     * fully transparent black, such as "#00000000", yields 0 and is parsed again on every call.
     */
    private int textColor;

    private int bgColor;
    private String iconUrlC;

    public int getLabelBgColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32658, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null or malformed labelBgColor makes parseColor throw; the trace is printed, bgColor
        // stays 0, and that 0 is returned, so the background comes out fully transparent.
        if (bgColor == 0) {
            try {
                bgColor = Color.parseColor(labelBgColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bgColor;
    }

    public String getLabelText() {
        return labelText;
    }

    public int getLabelTextColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32657, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (textColor == 0) {
            try {
                textColor = Color.parseColor(labelColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed parse, or one that gives 0, falls back to the color resource R.color.f9,
            // which is cached like a parsed value.
            if (textColor == 0) {
                textColor = AppHelper.getColor2(R.color.f9);
            }
        }
        return textColor;
    }

    public String getLabelUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32656, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null marks "not computed yet"; getImageUrl runs once with 0 as its second argument and
        // later calls reuse the stored string.
        if (iconUrlC == null) {
            iconUrlC = UIImageUtils.getImageUrl(iconUrl, 0);
        }
        return iconUrlC;
    }
}
