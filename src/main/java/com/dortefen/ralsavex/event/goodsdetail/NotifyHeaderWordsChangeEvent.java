/*
 * Pairs header text with a long page id; words is null and pageId is 0 until their setters run.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class NotifyHeaderWordsChangeEvent extends BaseEvent{
    private String words;
    private long pageId;

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
