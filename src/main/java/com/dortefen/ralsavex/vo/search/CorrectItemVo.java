/*
 * Carries a corrected search text and its color as strings, readable through getters only. The
 * color comes back exactly as stored, with no parsing or fallback.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

public class CorrectItemVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String text;

    private String textColor;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

}
