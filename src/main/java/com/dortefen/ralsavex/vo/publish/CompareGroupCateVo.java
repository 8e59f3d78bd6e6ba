/*
 * Holds the display text for one custom category level, with a plain getter and setter.
 */
package com.dortefen.ralsavex.vo.publish;

/**
 * Describe:自定义分类层级显示文案
 */

public class CompareGroupCateVo {
    private String compareText;

    public String getCompareText() {
        return compareText;
    }

    public void setCompareText(String compareText) {
        this.compareText = compareText;
    }
}
