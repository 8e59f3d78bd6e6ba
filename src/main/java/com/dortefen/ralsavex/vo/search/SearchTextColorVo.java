/*
 * Pairs a text string with its color string, both read-only.
 */
package com.dortefen.ralsavex.vo.search;

// 带字体颜色的文本

public class SearchTextColorVo {
    private String textColor;
    private String text;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }
}
