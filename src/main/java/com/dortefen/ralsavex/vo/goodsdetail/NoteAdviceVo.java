package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * One advice text of the little-note advices dialog.
 */
public class NoteAdviceVo {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
