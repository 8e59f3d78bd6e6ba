package com.dortefen.ralsavex.vo.goodsdetail;

import java.util.List;

/**
 * Data of the little-note advices dialog: a header picture, the advice texts, and whether the
 * dialog may be closed ("1" shows the close icon).
 */
public class NoteAdvicesVo {
    private String titleUrl;
    private String cancelable;
    private List<NoteAdviceVo> advices;

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getCancelable() {
        return cancelable;
    }

    public List<NoteAdviceVo> getAdvices() {
        return advices;
    }
}
