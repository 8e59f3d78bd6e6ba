/*
 * Holds the hint text shown in the search box, with a plain getter and setter.
 */
package com.dortefen.ralsavex.vo.home;

public class CateKeywordVo {
    /**
     * 搜索框提示文案
     */
    private String cateKeywordText;

    public String getCateKeywordText() {
        return cateKeywordText;
    }

    public void setCateKeywordText(String cateKeywordText) {
        this.cateKeywordText = cateKeywordText;
    }
}
