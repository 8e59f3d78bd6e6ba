package com.dortefen.ralsavex.event.search;

/**
 * Posted on the event bus when a new keyword is searched while a search result page is open: the
 * result page searches key, first clearing its filters when resetFilter is set. searchFrom names
 * where the search started (-1 when unknown).
 */
public class SearchKeywordEvent {

    public String key;
    public boolean resetFilter;
    public long searchFrom = -1;
    public String suggestCateId;

    public SearchKeywordEvent() {
    }

    public SearchKeywordEvent(String key, boolean resetFilter, long searchFrom) {
        this.key = key;
        this.resetFilter = resetFilter;
        this.searchFrom = searchFrom;
    }

    /** With the suggested category the result page searches in. */
    public SearchKeywordEvent(String key, boolean resetFilter, long searchFrom, String suggestCateId) {
        this(key, resetFilter, searchFrom);
        this.suggestCateId = suggestCateId;
    }
}
