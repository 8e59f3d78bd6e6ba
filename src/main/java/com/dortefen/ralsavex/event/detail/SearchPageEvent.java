/*
 * Carries a search keyword and a page size over BaseEvent, each with a getter and setter.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.hackdex.Hack;

public class SearchPageEvent extends BaseEvent {
    private String keyword;
    /**
     * The explicit 0 matches the int default, so a page size that was never set reads as 0.
     */
    private int pageSize = 0;

    public SearchPageEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
