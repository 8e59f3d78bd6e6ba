/*
 * Holds the two count strings shown after icon-style and text-style bottom bar buttons, kept as
 * text and read through getters only.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

public class InfoDetailBottomBarButtonCountVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String getStyleIconCount() {
        return styleIconCount;
    }

    public String getStyleTextCount() {
        return styleTextCount;
    }

    private String styleIconCount;//图片样式按钮后面需要展示的数字
    private String styleTextCount;//文本样式按钮后面需要展示的数字
}
