/*
 * Pairs a single text with a list of texts as a plain holder. Neither field has a default, so both
 * can be null until set.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class TextStructureVo {
    private String text;
    private List<String> textList;

    public String getText() {
        return text;
    }

    public List<String> getTextList() {
        return textList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
