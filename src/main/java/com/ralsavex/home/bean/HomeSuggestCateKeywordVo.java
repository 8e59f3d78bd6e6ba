/*
 * Holds the text of one category guidance keyword.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class HomeSuggestCateKeywordVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cateKeywordText;//引导词文案

    public String getCateKeywordText() {
        return cateKeywordText;
    }

    public void setCateKeywordText(String cateKeywordText) {
        this.cateKeywordText = cateKeywordText;
    }
}
