package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

/**
 * search result item live discount info vo.
 */
@Keep
public class SearchResultLiveDiscountInfoVo {

    /**
     * Left and main text only; there are no setters.
     */
    private String leftText;
    private String text;

    public String getLeftText() {
        return leftText;
    }

    public String getText() {
        return text;
    }
}
